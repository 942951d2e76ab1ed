/*
 * Holds typed references to the views of the fragment_top_up_card layout, so callers can reach the
 * card-number, expiry and CVV inputs, the cards list and the pay button without repeated lookups.
 * A caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated tree to bind. Both paths end in bind, which resolves each id below the root in a fixed
 * order and builds the object in one constructor call. The root must be a CoordinatorLayout, which
 * getRoot returns and which is also stored as coordinator.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;
import com.cysania.alrarel2.ui.view.edittext.bank_card.FormattedNumberEditText;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, called directly or through inflate.
 */
public final class FragmentTopUpCardBinding implements ViewBinding {
  /**
   * The top view of the bound tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  /**
   * This is not a view but the nested binding of the toolbar view, built in bind from the view
   * found under the appToolbar id.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final NestedScrollView content;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final AppTextInputLayout cvvInputLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final FormattedNumberEditText expiredDateInput;

  @NonNull
  public final AppTextInputLayout expiredInputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FormattedNumberEditText numberInput;

  @NonNull
  public final AppTextInputLayout numberInputLayout;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this, and it passes 20 arguments by position. Several share a type (two
   * FormattedNumberEditText, three AppTextInputLayout, three TextView), so reordering parameters
   * without reordering that call would swap views with no compile error.
   */
  private FragmentTopUpCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull LayoutLifeYouToolbarBinding appToolbar,
      @NonNull RecyclerView cardsRecycler, @NonNull ConstraintLayout containerView,
      @NonNull NestedScrollView content, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView costCard, @NonNull EditText cvvInput,
      @NonNull AppTextInputLayout cvvInputLayout, @NonNull TextView description,
      @NonNull FormattedNumberEditText expiredDateInput,
      @NonNull AppTextInputLayout expiredInputLayout, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull FormattedNumberEditText numberInput,
      @NonNull AppTextInputLayout numberInputLayout, @NonNull Button payButton,
      @NonNull TextView receiptTitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.appToolbar = appToolbar;
    this.cardsRecycler = cardsRecycler;
    this.containerView = containerView;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.cvvInput = cvvInput;
    this.cvvInputLayout = cvvInputLayout;
    this.description = description;
    this.expiredDateInput = expiredDateInput;
    this.expiredInputLayout = expiredInputLayout;
    this.guideline = guideline;
    this.icon = icon;
    this.numberInput = numberInput;
    this.numberInputLayout = numberInputLayout;
    this.payButton = payButton;
    this.receiptTitle = receiptTitle;
    this.subtitle = subtitle;
  }

  /**
   * This satisfies ViewBinding and returns the same instance as coordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes that need a parent to produce layout params
   * are not applied, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentTopUpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. The parent only supplies layout params, and bind receives the new tree.
    View root = inflater.inflate(R.layout.fragment_top_up_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. If every lookup succeeds, the method returns inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.amountContainer;
      // findChildViewById takes its return type from the local's declared type. A view with the
      // right id but an incompatible class therefore throws ClassCastException at this assignment
      // instead of breaking out.
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // The toolbar is found as a plain View because it is only passed to
      // LayoutLifeYouToolbarBinding.bind to build the nested binding.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.cardsRecycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup for this view: the root itself is the coordinator. A root of another
      // type throws ClassCastException here, after the earlier ids have already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and coordinator hold the same
      // object.
      return new FragmentTopUpCardBinding((CoordinatorLayout) rootView, amountContainer,
          binding_appToolbar, cardsRecycler, containerView, content, coordinator, costCard, cvvInput,
          cvvInputLayout, description, expiredDateInput, expiredInputLayout, guideline, icon,
          numberInput, numberInputLayout, payButton, receiptTitle, subtitle);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.cysania.alrarel2:id/payButton" when the pay button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named. For example, if both costCard and
    // payButton are absent, the costCard check fails first, so the message names costCard only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
