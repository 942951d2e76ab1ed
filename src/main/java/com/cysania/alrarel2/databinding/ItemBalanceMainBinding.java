/*
 * Gives typed access to the views of the item_balance_main layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up five descendants by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The balanceBg field is the root view itself, not a child, so it and getRoot
 * return the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemBalanceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, with no id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout balanceBg;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final ImageView balanceMainIcon;

  @NonNull
  public final TextView bonusesAmount;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final ImageView unlimIcon;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemBalanceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceBg, @NonNull TextView balanceDesc,
      @NonNull ImageView balanceMainIcon, @NonNull TextView bonusesAmount,
      @NonNull Button detailsButton, @NonNull ImageView unlimIcon) {
    this.rootView = rootView;
    this.balanceBg = balanceBg;
    this.balanceDesc = balanceDesc;
    this.balanceMainIcon = balanceMainIcon;
    this.bonusesAmount = bonusesAmount;
    this.detailsButton = detailsButton;
    this.unlimIcon = unlimIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_balance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break exits with id set to the failed lookup. For example, if the first three views are
    // found but detailsButton is not, id is R.id.detailsButton and only that name appears in the
    // message.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout balanceBg = (ConstraintLayout) rootView;

      id = R.id.balanceDesc;
      TextView balanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.balanceMainIcon;
      ImageView balanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceMainIcon == null) {
        break missingId;
      }

      id = R.id.bonusesAmount;
      TextView bonusesAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAmount == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.unlimIcon;
      ImageView unlimIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlimIcon == null) {
        break missingId;
      }

      return new ItemBalanceMainBinding((ConstraintLayout) rootView, balanceBg, balanceDesc,
          balanceMainIcon, bonusesAmount, detailsButton, unlimIcon);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
