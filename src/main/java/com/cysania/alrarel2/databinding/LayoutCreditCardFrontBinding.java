/*
 * Binds a FrameLayout-rooted layout with a CardView, an ImageView and six TextViews, four of them
 * separate numbered fields. Standalone inflation and nested use from LayoutBankCardBinding both
 * pass through bind, which checks eight IDs in order before the private constructor fills the
 * fields.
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

public final class LayoutCreditCardFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardName;

  /**
   * cardNumber1 to cardNumber4 are four distinct views with their own IDs. No array groups them,
   * so code that fills them must set each field on its own.
   */
  @NonNull
  public final TextView cardNumber1;

  @NonNull
  public final TextView cardNumber2;

  @NonNull
  public final TextView cardNumber3;

  @NonNull
  public final TextView cardNumber4;

  @NonNull
  public final TextView expireDate;

  private LayoutCreditCardFrontBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bankCardView, @NonNull ImageView cardLogo, @NonNull TextView cardName,
      @NonNull TextView cardNumber1, @NonNull TextView cardNumber2, @NonNull TextView cardNumber3,
      @NonNull TextView cardNumber4, @NonNull TextView expireDate) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.cardLogo = cardLogo;
    this.cardName = cardName;
    this.cardNumber1 = cardNumber1;
    this.cardNumber2 = cardNumber2;
    this.cardNumber3 = cardNumber3;
    this.cardNumber4 = cardNumber4;
    this.expireDate = expireDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardFrontBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is also used in LayoutCreditCardBackBinding, but the search stays below this root,
      // so each layout resolves its own view.
      id = R.id.bankCardView;
      CardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber1;
      TextView cardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber1 == null) {
        break missingId;
      }

      id = R.id.cardNumber2;
      TextView cardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber2 == null) {
        break missingId;
      }

      id = R.id.cardNumber3;
      TextView cardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber3 == null) {
        break missingId;
      }

      id = R.id.cardNumber4;
      TextView cardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber4 == null) {
        break missingId;
      }

      // expireDate is checked last, so it is reported only when the seven lookups before it
      // succeed. If cardNumber3 and expireDate were both missing, the message would name
      // cardNumber3 alone.
      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      // As the nested front of LayoutBankCardBinding, rootView is the included cardFront view,
      // which must be a FrameLayout for this cast to pass.
      return new LayoutCreditCardFrontBinding((FrameLayout) rootView, bankCardView, cardLogo,
          cardName, cardNumber1, cardNumber2, cardNumber3, cardNumber4, expireDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
