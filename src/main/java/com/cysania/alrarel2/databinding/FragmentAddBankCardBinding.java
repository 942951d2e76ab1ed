/*
 * Gives typed, non-null access to the views of the fragment_add_bank_card layout through one
 * immutable object. The inflate methods build the view tree and pass its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each required id among the root's
 * descendants in a fixed order, and builds the binding only when every one is found. The first
 * absent id ends the search with a NullPointerException that names it. The private constructor
 * only stores what bind found, so every field of a returned binding refers into that one tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.card_saving.BankCardView;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;
import com.cysania.alrarel2.ui.view.edittext.bank_card.FormattedNumberEditText;

/**
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class FragmentAddBankCardBinding implements ViewBinding {
    /**
     * The view that bind received, returned by getRoot; bind passes the same object here and to
     * the public rootView field, so both name one view.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button acceptBtn;

    @NonNull
    public final BankCardView card;

    @NonNull
    public final RecyclerView cardColorList;

    @NonNull
    public final TextView cardColorTitle;

    @NonNull
    public final TextView cardDescription;

    @NonNull
    public final EditText cardNameInput;

    @NonNull
    public final AppTextInputLayout cardNameInputLayout;

    /**
     * Looked up by its own id among the root's descendants, so it is a view nested inside the
     * root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final EditText cvvInput;

    @NonNull
    public final AppTextInputLayout cvvInputLayout;

    @NonNull
    public final TextView descriptionErrorData;

    @NonNull
    public final FormattedNumberEditText expiredDateInput;

    @NonNull
    public final AppTextInputLayout expiredInputLayout;

    @NonNull
    public final Button goToMainBtn;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view
     * it references in the layout.
     */
    @NonNull
    public final Group groupError;

    @NonNull
    public final Group groupInput;

    /**
     * A Guideline only positions constraints for other views and is not drawn.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageErrorData;

    @NonNull
    public final FormattedNumberEditText numberInput;

    @NonNull
    public final AppTextInputLayout numberInputLayout;

    @NonNull
    public final ProgressBar pBar;

    /**
     * Same ConstraintLayout as the private root field, filled from a second cast of the view bind
     * was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleErrorData;

    /**
     * Private so that only bind creates instances, after checking every view; the arguments are
     * stored as given with no further checks.
     */
    private FragmentAddBankCardBinding(@NonNull ConstraintLayout root,
            @NonNull Button acceptBtn, @NonNull BankCardView card,
            @NonNull RecyclerView cardColorList, @NonNull TextView cardColorTitle,
            @NonNull TextView cardDescription, @NonNull EditText cardNameInput,
            @NonNull AppTextInputLayout cardNameInputLayout,
            @NonNull ConstraintLayout containerView, @NonNull EditText cvvInput,
            @NonNull AppTextInputLayout cvvInputLayout, @NonNull TextView descriptionErrorData,
            @NonNull FormattedNumberEditText expiredDateInput,
            @NonNull AppTextInputLayout expiredInputLayout, @NonNull Button goToMainBtn,
            @NonNull Group groupError, @NonNull Group groupInput, @NonNull Guideline guideline,
            @NonNull ImageView imageErrorData, @NonNull FormattedNumberEditText numberInput,
            @NonNull AppTextInputLayout numberInputLayout, @NonNull ProgressBar pBar,
            @NonNull ConstraintLayout rootView, @NonNull TextView titleErrorData) {
        this.root = root;
        this.acceptBtn = acceptBtn;
        this.card = card;
        this.cardColorList = cardColorList;
        this.cardColorTitle = cardColorTitle;
        this.cardDescription = cardDescription;
        this.cardNameInput = cardNameInput;
        this.cardNameInputLayout = cardNameInputLayout;
        this.containerView = containerView;
        this.cvvInput = cvvInput;
        this.cvvInputLayout = cvvInputLayout;
        this.descriptionErrorData = descriptionErrorData;
        this.expiredDateInput = expiredDateInput;
        this.expiredInputLayout = expiredInputLayout;
        this.goToMainBtn = goToMainBtn;
        this.groupError = groupError;
        this.groupInput = groupInput;
        this.guideline = guideline;
        this.imageErrorData = imageErrorData;
        this.numberInput = numberInput;
        this.numberInputLayout = numberInputLayout;
        this.pBar = pBar;
        this.rootView = rootView;
        this.titleErrorData = titleErrorData;
    }

    /**
     * Returns the top of the tree that all the other fields point into: the view inflate created,
     * or the one passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the layout_
     * attributes on the layout's root are dropped and the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so the inflater returns the layout's own root rather than
        // the parent; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent throws
        // a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ConstraintLayout holding every id below among its descendants;
     * otherwise bind throws rather than returning a partial binding.
     */
    @NonNull
    public static FragmentAddBankCardBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds exactly the id that
            // failed: if acceptBtn and card are found but cardColorList is not, id equals
            // R.id.cardColorList.
            id = R.id.acceptBtn;
            // findChildViewById returns null when the root is not a ViewGroup or no descendant has
            // the id; the generic result is cast to Button on assignment, so a view of another
            // type under this id throws ClassCastException instead of breaking.
            Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.card;
            BankCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cardColorList;
            RecyclerView cardColorList = ViewBindings.findChildViewById(rootView, id);
            if (cardColorList == null) {
                break missingId;
            }

            id = R.id.cardColorTitle;
            TextView cardColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardColorTitle == null) {
                break missingId;
            }

            id = R.id.cardDescription;
            TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.cardNameInput;
            EditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInput == null) {
                break missingId;
            }

            id = R.id.cardNameInputLayout;
            AppTextInputLayout cardNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInputLayout == null) {
                break missingId;
            }

            id = R.id.containerView;
            ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.cvvInput;
            EditText cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }

            id = R.id.cvvInputLayout;
            AppTextInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvvInputLayout == null) {
                break missingId;
            }

            id = R.id.descriptionErrorData;
            TextView descriptionErrorData = ViewBindings.findChildViewById(rootView, id);
            if (descriptionErrorData == null) {
                break missingId;
            }

            id = R.id.expiredDateInput;
            FormattedNumberEditText expiredDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expiredDateInput == null) {
                break missingId;
            }

            id = R.id.expiredInputLayout;
            AppTextInputLayout expiredInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiredInputLayout == null) {
                break missingId;
            }

            id = R.id.goToMainBtn;
            Button goToMainBtn = ViewBindings.findChildViewById(rootView, id);
            if (goToMainBtn == null) {
                break missingId;
            }

            id = R.id.groupError;
            Group groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.groupInput;
            Group groupInput = ViewBindings.findChildViewById(rootView, id);
            if (groupInput == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageErrorData;
            ImageView imageErrorData = ViewBindings.findChildViewById(rootView, id);
            if (imageErrorData == null) {
                break missingId;
            }

            id = R.id.numberInput;
            FormattedNumberEditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }

            id = R.id.numberInputLayout;
            AppTextInputLayout numberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberInputLayout == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            // The cast comes before the last lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException here even when titleErrorData exists.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.titleErrorData;
            TextView titleErrorData = ViewBindings.findChildViewById(rootView, id);
            if (titleErrorData == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; rootView is cast again for the
            // root field, so root and rootView hold the same object.
            return new FragmentAddBankCardBinding((ConstraintLayout) rootView, acceptBtn, card,
                    cardColorList, cardColorTitle, cardDescription, cardNameInput, cardNameInputLayout,
                    containerView, cvvInput, cvvInputLayout, descriptionErrorData, expiredDateInput,
                    expiredInputLayout, goToMainBtn, groupError, groupInput, guideline, imageErrorData,
                    numberInput, numberInputLayout, pBar, rootView_, titleErrorData);
        }
        // getResourceName gives the package-qualified name in the form package:type/entry, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
