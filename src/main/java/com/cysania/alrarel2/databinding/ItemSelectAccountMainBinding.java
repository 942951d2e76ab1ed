/*
 * Binds the item_select_account_main layout with the same seven fields, types and lookup order as
 * ItemSelectAccountBinding, differing only in the layout resource it inflates. The outer
 * FrameLayout is kept privately as rootView_ and returned by getRoot. The public rootView is a
 * CardView child found by id. inflate creates the tree and delegates to bind. bind stops at the
 * first missing id and throws, so callers receive either a fully filled binding or an exception.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemSelectAccountMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  /**
   * This is the CardView child whose id is rootView, a separate view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvFirstSymbolMain;

  /**
   * Only bind calls this constructor, and bind calls it only after all seven lookups have returned
   * non-null views.
   */
  private ItemSelectAccountMainBinding(@NonNull FrameLayout rootView_,
      @NonNull CardView avatarContainer, @NonNull ImageView avatarImage,
      @NonNull TextView nameView, @NonNull TextView phoneView, @NonNull CardView rootView,
      @NonNull TextView statusView, @NonNull TextView tvFirstSymbolMain) {
    this.rootView_ = rootView_;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.rootView = rootView;
    this.statusView = statusView;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Attaching is done by hand below when attachToParent
    // is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_account_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so that a break leaves the failing id available
      // to the code after the block.
      id = R.id.avatarContainer;
      CardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // The child is held in the local cardRootView because the name rootView already refers to
      // the outer view being searched.
      id = R.id.rootView;
      CardView cardRootView = ViewBindings.findChildViewById(rootView, id);
      if (cardRootView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      return new ItemSelectAccountMainBinding((FrameLayout) rootView, avatarContainer, avatarImage,
          nameView, phoneView, cardRootView, statusView, tvFirstSymbolMain);
    }
    // The missing id is converted to its resource name for the message. For example, a layout
    // lacking statusView, with the five earlier ids present, yields a message ending in
    // id/statusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
