/*
 * Binds the views of the fragment_success_esim_new layout to typed final fields, so callers reach
 * each child without their own id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps the phone number card view in
 * its own PhoneNumberCardBinding. It constructs the binding only once every lookup has succeeded,
 * and the first missing id aborts with a NullPointerException naming that id. The finished object
 * holds nothing but these references, fixed at construction.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and non-null once built.
 */
public final class FragmentSuccessEsimNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as successESimRoot, because
     * bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final CardView costCard;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar pBarESimItem;

    /**
     * Holds the nested binding for the included card rather than the card view itself. bind
     * creates it by passing the found view to PhoneNumberCardBinding.bind.
     */
    @NonNull
    public final PhoneNumberCardBinding phoneNumberCard;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subMessage;

    @NonNull
    public final Button submitButton;

    /**
     * Not a separate child: bind assigns the root view itself here, so this is identical to
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout successESimRoot;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores the references. All checks happen in bind before this runs, so every argument is
     * already non-null.
     */
    private FragmentSuccessEsimNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView closeButton, @NonNull CardView costCard,
            @NonNull LinearLayout linearLayout6, @NonNull TextView message,
            @NonNull ProgressBar pBarESimItem, @NonNull PhoneNumberCardBinding phoneNumberCard,
            @NonNull View separator, @NonNull TextView subMessage, @NonNull Button submitButton,
            @NonNull ConstraintLayout successESimRoot, @NonNull ImageView titleImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.costCard = costCard;
        this.linearLayout6 = linearLayout6;
        this.message = message;
        this.pBarESimItem = pBarESimItem;
        this.phoneNumberCard = phoneNumberCard;
        this.separator = separator;
        this.subMessage = subMessage;
        this.submitButton = submitButton;
        this.successESimRoot = successESimRoot;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere until the caller adds it.
     */
    @NonNull
    public static FragmentSuccessEsimNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessEsimNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the layout's own root instead of the parent. Attaching is
        // then done by hand below, so when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_success_esim_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing any required id fails at inflation time
        // rather than later, on field access.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere. That root must be a ConstraintLayout, since it is
     * cast for successESimRoot and for the constructor, and any other type throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentSuccessEsimNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // failed. Example: if both message and titleText are absent, the break happens at
            // message, and only that name appears in the error.
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.costCard;
            CardView costCard = ViewBindings.findChildViewById(rootView, id);
            if (costCard == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.pBarESimItem;
            ProgressBar pBarESimItem = ViewBindings.findChildViewById(rootView, id);
            if (pBarESimItem == null) {
                break missingId;
            }

            id = R.id.phoneNumberCard;
            View phoneNumberCard = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberCard == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null.
            PhoneNumberCardBinding binding_phoneNumberCard = PhoneNumberCardBinding.bind(phoneNumberCard);

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subMessage;
            TextView subMessage = ViewBindings.findChildViewById(rootView, id);
            if (subMessage == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root is taken by cast, not looked up, because the lookups search the views
            // beneath rootView rather than rootView itself. id is left unchanged, since this step
            // cannot break out.
            ConstraintLayout successESimRoot = (ConstraintLayout) rootView;

            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentSuccessEsimNewBinding((ConstraintLayout) rootView, closeButton,
                    costCard, linearLayout6, message, pBarESimItem, binding_phoneNumberCard,
                    separator, subMessage, submitButton, successESimRoot, titleImage, titleText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
