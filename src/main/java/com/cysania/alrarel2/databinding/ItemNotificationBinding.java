/*
 * Binds the item_notification layout, whose root is a ConstraintLayout, to typed references for
 * three required child views. The inflate overloads inflate the layout and forward its root to
 * bind, and bind can also wrap a root that was inflated elsewhere. bind searches for each child by
 * ID in a fixed order and throws on the first one it cannot find, so no field of a returned
 * binding is null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final TextView title;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationDescription, @NonNull ImageView oval, @NonNull TextView title) {
    this.rootView = rootView;
    this.notificationDescription = notificationDescription;
    this.oval = oval;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes cannot become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the next step rather than by the inflater, so the root is added to the
    // parent at most once.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each ID is stored in id before its search, so a break leaves id naming the missing view. If
    // oval and title are both absent, oval is reported, because it is checked first.
    missingId: {
      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ItemNotificationBinding((ConstraintLayout) rootView, notificationDescription, oval,
          title);
    }
    // The resource name is resolved in "package:id/entry" form only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
