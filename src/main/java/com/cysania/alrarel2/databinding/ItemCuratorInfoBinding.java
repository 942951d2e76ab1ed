/*
 * Gives typed access to the item_curator_info layout: a ConstraintLayout root with two TextViews
 * found by id. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * tvListItem and then tvText, and throws a NullPointerException naming the first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemCuratorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvListItem;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance has passed both lookups in bind.
   */
  private ItemCuratorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvListItem,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvListItem = tvListItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuratorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_curator_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // tvListItem is checked first, so if both views are missing the message names R.id.tvListItem
    // and tvText is never looked up.
    missingId: {
      id = R.id.tvListItem;
      TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvListItem == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up as
      // ClassCastException.
      return new ItemCuratorInfoBinding((ConstraintLayout) rootView, tvListItem, tvText);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
