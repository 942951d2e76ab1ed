/*
 * Gives typed access to the views of the item_balance_general layout, so callers can use them
 * without repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind; bind can also be called on a view inflated elsewhere. bind needs a CardView root and looks
 * up seven descendants by id in a fixed order. The first id it cannot find ends binding with a
 * NullPointerException naming that resource. The constructor is private, so every instance comes
 * from bind with all fields set.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemBalanceGeneralBinding implements ViewBinding {
  /**
   * The same object as balanceCard, because bind fills both from the root view passed in.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout balanceBg;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final CardView balanceCard;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final ImageView ivUnlim;

  @NonNull
  public final ProgressBar remainingProgress;

  @NonNull
  public final TextView tvNextUpdate;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Private, so an instance can only exist after bind has found every required view.
   */
  private ItemBalanceGeneralBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout balanceBg, @NonNull CardView balanceCard,
      @NonNull ImageView balanceIcon, @NonNull TextView balanceTitle, @NonNull ImageView ivUnlim,
      @NonNull ProgressBar remainingProgress, @NonNull TextView tvNextUpdate,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.balanceBg = balanceBg;
    this.balanceCard = balanceCard;
    this.balanceIcon = balanceIcon;
    this.balanceTitle = balanceTitle;
    this.ivUnlim = ivUnlim;
    this.remainingProgress = remainingProgress;
    this.tvNextUpdate = tvNextUpdate;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params from parent while
    // leaving the view detached. Attaching, when asked for, happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // balanceIcon is found but balanceTitle is not, id is R.id.balanceTitle and the message names
    // that resource. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.balanceBg;
      ConstraintLayout balanceBg = ViewBindings.findChildViewById(rootView, id);
      if (balanceBg == null) {
        break missingId;
      }

      // Runs after the balanceBg lookup and before the rest, so a root that is not a CardView
      // throws ClassCastException here instead of the missing-view error.
      CardView balanceCard = (CardView) rootView;

      id = R.id.balanceIcon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.ivUnlim;
      ImageView ivUnlim = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlim == null) {
        break missingId;
      }

      id = R.id.remainingProgress;
      ProgressBar remainingProgress = ViewBindings.findChildViewById(rootView, id);
      if (remainingProgress == null) {
        break missingId;
      }

      id = R.id.tvNextUpdate;
      TextView tvNextUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUpdate == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      return new ItemBalanceGeneralBinding((CardView) rootView, balanceBg, balanceCard, balanceIcon,
          balanceTitle, ivUnlim, remainingProgress, tvNextUpdate, tvRemaining);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
