/*
 * Wraps the hot_proposal_badge layout, whose ConstraintLayout root is its only bound view, so bind
 * performs no id lookups and cannot report a missing child.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysania.alrarel2.R;

public final class HotProposalBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HotProposalBadgeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotProposalBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent when attachToParent is true, which requires
     * a non-null parent.
     */
    @NonNull
    public static HotProposalBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hot_proposal_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotProposalBadgeBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a non-null root of
        // another type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HotProposalBadgeBinding((ConstraintLayout) rootView);
    }
}
