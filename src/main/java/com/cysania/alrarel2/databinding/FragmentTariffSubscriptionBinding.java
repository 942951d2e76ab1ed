/*
 * Binds the views of the fragment_tariff_subscription layout to typed final fields: a toolbar, a
 * list, a progress bar and two text views under a ConstraintLayout root. The inflate overloads
 * create the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind checks the five child ids in turn and either returns a complete binding or
 * throws, naming the first id that is missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Built only by bind through the private constructor, and it holds these references and nothing
 * else.
 */
public final class FragmentTariffSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root for this field instead of looking it up, so
     * getRoot() and content are interchangeable.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ProgressBar progressBarSubs;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final RecyclerView subsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCashback;

    private FragmentTariffSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ProgressBar progressBarSubs,
            @NonNull TextView subTitle, @NonNull RecyclerView subsRecyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView tvCashback) {
        this.rootView = rootView;
        this.content = content;
        this.progressBarSubs = progressBarSubs;
        this.subTitle = subTitle;
        this.subsRecyclerView = subsRecyclerView;
        this.toolbar = toolbar;
        this.tvCashback = tvCashback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container layout params and remains detached.
     */
    @NonNull
    public static FragmentTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned, while parent can still
        // supply layout params. Attaching happens next by hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tariff_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with subTitle present but subsRecyclerView absent, id ends as
     * R.id.subsRecyclerView, and the toolbar and tvCashback lookups never run.
     */
    @NonNull
    public static FragmentTariffSubscriptionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs first, before id is assigned, so a root that is not a ConstraintLayout
            // throws ClassCastException and produces no missing-id message.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.progressBarSubs;
            ProgressBar progressBarSubs = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSubs == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.subsRecyclerView;
            RecyclerView subsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subsRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCashback;
            TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
            if (tvCashback == null) {
                break missingId;
            }

            // The first two arguments are the same root object.
            return new FragmentTariffSubscriptionBinding((ConstraintLayout) rootView, content,
                    progressBarSubs, subTitle, subsRecyclerView, toolbar, tvCashback);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
