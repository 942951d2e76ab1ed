/*
 * Binds the payment details screen: a NestedScrollView root holding amount, period, residue and
 * type text views, two icons and an included autopayment proposal layout. bind searches the
 * required views in a fixed order. For the include it finds the included root view and passes it
 * to AutopaymentProposalLayoutBinding.bind, so the nested binding's checks run inside this one.
 * The result exposes the nested binding rather than a plain View, and content aliases the scroll
 * view root.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amountLeftTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Binding for an included layout rather than a single view; callers reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final AutopaymentProposalLayoutBinding autopaymentProposalLayout;

  /**
   * Same NestedScrollView object as rootView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconResidue;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView residueTextView;

  private PaymentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amountLeftTextView, @NonNull TextView amountTextView,
      @NonNull AutopaymentProposalLayoutBinding autopaymentProposalLayout,
      @NonNull NestedScrollView content, @NonNull ImageView icon, @NonNull ImageView iconResidue,
      @NonNull TextView paymentType, @NonNull TextView periodTextView,
      @NonNull TextView residueTextView) {
    this.rootView = rootView;
    this.amountLeftTextView = amountLeftTextView;
    this.amountTextView = amountTextView;
    this.autopaymentProposalLayout = autopaymentProposalLayout;
    this.content = content;
    this.icon = icon;
    this.iconResidue = iconResidue;
    this.paymentType = paymentType;
    this.periodTextView = periodTextView;
    this.residueTextView = residueTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the throw after the block can name the view
    // that was not found.
    int id;
    missingId: {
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

      // The include is located like any other child, by its ID. If it is absent, the error names
      // autopaymentProposalLayout, and the nested bind is never called.
      id = R.id.autopaymentProposalLayout;
      View autopaymentProposalLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentProposalLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by the nested bind propagates from
      // here, and the icon, iconResidue, paymentType, periodTextView and residueTextView lookups
      // are not reached.
      AutopaymentProposalLayoutBinding binding_autopaymentProposalLayout = AutopaymentProposalLayoutBinding.bind(autopaymentProposalLayout);

      // The cast comes after the include. A root that is not a NestedScrollView throws
      // ClassCastException only if the first three lookups succeeded.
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

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      // Last of the eight lookups. If it fails, the seven earlier views were all found and the
      // message names residueTextView.
      id = R.id.residueTextView;
      TextView residueTextView = ViewBindings.findChildViewById(rootView, id);
      if (residueTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view and the nested bind returned, so every
      // field is non-null.
      return new PaymentDetailsBinding((NestedScrollView) rootView, amountLeftTextView,
          amountTextView, binding_autopaymentProposalLayout, content, icon, iconResidue, paymentType,
          periodTextView, residueTextView);
    }
    // For example, a layout without iconResidue gives a message ending in "id/iconResidue", while
    // paymentType, periodTextView and residueTextView stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
