/*
 * Binds a single item row: a LinearLayout root with an icon and text views for name, amount, time
 * and type. Unlike the group row, it has no period text, and its item field is the root itself
 * rather than a nested layout. Creation goes through inflate into bind, which checks the tree
 * once. After that the fields are final, and callers read them directly.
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

public final class EvnoRiaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, so item and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  private EvnoRiaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout item, @NonNull TextView mainTextView, @NonNull TextView tvAmount,
      @NonNull TextView tvTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.mainTextView = mainTextView;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when the caller only inflates. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.payments_and_charges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoRiaItemBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress out of the labeled block to the throw below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup. A root of the wrong type throws ClassCastException
      // only when icon was found; otherwise the missing-icon message is thrown first.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new EvnoRiaItemBinding((LinearLayout) rootView, icon, item, mainTextView,
          tvAmount, tvTime, type);
    }
    // Example: if tvTime is absent after mainTextView and tvAmount were found, id equals
    // R.id.tvTime and the message ends with "id/tvTime". The type view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
