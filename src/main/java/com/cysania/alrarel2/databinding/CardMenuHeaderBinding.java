/*
 * Binds the card_menu_header layout, a LinearLayout root holding a plain View, a TextView, an
 * ImageView and a second TextView. CardMenuBalancesMainBinding calls bind on its header child, and
 * inflate builds one standalone. bind checks the children in order and throws a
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

public final class CardMenuHeaderBinding implements ViewBinding {
    /**
     * This is the same object as linearHeaderPackage, because bind uses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is typed only as View, so no widget-specific calls are available on it without a cast.
     */
    @NonNull
    public final View colorLineBox;

    @NonNull
    public final TextView itemHeader;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final LinearLayout linearHeaderPackage;

    @NonNull
    public final TextView viewAllBox;

    /**
     * The constructor is private, so every instance has passed the null checks in bind.
     */
    private CardMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull View colorLineBox,
            @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
            @NonNull LinearLayout linearHeaderPackage, @NonNull TextView viewAllBox) {
        this.rootView = rootView;
        this.colorLineBox = colorLineBox;
        this.itemHeader = itemHeader;
        this.itemIcon = itemIcon;
        this.linearHeaderPackage = linearHeaderPackage;
        this.viewAllBox = viewAllBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates detached so the returned view is the layout root; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.card_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out reports exactly the view that was
        // missing; later lookups are skipped.
        missingId: {
            id = R.id.colorLineBox;
            View colorLineBox = ViewBindings.findChildViewById(rootView, id);
            if (colorLineBox == null) {
                break missingId;
            }

            id = R.id.itemHeader;
            TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            // The root is itself this view and is cast rather than searched for, since
            // findChildViewById looks only below the root. Any other root type throws
            // ClassCastException.
            LinearLayout linearHeaderPackage = (LinearLayout) rootView;

            id = R.id.viewAllBox;
            TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBox == null) {
                break missingId;
            }

            // By this point all four child lookups have succeeded, so every @NonNull field
            // receives a real view.
            return new CardMenuHeaderBinding((LinearLayout) rootView, colorLineBox, itemHeader,
                    itemIcon, linearHeaderPackage, viewAllBox);
        }
        // This maps the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
