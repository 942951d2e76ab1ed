/*
 * Binds the views of the fragment_all_balances layout to fields of one immutable object: a
 * ViewPager2, a CardView, a ProgressBar, a TabLayout, and the root itself as content. inflate
 * creates the tree and hands its root to bind, which checks each id in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllBalancesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 balancesViewpager;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ProgressBar pBarBalances;

    @NonNull
    public final TabLayout tabs;

    /**
     * Private, so only bind creates instances once each view has been found.
     */
    private FragmentAllBalancesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 balancesViewpager, @NonNull CardView cardLayout,
            @NonNull ConstraintLayout content, @NonNull ProgressBar pBarBalances,
            @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.balancesViewpager = balancesViewpager;
        this.cardLayout = cardLayout;
        this.content = content;
        this.pBarBalances = pBarBalances;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllBalancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the layout's root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_all_balances, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllBalancesBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.balancesViewpager;
            ViewPager2 balancesViewpager = ViewBindings.findChildViewById(rootView, id);
            if (balancesViewpager == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            // content is the root itself, not a looked-up child; a root that is not a
            // ConstraintLayout throws ClassCastException here, after cardLayout was found.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.pBarBalances;
            ProgressBar pBarBalances = ViewBindings.findChildViewById(rootView, id);
            if (pBarBalances == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; rootView and content end up as the
            // same object.
            return new FragmentAllBalancesBinding((ConstraintLayout) rootView, balancesViewpager,
                    cardLayout, content, pBarBalances, tabs);
        }
        // Resolves the failing id, the last one assigned before the break, to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
