/*
 * Gives typed access to the card_menu_all_tariff_header layout: a LinearLayout root holding a
 * plain View, a TextView, an ImageView and a second TextView. Callers either inflate the layout,
 * which then hands the result to bind, or pass an already inflated root straight to bind. bind
 * resolves every child once and fails fast with a NullPointerException naming the first missing
 * ID, and after that the public fields never change.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuAllTariffHeaderBinding implements ViewBinding {
    /**
     * This is the same object as linearHeaderPackageHandmade, because bind uses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View colorLineBoxHandmade;

    @NonNull
    public final TextView itemHeaderHandmade;

    @NonNull
    public final ImageView itemIconHandmade;

    @NonNull
    public final LinearLayout linearHeaderPackageHandmade;

    @NonNull
    public final TextView viewAllBoxHandmade;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each view is non-null.
     */
    private CardMenuAllTariffHeaderBinding(@NonNull LinearLayout rootView, @NonNull View colorLineBoxHandmade,
            @NonNull TextView itemHeaderHandmade, @NonNull ImageView itemIconHandmade,
            @NonNull LinearLayout linearHeaderPackageHandmade, @NonNull TextView viewAllBoxHandmade) {
        this.rootView = rootView;
        this.colorLineBoxHandmade = colorLineBoxHandmade;
        this.itemHeaderHandmade = itemHeaderHandmade;
        this.itemIconHandmade = itemIconHandmade;
        this.linearHeaderPackageHandmade = linearHeaderPackageHandmade;
        this.viewAllBoxHandmade = viewAllBoxHandmade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMenuAllTariffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuAllTariffHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // It passes false even when attaching, so inflate returns the layout root rather than
        // parent while the parent still supplies layout params. If attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.card_menu_all_tariff_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuAllTariffHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID looked up, so when a lookup fails and the block is left, the
        // error below names exactly that view. Checks stop at the first miss, so only one missing
        // ID is ever reported.
        missingId: {
            id = R.id.colorLineBoxHandmade;
            View colorLineBoxHandmade = ViewBindings.findChildViewById(rootView, id);
            if (colorLineBoxHandmade == null) {
                break missingId;
            }

            id = R.id.itemHeaderHandmade;
            TextView itemHeaderHandmade = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderHandmade == null) {
                break missingId;
            }

            id = R.id.itemIconHandmade;
            ImageView itemIconHandmade = ViewBindings.findChildViewById(rootView, id);
            if (itemIconHandmade == null) {
                break missingId;
            }

            // The root itself is this view, so it is cast rather than searched for, since
            // findChildViewById looks only below the root. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout linearHeaderPackageHandmade = (LinearLayout) rootView;

            id = R.id.viewAllBoxHandmade;
            TextView viewAllBoxHandmade = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBoxHandmade == null) {
                break missingId;
            }

            return new CardMenuAllTariffHeaderBinding((LinearLayout) rootView, colorLineBoxHandmade,
                    itemHeaderHandmade, itemIconHandmade, linearHeaderPackageHandmade,
                    viewAllBoxHandmade);
        }
        // This turns the failing numeric ID into its resource name, so a missing
        // viewAllBoxHandmade is reported by that name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
