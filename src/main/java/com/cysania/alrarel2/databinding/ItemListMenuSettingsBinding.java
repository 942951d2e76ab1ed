/*
 * Binds the item_list_menu_settings layout, a LinearLayout root with two AppCompatImageView
 * children and one text view, kept as final fields. inflate creates the tree and hands it to bind.
 * bind finds ivArrow, ivItem and tvItem in that order and returns a binding only when all three
 * exist. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemListMenuSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private ItemListMenuSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while still
    // returning the layout's own root. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_list_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMenuSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById is generic, so its result is cast to AppCompatImageView here. A view
      // with this id but of another type throws ClassCastException rather than breaking out.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemListMenuSettingsBinding((LinearLayout) rootView, ivArrow, ivItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
