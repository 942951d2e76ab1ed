/*
 * Holds the card-shaped phone row and its one text view, which bind resolves once after either
 * inflate overload. The root CardView is exposed through getRoot and also as the public container
 * field, and both are the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerContactsPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView phoneText;

  private ItemRecyclerContactsPhoneBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.container = container;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerContactsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerContactsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the row root; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_recycler_contacts_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerContactsPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, cast before any lookup, so a non-CardView root throws
      // ClassCastException before phoneText is checked.
      CardView container = (CardView) rootView;

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new ItemRecyclerContactsPhoneBinding((CardView) rootView, container, phoneText);
    }
    // Reached only by the break, so id then holds R.id.phoneText, the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
