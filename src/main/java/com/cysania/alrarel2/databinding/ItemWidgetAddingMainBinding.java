/*
 * Binds the item_widget_adding_main layout: a LinearLayout root with a header icon, a header text
 * and a RecyclerView. The inflate methods inflate the layout and delegate to bind, which resolves
 * the three children in order. bind either returns the holder or throws with the name of the first
 * absent id. The RecyclerView is exposed as found, since nothing here sets an adapter or layout
 * manager on it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemWidgetAddingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBalancesIcon;

  @NonNull
  public final RecyclerView rvItemAdding;

  @NonNull
  public final TextView tvHeaderBalance;

  private ItemWidgetAddingMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderBalancesIcon, @NonNull RecyclerView rvItemAdding,
      @NonNull TextView tvHeaderBalance) {
    this.rootView = rootView;
    this.ivHeaderBalancesIcon = ivHeaderBalancesIcon;
    this.rvItemAdding = rvItemAdding;
    this.tvHeaderBalance = tvHeaderBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetAddingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetAddingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the item root that bind expects; parent, when
    // given, supplies the layout params.
    View root = inflater.inflate(R.layout.item_widget_adding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetAddingMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order icon, list, header text. If the icon and list are present but
      // tvHeaderBalance is not, id ends as R.id.tvHeaderBalance, and that name goes into the
      // message.
      id = R.id.ivHeaderBalancesIcon;
      ImageView ivHeaderBalancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBalancesIcon == null) {
        break missingId;
      }

      id = R.id.rvItemAdding;
      RecyclerView rvItemAdding = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAdding == null) {
        break missingId;
      }

      id = R.id.tvHeaderBalance;
      TextView tvHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBalance == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of another type
      // surfaces as ClassCastException at this point.
      return new ItemWidgetAddingMainBinding((LinearLayout) rootView, ivHeaderBalancesIcon,
          rvItemAdding, tvHeaderBalance);
    }
    // Only a break from the block reaches here, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
