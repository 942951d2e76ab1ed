/*
 * Binds the card_menu_collapsed_main layout, a RelativeLayout root holding a CardView and a header
 * bound through CardMenuHeaderMainBinding. bind checks the card and header in order, and it throws
 * a NullPointerException naming the first missing ID. The root is exposed both through getRoot and
 * as rlCardMenu.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuCollapsedMainBinding implements ViewBinding {
    /**
     * This is the same object as rlCardMenu; bind assigns the root to both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardContent;

    @NonNull
    public final CardMenuHeaderMainBinding header;

    /**
     * This is the root itself, not a child, so it is never looked up and cannot be reported
     * missing.
     */
    @NonNull
    public final RelativeLayout rlCardMenu;

    private CardMenuCollapsedMainBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardContent, @NonNull CardMenuHeaderMainBinding header,
            @NonNull RelativeLayout rlCardMenu) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.header = header;
        this.rlCardMenu = rlCardMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMenuCollapsedMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuCollapsedMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is the layout root; with
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.card_menu_collapsed_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuCollapsedMainBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so leaving the block reports exactly the view that was
        // not found.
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
            // A missing view inside the header layout throws from CardMenuHeaderMainBinding.bind
            // with that layout's ID rather than one from this layout.
            CardMenuHeaderMainBinding binding_header = CardMenuHeaderMainBinding.bind(header);

            // findChildViewById searches only below the root, so the root is cast directly; a root
            // of another type throws ClassCastException.
            RelativeLayout rlCardMenu = (RelativeLayout) rootView;

            return new CardMenuCollapsedMainBinding((RelativeLayout) rootView, cardContent,
                    binding_header, rlCardMenu);
        }
        // This maps the numeric ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
