/*
 * Binds the get_more_tariffs layout to typed fields: inflate builds the tree, and bind resolves
 * three children by id and returns the binding, or throws naming the first missing id. The root
 * CardView is itself exposed as cvTariff, so cvTariff and getRoot return the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class GetMoreTariffsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvTariff;

    @NonNull
    public final ImageView imgTariffs;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final Button seeAllBtn;

    private GetMoreTariffsBinding(@NonNull CardView rootView, @NonNull CardView cvTariff,
        @NonNull ImageView imgTariffs, @NonNull ProgressBar pBar, @NonNull Button seeAllBtn) {
        this.rootView = rootView;
        this.cvTariff = cvTariff;
        this.imgTariffs = imgTariffs;
        this.pBar = pBar;
        this.seeAllBtn = seeAllBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GetMoreTariffsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root's layout params come from parent, then attaches by
     * hand when asked; a true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static GetMoreTariffsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.get_more_tariffs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetMoreTariffsBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        missingId: {
            // The root view doubles as cvTariff and needs no lookup, so no id is assigned before
            // this cast; a root that is not a CardView fails here with ClassCastException before
            // any child is checked.
            CardView cvTariff = (CardView) rootView;

            id = R.id.imgTariffs;
            ImageView imgTariffs = ViewBindings.findChildViewById(rootView, id);
            if (imgTariffs == null) {
                break missingId;
            }

            // Checked after imgTariffs, so when both are absent the message names imgTariffs.
            id = R.id.pBar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.seeAllBtn;
            Button seeAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (seeAllBtn == null) {
                break missingId;
            }

            return new GetMoreTariffsBinding((CardView) rootView, cvTariff, imgTariffs, pBar,
                seeAllBtn);
        }
        // Builds the message from the resource name of the id left by the failed lookup, for
        // example the seeAllBtn entry when only that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
