/*
 * Binds the item_list_balances_widget_dark layout, whose LinearLayout root holds an infinity
 * image, a RelativeLayout container, and amount and currency text views. Callers either inflate
 * through one of the overloads or pass an existing view to bind. bind looks up the four children
 * in a fixed order and, at the first one missing, throws NullPointerException naming its resource.
 * Views are never looked up again after construction, so the fields keep pointing at the views
 * found at bind time.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemListBalancesWidgetDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfinity;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  private ItemListBalancesWidgetDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfinity, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.ivInfinity = ivInfinity;
    this.rlContainer = rlContainer;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBalancesWidgetDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBalancesWidgetDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout, which bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_balances_widget_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBalancesWidgetDarkBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivInfinity;
      ImageView ivInfinity = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinity == null) {
        break missingId;
      }

      // This layout id uses an underscore, rl_container, unlike the other ids here, so a missing
      // container is reported under that name.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemListBalancesWidgetDarkBinding((LinearLayout) rootView, ivInfinity, rlContainer,
          tvAmount, tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
