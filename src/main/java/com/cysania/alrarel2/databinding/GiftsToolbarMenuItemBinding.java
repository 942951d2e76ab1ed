/*
 * Binds the gifts_toolbar_menu_item layout, whose LinearLayout root is exposed both through
 * getRoot and as giftsMenuView, plus one ImageView child found by id. inflate produces the tree
 * and passes it to bind, which throws naming that id when the child is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class GiftsToolbarMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view; bind assigns it from the root cast rather than from an id
     * lookup.
     */
    @NonNull
    public final LinearLayout giftsMenuView;

    @NonNull
    public final ImageView simagotchiRulesIcon;

    private GiftsToolbarMenuItemBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout giftsMenuView, @NonNull ImageView simagotchiRulesIcon) {
        this.rootView = rootView;
        this.giftsMenuView = giftsMenuView;
        this.simagotchiRulesIcon = simagotchiRulesIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftsToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself when attachToParent is true, in
     * which case parent must be non-null.
     */
    @NonNull
    public static GiftsToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gifts_toolbar_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftsToolbarMenuItemBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        missingId: {
            // The cast runs before any lookup, with id still unassigned, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-view
            // message.
            LinearLayout giftsMenuView = (LinearLayout) rootView;

            id = R.id.simagotchi_rules_icon;
            ImageView simagotchiRulesIcon = ViewBindings.findChildViewById(rootView, id);
            if (simagotchiRulesIcon == null) {
                break missingId;
            }

            return new GiftsToolbarMenuItemBinding((LinearLayout) rootView, giftsMenuView,
                simagotchiRulesIcon);
        }
        // Only simagotchi_rules_icon can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
