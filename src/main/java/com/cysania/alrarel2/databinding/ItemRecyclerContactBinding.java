/*
 * Binds the item_recycler_contact layout, whose root is a ConstraintLayout, to typed references
 * for five child views found by ID. The root is also exposed again as container. The inflate
 * overloads inflate the layout and hand its root to bind, and bind also accepts a root inflated
 * elsewhere. Lookups run in a fixed order and stop with an exception at the first missing child,
 * so a returned binding holds no null view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  /**
   * This is the same object as rootView; bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvPhoneNumberAccount;

  private ItemRecyclerContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarContainer, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout container, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvNameAccount, @NonNull TextView tvPhoneNumberAccount) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.container = container;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvPhoneNumberAccount = tvPhoneNumberAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes do not become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.item_recycler_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if avatarContainer is found but avatarImage is not, avatarImage is reported, and no
    // later child is searched.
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

      // The cast sits after the two avatar lookups. If one of those is missing, the missing-view
      // error comes first; if both exist and the root is not a ConstraintLayout, a
      // ClassCastException is thrown here before any text view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvNameAccount;
      TextView tvNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAccount == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberAccount;
      TextView tvPhoneNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberAccount == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is passed twice, once as the binding's root and once
      // as container.
      return new ItemRecyclerContactBinding((ConstraintLayout) rootView, avatarContainer,
          avatarImage, container, tvFirstSymbolMain, tvNameAccount, tvPhoneNumberAccount);
    }
    // The full resource name is resolved only on this failure path and appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
