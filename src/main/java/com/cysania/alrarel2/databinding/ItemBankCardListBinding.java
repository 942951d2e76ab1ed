/*
 * Gives typed access to the views of the item_bank_card_list layout, whose root is a FrameLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds seven
 * descendants by id, in declaration order, and builds the instance only when all are present. The
 * first missing id is turned into a NullPointerException. Unlike the balance bindings, no field
 * aliases the root: the CardView here is a child found by id.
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

public final class ItemBankCardListBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout only in the constructor call in bind, after every lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addCardBtn;

  @NonNull
  public final TextView addCardTitle;

  @NonNull
  public final TextView bankCardAlias;

  @NonNull
  public final TextView bankCardName;

  /**
   * A child CardView found by id, separate from the FrameLayout root.
   */
  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView defaultLabel;

  /**
   * Private, so every instance comes from bind with seven non-null views.
   */
  private ItemBankCardListBinding(@NonNull FrameLayout rootView, @NonNull ImageView addCardBtn,
      @NonNull TextView addCardTitle, @NonNull TextView bankCardAlias,
      @NonNull TextView bankCardName, @NonNull CardView bankCardView, @NonNull ImageView cardLogo,
      @NonNull TextView defaultLabel) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addCardTitle = addCardTitle;
    this.bankCardAlias = bankCardAlias;
    this.bankCardName = bankCardName;
    this.bankCardView = bankCardView;
    this.cardLogo = cardLogo;
    this.defaultLabel = defaultLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false applies the parent's layout params and leaves
    // attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break exits with id holding the failed lookup. For example, if addCardBtn through
    // bankCardName are found but bankCardView is not, id is R.id.bankCardView and the exception
    // names it. Views later in the order are not checked once one is missing.
    missingId: {
      id = R.id.addCardBtn;
      ImageView addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.addCardTitle;
      TextView addCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardTitle == null) {
        break missingId;
      }

      id = R.id.bankCardAlias;
      TextView bankCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAlias == null) {
        break missingId;
      }

      id = R.id.bankCardName;
      TextView bankCardName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardName == null) {
        break missingId;
      }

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

      id = R.id.defaultLabel;
      TextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultLabel == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new ItemBankCardListBinding((FrameLayout) rootView, addCardBtn, addCardTitle,
          bankCardAlias, bankCardName, bankCardView, cardLogo, defaultLabel);
    }
    // Only reached by a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
