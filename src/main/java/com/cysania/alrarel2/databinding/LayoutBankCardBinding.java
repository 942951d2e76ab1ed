/*
 * Binds a FrameLayout that holds two included sub-layouts and exposes each as its own nested
 * binding instead of a raw View. bind finds each include's root by ID and passes it to the
 * matching nested class's bind. As a result, the views of both the back and the front layouts are
 * checked when this binding is made.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutBankCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCreditCardBackBinding cardBack;

  @NonNull
  public final LayoutCreditCardFrontBinding cardFront;

  private LayoutBankCardBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCreditCardBackBinding cardBack,
      @NonNull LayoutCreditCardFrontBinding cardFront) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies only layout params; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardBack;
      View cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }
      // The nested bind checks the include's own children. If one of them is missing, it throws
      // its own NullPointerException directly, bypassing this method's missingId path, and
      // cardFront is never looked up.
      LayoutCreditCardBackBinding binding_cardBack = LayoutCreditCardBackBinding.bind(cardBack);

      id = R.id.cardFront;
      View cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }
      LayoutCreditCardFrontBinding binding_cardFront = LayoutCreditCardFrontBinding.bind(cardFront);

      // Both nested bindings wrap views found under this root, so the tree from getRoot contains
      // the roots of cardBack and cardFront.
      return new LayoutBankCardBinding((FrameLayout) rootView, binding_cardBack, binding_cardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
