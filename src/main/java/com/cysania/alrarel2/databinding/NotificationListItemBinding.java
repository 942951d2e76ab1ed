/*
 * Gives typed access to one notification row: a date, a title, a description and an oval image
 * inside a root CardView. The inflate overloads inflate R.layout.notification_list_item and call
 * bind. bind looks up all four children by id and either returns the binding or throws a
 * NullPointerException naming the first missing id. No field holds the root, so getRoot is the
 * only way to reach it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView notificationDescription;

  /**
   * This is an ImageView, even though the other content fields are text views.
   */
  @NonNull
  public final ImageView oval;

  @NonNull
  public final TextView title;

  private NotificationListItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView notificationDescription, @NonNull ImageView oval,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.notificationDescription = notificationDescription;
    this.oval = oval;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the row is added to it
    // below. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks stop at the first null. If oval and title are both missing, only oval is named in
    // the error.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      // The cast to CardView happens only here, after all four lookups succeed; a root of another
      // type throws a ClassCastException at this point.
      return new NotificationListItemBinding((CardView) rootView, date, notificationDescription,
          oval, title);
    }
    // id holds the id of the failed lookup, and its resource name, of the form package:id/entry,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
