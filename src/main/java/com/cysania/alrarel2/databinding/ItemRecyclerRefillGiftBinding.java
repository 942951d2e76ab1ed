/*
 * Wraps item_recycler_refill_gift in a binding that exposes its icon ImageView and two TextViews,
 * value and description. inflate inflates the layout, optionally attaches it, then calls bind.
 * bind resolves the three ids in order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Typed references to the views of item_recycler_refill_gift, whose root is a LinearLayout. bind either returns with every
 * field non-null or throws.
 */
public final class ItemRecyclerRefillGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView description;

  private ItemRecyclerRefillGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView value, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.value = value;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRefillGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, and the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_recycler_refill_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefillGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break always leaves the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If icon was found but value is missing, the break leaves id as R.id.value, which the throw
      // below reports.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new ItemRecyclerRefillGiftBinding((LinearLayout) rootView, icon, value, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
