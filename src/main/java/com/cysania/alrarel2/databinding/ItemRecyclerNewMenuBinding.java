/*
 * Holds typed references to the container, icon and name views of item_recycler_new_menu. inflate
 * builds the tree and forwards the root to bind. bind looks up container, menuIcon and menuName in
 * that order and breaks out of its labeled block at the first null, so a single shared throw
 * reports the failing id. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points at.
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
 * Typed references to the views of item_recycler_new_menu, whose root is a LinearLayout. bind either returns with every
 * field non-null or throws.
 */
public final class ItemRecyclerNewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  private ItemRecyclerNewMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView menuIcon, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.container = container;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_recycler_new_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is searched among the root's descendants, so it is a different LinearLayout from
      // rootView even though both have the same type.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuName;
      // A view with this id that is not a TextView fails the implicit cast with ClassCastException
      // instead of taking the missing-view path.
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new ItemRecyclerNewMenuBinding((LinearLayout) rootView, container, menuIcon, menuName);
    }
    // For example, if menuIcon is absent, id holds R.id.menuIcon here and the message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
