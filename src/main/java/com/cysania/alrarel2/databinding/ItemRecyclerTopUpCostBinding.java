/*
 * Binds the item_recycler_top_up_cost layout, a FrameLayout root with one costText view, through
 * inflate or bind, and throws if costText is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTopUpCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView costText;

  /**
   * Private, so instances come only from bind after costText has been found.
   */
  private ItemRecyclerTopUpCostBinding(@NonNull FrameLayout rootView, @NonNull TextView costText) {
    this.rootView = rootView;
    this.costText = costText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTopUpCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTopUpCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_recycler_top_up_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTopUpCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // This is the only lookup, so costText is the only id the exception below can ever name.
      id = R.id.costText;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      // A root that isn't a FrameLayout throws ClassCastException here, after costText was found.
      return new ItemRecyclerTopUpCostBinding((FrameLayout) rootView, costText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
