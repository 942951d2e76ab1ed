/*
 * Binds the item_select_account layout: an outer FrameLayout that contains a CardView carrying the
 * id rootView, plus avatarContainer, avatarImage and the texts nameView, phoneView, statusView and
 * tvFirstSymbolMain. inflate creates the tree and passes it to bind. bind finds all seven children
 * by id under the outer view and passes them, with the outer view cast to FrameLayout, to the
 * private constructor. If any of the seven ids is absent, bind throws instead of returning a
 * partial object.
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

public final class ItemSelectAccountBinding implements ViewBinding {
  /**
   * This is the outer FrameLayout that getRoot returns, which is a different view from the public
   * rootView field.
   */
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
   * This is a CardView child found by the id rootView, not the view that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvFirstSymbolMain;

  private ItemSelectAccountBinding(@NonNull FrameLayout rootView_,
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
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means inflation never attaches the view by itself. When attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The parameter rootView already names the outer view, so this lookup searches beneath it
      // for the child that carries the rootView id and stores it as cardRootView.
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

      return new ItemSelectAccountBinding((FrameLayout) rootView, avatarContainer, avatarImage,
          nameView, phoneView, cardRootView, statusView, tvFirstSymbolMain);
    }
    // This is reached only through a break, with id holding the first absent view in lookup order.
    // For example, if avatarContainer exists but avatarImage does not, the message ends in
    // id/avatarImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
