/*
 * Holds typed references to the views of the charge_details layout, so callers reach them without
 * their own id lookups. Either inflate overload builds the tree from R.layout.charge_details and
 * passes it to bind. bind looks up each required child by id, wraps the three included sub-layouts
 * in their own binding objects and hands everything to the private constructor. A missing child
 * stops bind with a NullPointerException, so every instance has all fields set. The root view is
 * kept twice, as rootView for getRoot and as the public content field.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind or from the inflate overloads that call it.
 */
public final class ChargeDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as content, because bind passes the root, cast to
   * NestedScrollView, for both parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView a5;

  @NonNull
  public final TextView amountLeftTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Built in bind by passing the found child view to AutopaymentProposalLayoutBinding.bind, so
   * that sub-layout's children are reached through this object.
   */
  @NonNull
  public final AutopaymentProposalLayoutBinding autopaymentProposalLayout;

  @NonNull
  public final LinearLayout balanceLeftContainer;

  @NonNull
  public final TextView bonusAmountLeftTextView;

  @NonNull
  public final TextView bonusAmountTextView;

  @NonNull
  public final TextView callDurationTextView;

  @NonNull
  public final TextView chargeTypeTextView;

  /**
   * Filled by casting rootView rather than by an id lookup, so it is the root itself whenever the
   * root is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconResidue;

  @NonNull
  public final TextView moreAboutServiceBtn;

  /**
   * Wraps the view found under R.id.needMorePromoLayout in its own binding, built the same way as
   * autopaymentProposalLayout.
   */
  @NonNull
  public final NeedMorePromoLayoutBinding needMorePromoLayout;

  @NonNull
  public final TextView numberNameTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  /**
   * Wraps the view found under R.id.referralProgramPromoLayout in its own binding.
   */
  @NonNull
  public final ReferralProgramPromoLayoutBinding referralProgramPromoLayout;

  @NonNull
  public final TextView residueTextView;

  @NonNull
  public final TextView serviceDescriptionTextView;

  @NonNull
  public final CardView serviceDetails;

  @NonNull
  public final TextView serviceTitleTextView;

  @NonNull
  public final TextView smsAmountTextView;

  @NonNull
  public final TextView typeTitleTextView;

  @NonNull
  public final TextView withinServiceTextView;

  /**
   * Arguments are positional and many share the TextView type, so reordering the call at the end
   * of bind would still compile but swap views; keep both lists in the same order.
   */
  private ChargeDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView a5,
      @NonNull TextView amountLeftTextView, @NonNull TextView amountTextView,
      @NonNull AutopaymentProposalLayoutBinding autopaymentProposalLayout,
      @NonNull LinearLayout balanceLeftContainer, @NonNull TextView bonusAmountLeftTextView,
      @NonNull TextView bonusAmountTextView, @NonNull TextView callDurationTextView,
      @NonNull TextView chargeTypeTextView, @NonNull NestedScrollView content,
      @NonNull ImageView icon, @NonNull ImageView iconResidue, @NonNull TextView moreAboutServiceBtn,
      @NonNull NeedMorePromoLayoutBinding needMorePromoLayout,
      @NonNull TextView numberNameTextView, @NonNull TextView periodTextView,
      @NonNull TextView phoneNumberTextView,
      @NonNull ReferralProgramPromoLayoutBinding referralProgramPromoLayout,
      @NonNull TextView residueTextView, @NonNull TextView serviceDescriptionTextView,
      @NonNull CardView serviceDetails, @NonNull TextView serviceTitleTextView,
      @NonNull TextView smsAmountTextView, @NonNull TextView typeTitleTextView,
      @NonNull TextView withinServiceTextView) {
    this.rootView = rootView;
    this.a5 = a5;
    this.amountLeftTextView = amountLeftTextView;
    this.amountTextView = amountTextView;
    this.autopaymentProposalLayout = autopaymentProposalLayout;
    this.balanceLeftContainer = balanceLeftContainer;
    this.bonusAmountLeftTextView = bonusAmountLeftTextView;
    this.bonusAmountTextView = bonusAmountTextView;
    this.callDurationTextView = callDurationTextView;
    this.chargeTypeTextView = chargeTypeTextView;
    this.content = content;
    this.icon = icon;
    this.iconResidue = iconResidue;
    this.moreAboutServiceBtn = moreAboutServiceBtn;
    this.needMorePromoLayout = needMorePromoLayout;
    this.numberNameTextView = numberNameTextView;
    this.periodTextView = periodTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.referralProgramPromoLayout = referralProgramPromoLayout;
    this.residueTextView = residueTextView;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
    this.serviceDetails = serviceDetails;
    this.serviceTitleTextView = serviceTitleTextView;
    this.smsAmountTextView = smsAmountTextView;
    this.typeTitleTextView = typeTitleTextView;
    this.withinServiceTextView = withinServiceTextView;
  }

  /**
   * Returns the NestedScrollView that bind received, typed as its concrete class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container and attaches
   * nothing; the caller must add getRoot() itself.
   */
  @NonNull
  public static ChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, so the returned view is always this layout's own root, which bind needs, never
    // parent.
    View root = inflater.inflate(R.layout.charge_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a charge_details tree: it is cast to NestedScrollView, and each
   * required child is searched for below it. Fails with NullPointerException on an absent id, or
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static ChargeDetailsBinding bind(@NonNull View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    // Finishing the block returns, so the code after it runs only after a break, with id still set
    // to the failed lookup; e.g. a missing amountTextView leaves id equal to R.id.amountTextView.
    missingId: {
      id = R.id.a5;
      // findChildViewById searches the views below rootView and yields null when nothing matches,
      // which the following check turns into a break.
      TextView a5 = ViewBindings.findChildViewById(rootView, id);
      if (a5 == null) {
        break missingId;
      }

      id = R.id.amountLeftTextView;
      TextView amountLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.autopaymentProposalLayout;
      View autopaymentProposalLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentProposalLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so it only receives a found view,
      // and it runs before the remaining ids are looked up.
      AutopaymentProposalLayoutBinding binding_autopaymentProposalLayout = AutopaymentProposalLayoutBinding.bind(autopaymentProposalLayout);

      id = R.id.balanceLeftContainer;
      LinearLayout balanceLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeftContainer == null) {
        break missingId;
      }

      id = R.id.bonusAmountLeftTextView;
      TextView bonusAmountLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmountLeftTextView == null) {
        break missingId;
      }

      id = R.id.bonusAmountTextView;
      TextView bonusAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmountTextView == null) {
        break missingId;
      }

      id = R.id.callDurationTextView;
      TextView callDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDurationTextView == null) {
        break missingId;
      }

      id = R.id.chargeTypeTextView;
      TextView chargeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeTextView == null) {
        break missingId;
      }

      // No lookup here: this cast, not a null check, is what can fail, throwing ClassCastException
      // after the earlier ids were already found.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconResidue;
      ImageView iconResidue = ViewBindings.findChildViewById(rootView, id);
      if (iconResidue == null) {
        break missingId;
      }

      id = R.id.moreAboutServiceBtn;
      TextView moreAboutServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutServiceBtn == null) {
        break missingId;
      }

      id = R.id.needMorePromoLayout;
      View needMorePromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (needMorePromoLayout == null) {
        break missingId;
      }
      NeedMorePromoLayoutBinding binding_needMorePromoLayout = NeedMorePromoLayoutBinding.bind(needMorePromoLayout);

      id = R.id.numberNameTextView;
      TextView numberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberNameTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.referralProgramPromoLayout;
      View referralProgramPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralProgramPromoLayout == null) {
        break missingId;
      }
      ReferralProgramPromoLayoutBinding binding_referralProgramPromoLayout = ReferralProgramPromoLayoutBinding.bind(referralProgramPromoLayout);

      id = R.id.residueTextView;
      TextView residueTextView = ViewBindings.findChildViewById(rootView, id);
      if (residueTextView == null) {
        break missingId;
      }

      id = R.id.serviceDescriptionTextView;
      TextView serviceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      CardView serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      id = R.id.serviceTitleTextView;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.smsAmountTextView;
      TextView smsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsAmountTextView == null) {
        break missingId;
      }

      id = R.id.typeTitleTextView;
      TextView typeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleTextView == null) {
        break missingId;
      }

      id = R.id.withinServiceTextView;
      TextView withinServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (withinServiceTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and content end up as one
      // object.
      return new ChargeDetailsBinding((NestedScrollView) rootView, a5, amountLeftTextView,
          amountTextView, binding_autopaymentProposalLayout, balanceLeftContainer,
          bonusAmountLeftTextView, bonusAmountTextView, callDurationTextView, chargeTypeTextView,
          content, icon, iconResidue, moreAboutServiceBtn, binding_needMorePromoLayout,
          numberNameTextView, periodTextView, phoneNumberTextView, binding_referralProgramPromoLayout,
          residueTextView, serviceDescriptionTextView, serviceDetails, serviceTitleTextView,
          smsAmountTextView, typeTitleTextView, withinServiceTextView);
    }
    // The resource name of the failed id, in package:id/name form, goes into the message so the
    // absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
