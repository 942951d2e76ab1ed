/*
 * Binds a FrameLayout-rooted layout holding a CardView, a TextView and an ImageView.
 * LayoutBankCardBinding also builds this binding from an included view. Whether inflated alone or
 * bound from an existing view, the result is an object whose three fields have all been found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutCreditCardBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final ImageView imageView2;

  private LayoutCreditCardBackBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bankCardView, @NonNull TextView cvvLabel, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.cvvLabel = cvvLabel;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is dereferenced for addView;
    // passing it to inflate only supplies layout params.
    View root = inflater.inflate(R.layout.layout_credit_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardBackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bankCardView;
      // The search covers only this root's descendants, so the same R.id.bankCardView used by
      // LayoutCreditCardFrontBinding resolves to a separate view in each layout.
      CardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.cvvLabel;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // When this runs from LayoutBankCardBinding, rootView is the included cardBack view, so that
      // view itself must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutCreditCardBackBinding((FrameLayout) rootView, bankCardView, cvvLabel,
          imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
