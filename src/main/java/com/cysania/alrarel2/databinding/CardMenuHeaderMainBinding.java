/*
 * Binds the views of the card_menu_header_main layout, whose root is a LinearLayout, to typed
 * final fields so callers skip repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id, and the private constructor only
 * stores what bind found. A missing child makes bind throw before any binding object exists, so a
 * constructed binding always holds non-null views.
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

public final class CardMenuHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorLineBox;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Same object as the root view; bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final TextView viewAllBox;

  private CardMenuHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull View colorLineBox,
      @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull LinearLayout linearHeaderPackage, @NonNull TextView viewAllBox) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.linearHeaderPackage = linearHeaderPackage;
    this.viewAllBox = viewAllBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // without being attached to it. Attaching happens below only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_menu_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The root doubles as this field, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with a missing-id error.
      LinearLayout linearHeaderPackage = (LinearLayout) rootView;

      id = R.id.viewAllBox;
      TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBox == null) {
        break missingId;
      }

      return new CardMenuHeaderMainBinding((LinearLayout) rootView, colorLineBox, itemHeader,
          itemIcon, linearHeaderPackage, viewAllBox);
    }
    // Reached only through break, when id holds the first lookup that failed. For example, if
    // itemHeader is absent, the message names itemHeader and the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
