/*
 * Gives typed access to the item_bonuses_main_balance layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds three descendants
 * by id and then reuses the root as bonusesLayout. A missing view ends binding with a
 * NullPointerException naming the first id not found. The ids here use underscores while the
 * fields are camelCase, so a field name differs from the id it is bound from.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemBonusesMainBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final ImageView balanceMainIcon;

  @NonNull
  public final TextView bonusesAmount;

  /**
   * Holds the root view itself, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout bonusesLayout;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemBonusesMainBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceDesc, @NonNull ImageView balanceMainIcon,
      @NonNull TextView bonusesAmount, @NonNull ConstraintLayout bonusesLayout) {
    this.rootView = rootView;
    this.balanceDesc = balanceDesc;
    this.balanceMainIcon = balanceMainIcon;
    this.bonusesAmount = bonusesAmount;
    this.bonusesLayout = bonusesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusesMainBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesMainBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent set to true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_bonuses_main_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusesMainBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break leaves id set to the failed lookup. For example, if balance_desc is found but
    // balance_main_icon is not, id is R.id.balance_main_icon and bonuses_amount is never checked.
    missingId: {
      // The lookup uses the underscore resource name, while the field is balanceDesc.
      id = R.id.balance_desc;
      TextView balanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.balance_main_icon;
      ImageView balanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceMainIcon == null) {
        break missingId;
      }

      id = R.id.bonuses_amount;
      TextView bonusesAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAmount == null) {
        break missingId;
      }

      // The cast runs only after all three lookups, so a root that is not a ConstraintLayout but
      // has all three children throws ClassCastException here.
      ConstraintLayout bonusesLayout = (ConstraintLayout) rootView;

      return new ItemBonusesMainBalanceBinding((ConstraintLayout) rootView, balanceDesc,
          balanceMainIcon, bonusesAmount, bonusesLayout);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
