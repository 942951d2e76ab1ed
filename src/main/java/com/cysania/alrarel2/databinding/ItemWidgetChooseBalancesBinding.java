/*
 * Holds the views of the item_widget_choose_balances layout, whose ConstraintLayout root is also
 * exposed as content. bind looks for a checkbox, an image, a RelativeLayout and two text views, in
 * that order, and stops at the first one that is absent. It then throws a NullPointerException
 * naming that id; when all are present, it returns the holder. Both inflate methods inflate the
 * layout without attaching it during inflation and then delegate to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemWidgetChooseBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivInfinityPackage;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceName;

  private ItemWidgetChooseBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout content,
      @NonNull ImageView ivInfinityPackage, @NonNull RelativeLayout rlAmount,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.content = content;
    this.ivInfinityPackage = ivInfinityPackage;
    this.rlAmount = rlAmount;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceName = tvBalanceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetChooseBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetChooseBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself, because attach is false; with true the inflater would return
    // the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_widget_choose_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetChooseBalancesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cbSelect is looked up first, so if it and later views are all missing, the message names
      // cbSelect alone.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The root is cast after cbSelect is found. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, unless cbSelect was already missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivInfinityPackage;
      ImageView ivInfinityPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinityPackage == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      // If the checkbox, image and RelativeLayout exist but this view does not, the break leaves
      // id as R.id.tvBalanceAmount.
      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceName;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and content are the same
      // ConstraintLayout.
      return new ItemWidgetChooseBalancesBinding((ConstraintLayout) rootView, cbSelect, content,
          ivInfinityPackage, rlAmount, tvBalanceAmount, tvBalanceName);
    }
    // Maps the failing id to its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
