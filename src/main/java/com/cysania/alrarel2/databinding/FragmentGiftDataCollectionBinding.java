/*
 * Inflates or wraps the gift data collection layout and keeps typed references to its views under
 * a FrameLayout root: text fields with their AppTextInputLayout wrappers, cards, step texts, a
 * progress bar and save and skip controls. Both inflate overloads pass the inflated view to bind,
 * which looks up each required child by resource ID in a fixed order. It builds an instance only
 * when every lookup succeeds, and otherwise throws NullPointerException naming the first missing
 * ID.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and each child field is non-null
 * once an instance is returned.
 */
public final class FragmentGiftDataCollectionBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here and to the public rootView, so both always
   * refer to one FrameLayout.
   */
  @NonNull private final FrameLayout rootView_;

  @NonNull public final FrameLayout rootView;

  @NonNull public final CardView addPaymentLayout;

  @NonNull public final EditText birthInput;

  @NonNull public final AppTextInputLayout birthInputLayout;

  @NonNull public final CardView cardDetailRoot;

  @NonNull public final EditText emailInput;

  @NonNull public final AppTextInputLayout emailInputLayout;

  @NonNull public final EditText genderInput;

  @NonNull public final AppTextInputLayout genderInputLayout;

  @NonNull public final TextView legacyInfoText;

  @NonNull public final EditText nameInput;

  @NonNull public final AppTextInputLayout nameInputLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Button saveButton;

  @NonNull public final TextView skipButton;

  @NonNull public final ConstraintLayout stepsCard;

  @NonNull public final TextView stepsDescription;

  @NonNull public final ImageView stepsIcon;

  @NonNull public final TextView stepsText;

  @NonNull public final TextView subTitle;

  /**
   * Only stores views that bind has already found and checked; it runs no checks of its own.
   */
  private FragmentGiftDataCollectionBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull CardView addPaymentLayout, @NonNull EditText birthInput,
      @NonNull AppTextInputLayout birthInputLayout, @NonNull CardView cardDetailRoot,
      @NonNull EditText emailInput, @NonNull AppTextInputLayout emailInputLayout,
      @NonNull EditText genderInput, @NonNull AppTextInputLayout genderInputLayout,
      @NonNull TextView legacyInfoText, @NonNull EditText nameInput,
      @NonNull AppTextInputLayout nameInputLayout, @NonNull ProgressBar progressBar,
      @NonNull Button saveButton, @NonNull TextView skipButton, @NonNull ConstraintLayout stepsCard,
      @NonNull TextView stepsDescription, @NonNull ImageView stepsIcon, @NonNull TextView stepsText,
      @NonNull TextView subTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.addPaymentLayout = addPaymentLayout;
    this.birthInput = birthInput;
    this.birthInputLayout = birthInputLayout;
    this.cardDetailRoot = cardDetailRoot;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.genderInput = genderInput;
    this.genderInputLayout = genderInputLayout;
    this.legacyInfoText = legacyInfoText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.skipButton = skipButton;
    this.stepsCard = stepsCard;
    this.stepsDescription = stepsDescription;
    this.stepsIcon = stepsIcon;
    this.stepsText = stepsText;
    this.subTitle = subTitle;
  }

  /**
   * Returns the view that bind received, which is also exposed through the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a container,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentGiftDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.fragment_gift_data_collection, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a null result breaks out of the labeled block with id
   * still naming that view, and the code after the block turns it into the message. Example: if
   * stepsCard is absent, every lookup before it succeeds, id holds R.id.stepsCard, and the views
   * after it are never searched.
   */
  @NonNull
  public static FragmentGiftDataCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPaymentLayout;
      // findChildViewById returns null instead of throwing when no view with that ID is found
      // under rootView.
      CardView addPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLayout == null) {
        break missingId;
      }

      id = R.id.birthInput;
      EditText birthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthInput == null) {
        break missingId;
      }

      id = R.id.birthInputLayout;
      AppTextInputLayout birthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthInputLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailRoot;
      CardView cardDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailRoot == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      AppTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.genderInput;
      EditText genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      AppTextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.legacyInfoText;
      TextView legacyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (legacyInfoText == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      AppTextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The public rootView field is the bound view itself, not a child, so it needs no lookup;
      // the cast throws ClassCastException if the layout's top-level view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.stepsCard;
      ConstraintLayout stepsCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsCard == null) {
        break missingId;
      }

      id = R.id.stepsDescription;
      TextView stepsDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepsDescription == null) {
        break missingId;
      }

      id = R.id.stepsIcon;
      ImageView stepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsIcon == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the private
      // root, giving the same object as root.
      return new FragmentGiftDataCollectionBinding((FrameLayout) rootView, root, addPaymentLayout,
          birthInput, birthInputLayout, cardDetailRoot, emailInput, emailInputLayout, genderInput,
          genderInputLayout, legacyInfoText, nameInput, nameInputLayout, progressBar, saveButton,
          skipButton, stepsCard, stepsDescription, stepsIcon, stepsText, subTitle);
    }
    // getResourceName returns the "package:type/entry" form, giving for example "Missing required
    // view with ID: com.cysania.alrarel2:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
