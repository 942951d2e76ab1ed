/*
 * Binds the fragment_notifications_info layout, whose root is a LinearLayout holding two action
 * buttons, a content container, a description text and a progress bar. inflate creates the tree
 * and defers to bind. bind finds all five children by id in declaration order and throws
 * NullPointerException with the first missing one's resource name. No child is taken from the root
 * itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentNotificationsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionFirst;

  @NonNull
  public final Button btnActionSecond;

  /**
   * Unlike the other notification layouts, here this ConstraintLayout is a child found by id, not
   * the root.
   */
  @NonNull
  public final ConstraintLayout contentNotifications;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ProgressBar pBarNotifications;

  private FragmentNotificationsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionFirst, @NonNull Button btnActionSecond,
      @NonNull ConstraintLayout contentNotifications, @NonNull TextView notificationDescription,
      @NonNull ProgressBar pBarNotifications) {
    this.rootView = rootView;
    this.btnActionFirst = btnActionFirst;
    this.btnActionSecond = btnActionSecond;
    this.contentNotifications = contentNotifications;
    this.notificationDescription = notificationDescription;
    this.pBarNotifications = pBarNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. The addView below
    // does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.fragment_notifications_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Five lookups, each by id. A null result breaks out of the block, skips the constructor and
    // leaves id at the view that was not found.
    missingId: {
      id = R.id.btnActionFirst;
      Button btnActionFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnActionFirst == null) {
        break missingId;
      }

      id = R.id.btnActionSecond;
      Button btnActionSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecond == null) {
        break missingId;
      }

      id = R.id.contentNotifications;
      ConstraintLayout contentNotifications = ViewBindings.findChildViewById(rootView, id);
      if (contentNotifications == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.pBarNotifications;
      ProgressBar pBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pBarNotifications == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout therefore gives ClassCastException even when all children exist.
      return new FragmentNotificationsInfoBinding((LinearLayout) rootView, btnActionFirst,
          btnActionSecond, contentNotifications, notificationDescription, pBarNotifications);
    }
    // With both buttons found but contentNotifications absent, id is R.id.contentNotifications,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
