/*
 * Gives typed access to the item_card_color layout, a CardView root with one ImageView found by
 * id. The inflate overloads inflate the layout and call bind. bind exposes the root both through
 * getRoot and as colorItem, and throws a NullPointerException naming colorItemIcon if that view is
 * missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemCardColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final CardView colorItem;

  @NonNull
  public final ImageView colorItemIcon;

  private ItemCardColorBinding(@NonNull CardView rootView, @NonNull CardView colorItem,
      @NonNull ImageView colorItemIcon) {
    this.rootView = rootView;
    this.colorItem = colorItem;
    this.colorItemIcon = colorItemIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but detached; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Only one lookup can fail, so a break always reports R.id.colorItemIcon.
    missingId: {
      // Cast before the lookup, so a root that is not a CardView throws ClassCastException instead
      // of the missing-view error.
      CardView colorItem = (CardView) rootView;

      id = R.id.colorItemIcon;
      ImageView colorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorItemIcon == null) {
        break missingId;
      }

      return new ItemCardColorBinding((CardView) rootView, colorItem, colorItemIcon);
    }
    // Reached only when colorItemIcon is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
