/*
 * Binds the item_widget_adding_child layout, a LinearLayout root that holds one required text
 * view. bind needs no labeled block, because only one lookup can fail; when that view is absent,
 * it throws with the view's resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemWidgetAddingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameBalance;

  private ItemWidgetAddingChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameBalance) {
    this.rootView = rootView;
    this.tvNameBalance = tvNameBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetAddingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetAddingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_widget_adding_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetAddingChildBinding bind(@NonNull View rootView) {
    int id = R.id.tvNameBalance;
    TextView tvNameBalance = ViewBindings.findChildViewById(rootView, id);
    // The id is turned into a name only on failure, which keeps the success path to a single
    // lookup.
    if (tvNameBalance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout. Any other root type throws
    // ClassCastException here, after the child was found.
    return new ItemWidgetAddingChildBinding((LinearLayout) rootView, tvNameBalance);
  }
}
