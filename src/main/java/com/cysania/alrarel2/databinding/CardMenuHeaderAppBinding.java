/*
 * Binds the card_menu_header_app layout, a LinearLayout root holding a plain View, a TextView, an
 * ImageView and a second TextView. CardMenuApplicationBinding calls bind on its header child, and
 * inflate can also build one directly. bind checks the children in order and throws a
 * NullPointerException naming the first missing ID.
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

public final class CardMenuHeaderAppBinding implements ViewBinding {
    /**
     * This is the same object as linearHeaderPackageApp, because bind uses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View colorLineBoxApp;

    @NonNull
    public final TextView itemHeaderApp;

    @NonNull
    public final ImageView itemIconApp;

    @NonNull
    public final LinearLayout linearHeaderPackageApp;

    @NonNull
    public final TextView viewAllBoxApp;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private CardMenuHeaderAppBinding(@NonNull LinearLayout rootView, @NonNull View colorLineBoxApp,
            @NonNull TextView itemHeaderApp, @NonNull ImageView itemIconApp,
            @NonNull LinearLayout linearHeaderPackageApp, @NonNull TextView viewAllBoxApp) {
        this.rootView = rootView;
        this.colorLineBoxApp = colorLineBoxApp;
        this.itemHeaderApp = itemHeaderApp;
        this.itemIconApp = itemIconApp;
        this.linearHeaderPackageApp = linearHeaderPackageApp;
        this.viewAllBoxApp = viewAllBoxApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMenuHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root stays detached without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view; attaching afterwards requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.card_menu_header_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuHeaderAppBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so if itemIconApp is missing, for example, id still
        // holds R.id.itemIconApp when the block is left, and viewAllBoxApp is never checked.
        missingId: {
            id = R.id.colorLineBoxApp;
            View colorLineBoxApp = ViewBindings.findChildViewById(rootView, id);
            if (colorLineBoxApp == null) {
                break missingId;
            }

            id = R.id.itemHeaderApp;
            TextView itemHeaderApp = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderApp == null) {
                break missingId;
            }

            id = R.id.itemIconApp;
            ImageView itemIconApp = ViewBindings.findChildViewById(rootView, id);
            if (itemIconApp == null) {
                break missingId;
            }

            // The root is this view, so it is cast rather than searched for; findChildViewById
            // looks only beneath the root. A root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout linearHeaderPackageApp = (LinearLayout) rootView;

            id = R.id.viewAllBoxApp;
            TextView viewAllBoxApp = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBoxApp == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so both fields refer to the same
            // LinearLayout.
            return new CardMenuHeaderAppBinding((LinearLayout) rootView, colorLineBoxApp,
                    itemHeaderApp, itemIconApp, linearHeaderPackageApp, viewAllBoxApp);
        }
        // This converts the failing ID into its resource name so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
