/*
 * Gives typed access to the card, background image and two text views of item_recycler_privilege.
 * inflate creates the tree without attaching, adds it to the parent on request, and delegates to
 * bind. bind finds the four descendants in order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Typed references to the views of item_recycler_privilege, whose root is a LinearLayout. bind either returns with every
 * field non-null or throws.
 */
public final class ItemRecyclerPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  private ItemRecyclerPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull ImageView backgroundImage, @NonNull TextView titleView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.card = card;
    this.backgroundImage = backgroundImage;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_recycler_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is a CardView beneath the LinearLayout root, and the other three views are also
      // searched from the root, not from inside card.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemRecyclerPrivilegeBinding((LinearLayout) rootView, card, backgroundImage, titleView, descriptionView);
    }
    // Reached only through a break; id is the first of card, backgroundImage, titleView and
    // descriptionView whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
