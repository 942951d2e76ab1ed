/*
 * Binds the card_menu_application layout, a RelativeLayout root holding a CardView, a nested
 * header and a RecyclerView. bind looks the three children up in order and hands the header view
 * to CardMenuHeaderAppBinding.bind so that its own children are checked too. It throws a
 * NullPointerException naming the first missing ID. inflate wraps LayoutInflater and then defers
 * to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuApplicationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardContent;

    /**
     * This is a binding, not a view: the header's inner views are reached through it, and its root
     * is the view found under R.id.header.
     */
    @NonNull
    public final CardMenuHeaderAppBinding header;

    @NonNull
    public final RecyclerView rvApp;

    /**
     * The constructor is private, so every instance has passed the null checks in bind.
     */
    private CardMenuApplicationBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardContent, @NonNull CardMenuHeaderAppBinding header,
            @NonNull RecyclerView rvApp) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.header = header;
        this.rvApp = rvApp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMenuApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned root is the layout itself; attaching
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.card_menu_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuApplicationBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so breaking out of the block reports exactly the view
        // that was not found.
        missingId: {
            id = R.id.cardContent;
            CardView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // A missing view inside the header layout throws from CardMenuHeaderAppBinding.bind
            // with that layout's ID, not one from this layout, and it does so before rvApp is
            // checked.
            CardMenuHeaderAppBinding binding_header = CardMenuHeaderAppBinding.bind(header);

            id = R.id.rvApp;
            RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
            if (rvApp == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root throws
            // ClassCastException.
            return new CardMenuApplicationBinding((RelativeLayout) rootView, cardContent,
                    binding_header, rvApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
