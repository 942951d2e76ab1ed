/*
 * Binds the autopayment_proposal_layout, whose root is a CardView holding two TextViews and a
 * nested CardView. bind finds those three below the root, reuses the root as container and stores
 * everything in final fields. A missing child ends in a NullPointerException naming it. getRoot
 * returns the CardView type, so callers need no cast.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class AutopaymentProposalLayoutBinding implements ViewBinding {
  /**
   * The same object as container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView mainTextView;

  /**
   * A CardView found below the root, distinct from the root card held in container.
   */
  @NonNull
  public final CardView setAutoPaymentOld;

  private AutopaymentProposalLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull CardView container,
      @NonNull TextView mainTextView, @NonNull CardView setAutoPaymentOld) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.container = container;
    this.mainTextView = mainTextView;
    this.setAutoPaymentOld = setAutoPaymentOld;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopaymentProposalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopaymentProposalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout root is returned rather than parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.autopayment_proposal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopaymentProposalLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The first lookup; the search covers the root's descendants but not the root itself.
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      // container is the root card itself, since a child search could not find the root. A root
      // that is not a CardView throws ClassCastException here, after the first lookup.
      CardView container = (CardView) rootView;

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.setAutoPaymentOld;
      // The last lookup. A view with this id but another class throws ClassCastException at the
      // assignment.
      CardView setAutoPaymentOld = ViewBindings.findChildViewById(rootView, id);
      if (setAutoPaymentOld == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root is passed both as rootView and as
      // container.
      return new AutopaymentProposalLayoutBinding((CardView) rootView, additionalTextView,
          container, mainTextView, setAutoPaymentOld);
    }
    // Example: if additionalTextView is found but mainTextView is not, id holds R.id.mainTextView
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
