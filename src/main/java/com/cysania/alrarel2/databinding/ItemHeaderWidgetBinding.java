/*
 * Binds the item_header_widget layout, a RelativeLayout root with an image view and a text view,
 * to typed final fields. bind resolves ivHeaderBalances before tvHeaderBalances, so when both are
 * absent the exception names ivHeaderBalances. A returned binding always has both views set. The
 * inflate overloads only create the view tree and delegate to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemHeaderWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderBalances;

  @NonNull
  public final TextView tvHeaderBalances;

  private ItemHeaderWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeaderBalances, @NonNull TextView tvHeaderBalances) {
    this.rootView = rootView;
    this.ivHeaderBalances = ivHeaderBalances;
    this.tvHeaderBalances = tvHeaderBalances;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which with attach true would return parent instead
    // of the layout root. It is done below so that bind runs on the layout's own root.
    View root = inflater.inflate(R.layout.item_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivHeaderBalances;
      ImageView ivHeaderBalances = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBalances == null) {
        break missingId;
      }

      id = R.id.tvHeaderBalances;
      TextView tvHeaderBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBalances == null) {
        break missingId;
      }

      return new ItemHeaderWidgetBinding((RelativeLayout) rootView, ivHeaderBalances,
          tvHeaderBalances);
    }
    // This is only reached through a break, so id holds the last id assigned. getResourceName
    // turns it into a readable name, such as one ending in id/tvHeaderBalances.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
