/*
 * Binds the gift_list_item layout, a CardView root with two text children, to typed fields.
 * inflate creates the tree and hands it to bind, which resolves giftName then giftPeriod and
 * throws naming the first one not found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class GiftListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView giftPeriod;

    private GiftListItemBinding(@NonNull CardView rootView, @NonNull TextView giftName,
        @NonNull TextView giftPeriod) {
        this.rootView = rootView;
        this.giftName = giftName;
        this.giftPeriod = giftPeriod;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and calls addView itself, so parent only supplies layout
     * params unless attachToParent is true, in which case parent must be non-null.
     */
    @NonNull
    public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftListItemBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        missingId: {
            id = R.id.giftName;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            // Looked up only once giftName was found, so a tree lacking both reports giftName.
            id = R.id.giftPeriod;
            TextView giftPeriod = ViewBindings.findChildViewById(rootView, id);
            if (giftPeriod == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; any other root type throws
            // ClassCastException here, after both children were found.
            return new GiftListItemBinding((CardView) rootView, giftName, giftPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
