/*
 * Gives typed access to the app bar, custom toolbar, tab strip and view pager of the
 * activity_all_notifications layout. inflate creates the tree under an optional parent and hands
 * it to bind. bind finds the four children by id in order and throws a NullPointerException naming
 * the first one absent. All four are required, and no partial binding is ever returned.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout containerAppBar;

  /**
   * Typed as the project's AppToolbar. If the view under containerToolbar has another type, the
   * assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpNotifications;

  private ActivityAllNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar,
      @NonNull TabLayout tabs, @NonNull ViewPager vpNotifications) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.tabs = tabs;
    this.vpNotifications = vpNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the new root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    // Order of checks: app bar, toolbar, tabs, pager. That order decides which id appears in the
    // message when several are missing.
    missingId: {
      id = R.id.containerAppBar;
      AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      AppToolbar containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpNotifications;
      ViewPager vpNotifications = ViewBindings.findChildViewById(rootView, id);
      if (vpNotifications == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityAllNotificationsBinding((ConstraintLayout) rootView, containerAppBar,
          containerToolbar, tabs, vpNotifications);
    }
    // getResourceName gives the readable package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
