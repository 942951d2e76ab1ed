/*
 * Binds the item_about_autopay_general layout to typed fields: an accept button, a terms checkbox
 * with its own text view, benefits and settings icons, titles and texts, and a cashback text. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves ten children by
 * id in field order and builds the binding, or throws with the resource name of the first id it
 * cannot find. The LinearLayout root is exposed twice, through getRoot and as firstBlockRoot.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemAboutAutopayGeneralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button acceptBtn;

    @NonNull
    public final ImageView benefitsIcon;

    @NonNull
    public final TextView benefitsText;

    @NonNull
    public final TextView benefitsTitle;

    @NonNull
    public final TextView cashbackText;

    /**
     * Resolved independently of tvAutoPayTerms; the binding adds no behaviour tying the two
     * together.
     */
    @NonNull
    public final CheckBox cbAutoPayTerms;

    /**
     * Same object as rootView; bind fills it from a cast of the root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout firstBlockRoot;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final TextView settingsText;

    @NonNull
    public final TextView settingsTitle;

    @NonNull
    public final TextView tvAutoPayTerms;

    /**
     * Parameters follow bind's lookup order, with firstBlockRoot placed after cbAutoPayTerms,
     * where bind casts it; every argument must be non-null.
     */
    private ItemAboutAutopayGeneralBinding(@NonNull LinearLayout rootView,
        @NonNull Button acceptBtn, @NonNull ImageView benefitsIcon, @NonNull TextView benefitsText,
        @NonNull TextView benefitsTitle, @NonNull TextView cashbackText,
        @NonNull CheckBox cbAutoPayTerms, @NonNull LinearLayout firstBlockRoot,
        @NonNull ImageView settingsIcon, @NonNull TextView settingsText,
        @NonNull TextView settingsTitle, @NonNull TextView tvAutoPayTerms) {
        this.rootView = rootView;
        this.acceptBtn = acceptBtn;
        this.benefitsIcon = benefitsIcon;
        this.benefitsText = benefitsText;
        this.benefitsTitle = benefitsTitle;
        this.cashbackText = cashbackText;
        this.cbAutoPayTerms = cbAutoPayTerms;
        this.firstBlockRoot = firstBlockRoot;
        this.settingsIcon = settingsIcon;
        this.settingsText = settingsText;
        this.settingsTitle = settingsTitle;
        this.tvAutoPayTerms = tvAutoPayTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutAutopayGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only informs the root's layout params, then calls
     * addView when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ItemAboutAutopayGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_about_autopay_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutAutopayGeneralBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        // Ten lookups run in the order acceptBtn, benefitsIcon, benefitsText, benefitsTitle,
        // cashbackText, cbAutoPayTerms, settingsIcon, settingsText, settingsTitle, tvAutoPayTerms;
        // if benefitsTitle and settingsText are both absent, the block is left at benefitsTitle,
        // so only that id is reported.
        missingId: {
            id = R.id.acceptBtn;
            Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.benefitsIcon;
            ImageView benefitsIcon = ViewBindings.findChildViewById(rootView, id);
            if (benefitsIcon == null) {
                break missingId;
            }

            id = R.id.benefitsText;
            TextView benefitsText = ViewBindings.findChildViewById(rootView, id);
            if (benefitsText == null) {
                break missingId;
            }

            id = R.id.benefitsTitle;
            TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (benefitsTitle == null) {
                break missingId;
            }

            id = R.id.cashbackText;
            TextView cashbackText = ViewBindings.findChildViewById(rootView, id);
            if (cashbackText == null) {
                break missingId;
            }

            id = R.id.cbAutoPayTerms;
            CheckBox cbAutoPayTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbAutoPayTerms == null) {
                break missingId;
            }

            // This cast sits between lookups, after the first six children were found; a root that
            // is not a LinearLayout throws ClassCastException here, not the missing-view message.
            LinearLayout firstBlockRoot = (LinearLayout) rootView;

            id = R.id.settingsIcon;
            ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.settingsText;
            TextView settingsText = ViewBindings.findChildViewById(rootView, id);
            if (settingsText == null) {
                break missingId;
            }

            id = R.id.settingsTitle;
            TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsTitle == null) {
                break missingId;
            }

            id = R.id.tvAutoPayTerms;
            TextView tvAutoPayTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPayTerms == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root is cast again here, yielding
            // the same object already held in firstBlockRoot.
            return new ItemAboutAutopayGeneralBinding((LinearLayout) rootView, acceptBtn,
                benefitsIcon, benefitsText, benefitsTitle, cashbackText, cbAutoPayTerms,
                firstBlockRoot, settingsIcon, settingsText, settingsTitle, tvAutoPayTerms);
        }
        // The message carries the resource name of whichever id was assigned last before the
        // break, for example settingsIcon when every child before it exists and it does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
