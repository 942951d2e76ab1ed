/*
 * Binds the info_card_view layout: a MaterialCardView root, exposed both by getRoot and as
 * cardView, plus an icon child and a text child found by id. inflate creates the tree and hands it
 * to bind, which throws naming the first absent child.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class InfoCardViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Holds the root itself, set by a cast in bind, not a separate child view.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoText;

    private InfoCardViewBinding(@NonNull MaterialCardView rootView,
        @NonNull MaterialCardView cardView, @NonNull ImageView infoIcon,
        @NonNull TextView infoText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so parent only shapes the root's layout params, then adds the
     * root itself when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardViewBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException and the
            // missing-id message is never built.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            // infoIcon is checked first, so with both missing the message names infoIcon.
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new InfoCardViewBinding((MaterialCardView) rootView, cardView, infoIcon,
                infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
