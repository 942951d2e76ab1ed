/*
 * Binds the notification-settings fragment layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id,
 * then either builds the holder or throws, naming the first view it could not find. The root
 * ConstraintLayout also serves as contentNotifications, so the two refer to one object. A caller
 * holding an already-inflated view can call bind directly.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentControlLimitNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentNotifications;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final CardView switchLayout;

  @NonNull
  public final SwitchButton switcher;

  private FragmentControlLimitNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentNotifications, @NonNull ProgressBar pBar,
      @NonNull CardView switchLayout, @NonNull SwitchButton switcher) {
    this.rootView = rootView;
    this.contentNotifications = contentNotifications;
    this.pBar = pBar;
    this.switchLayout = switchLayout;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlLimitNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlLimitNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // When attaching is requested, addView does it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_control_limit_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlLimitNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      // The root itself is cast and reused as contentNotifications. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup runs.
      ConstraintLayout contentNotifications = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      CardView switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchButton switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new FragmentControlLimitNotificationSettingsBinding((ConstraintLayout) rootView,
          contentNotifications, pBar, switchLayout, switcher);
    }
    // Reached only after a break. If switchLayout is absent, id still holds R.id.switchLayout, so
    // the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
