/*
 * Binds fragment_save_email, a ConstraintLayout root holding a CardView, an EditText, four
 * TextViews, a ProgressBar and a Button. inflate produces the view tree, optionally attaches it,
 * and calls bind. bind finds eight child views by id in field order and throws a
 * NullPointerException on the first missing one. The root is stored twice: privately as rootLayout
 * for getRoot(), and publicly in the field named rootView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSaveEmailBinding implements ViewBinding {
  /**
   * Backing field for getRoot(); holds the same object as the public field rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView addPaymentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText emailInput;

  /**
   * A TextView bound from R.id.errorView, looked up like the others and so required to exist in
   * the layout.
   */
  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView legacyInfoText;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Despite its name this is a public field, not a method parameter; it holds the layout root cast
   * to ConstraintLayout, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final Button toPaymentButton;

  private FragmentSaveEmailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView addPaymentLayout, @NonNull TextView descriptionText,
      @NonNull EditText emailInput, @NonNull TextView errorView, @NonNull TextView legacyInfoText,
      @NonNull ProgressBar pBar, @NonNull ConstraintLayout rootView,
      @NonNull TextView subTitleText, @NonNull Button toPaymentButton) {
    this.rootLayout = rootLayout;
    this.addPaymentLayout = addPaymentLayout;
    this.descriptionText = descriptionText;
    this.emailInput = emailInput;
    this.errorView = errorView;
    this.legacyInfoText = legacyInfoText;
    this.pBar = pBar;
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.toPaymentButton = toPaymentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSaveEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params based on the parent and
    // still returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_save_email, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addPaymentLayout;
      CardView addPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.legacyInfoText;
      TextView legacyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (legacyInfoText == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // rootView_ is the parameter cast to ConstraintLayout, with a trailing underscore so it does
      // not clash with the parameter name; a root of another type throws ClassCastException here,
      // after six successful lookups.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.toPaymentButton;
      Button toPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentButton == null) {
        break missingId;
      }

      // The parameter is cast a second time for rootLayout, so rootLayout and the rootView field
      // refer to the same object.
      return new FragmentSaveEmailBinding((ConstraintLayout) rootView, addPaymentLayout,
          descriptionText, emailInput, errorView, legacyInfoText, pBar, rootView_, subTitleText,
          toPaymentButton);
    }
    // Only a break leads here. id holds the first absent view, e.g.
    // "com.cysania.alrarel2:id/emailInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
