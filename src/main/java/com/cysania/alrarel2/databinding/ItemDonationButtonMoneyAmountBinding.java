/*
 * Wraps the item_donation_button_money_amount layout, whose only view is a RadioButton root, so
 * bind does no id lookups. The inflate overloads inflate the layout and call bind, which rejects
 * null and casts the root.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysania.alrarel2.R;

public final class ItemDonationButtonMoneyAmountBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ItemDonationButtonMoneyAmountBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationButtonMoneyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationButtonMoneyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_donation_button_money_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonationButtonMoneyAmountBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only missing-view failure; its message is
    // the fixed text "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton.
    return new ItemDonationButtonMoneyAmountBinding((RadioButton) rootView);
  }
}
