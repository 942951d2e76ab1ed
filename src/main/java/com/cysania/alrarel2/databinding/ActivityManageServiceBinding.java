/*
 * Binds activity_manage_service, a ConstraintLayout root that holds an app bar, a toolbar, a
 * progress bar and a service content frame. bind checks the four children in that order and builds
 * the binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing id. Both inflate overloads end in bind, and the one-argument form uses no parent and
 * does not attach.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Binds activity_manage_service, in the form of the kept binding classes.
 */
public final class ActivityManageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final ProgressBar serviceProgressBar;

  @NonNull
  public final FrameLayout containerService;

  private ActivityManageServiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar, @NonNull ProgressBar serviceProgressBar, @NonNull FrameLayout containerService) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.serviceProgressBar = serviceProgressBar;
    this.containerService = containerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. A non-null parent supplies layout params and
    // addView follows; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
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

      id = R.id.serviceProgressBar;
      ProgressBar serviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceProgressBar == null) {
        break missingId;
      }

      id = R.id.containerService;
      FrameLayout containerService = ViewBindings.findChildViewById(rootView, id);
      if (containerService == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityManageServiceBinding((ConstraintLayout) rootView, containerAppBar, containerToolbar, serviceProgressBar, containerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
