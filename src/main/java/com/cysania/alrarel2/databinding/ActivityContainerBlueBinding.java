/*
 * Binds the activity_container_blue layout: a FrameLayout container, an AppBarLayout, and the
 * project's AppToolbar, under a ConstraintLayout root. inflate creates the tree under an optional
 * parent and hands it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one absent. A binding is returned only when all three are
 * present.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContainerBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id, separate from the root. Content placed in it does not replace the
   * app bar.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout containerAppBar;

  /**
   * Typed as AppToolbar. A view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppToolbar containerToolbar;

  private ActivityContainerBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppBarLayout containerAppBar,
      @NonNull AppToolbar containerToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_container_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBlueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    // Checks run container, app bar, toolbar. With several missing, the message names only the
    // first of these.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityContainerBlueBinding((ConstraintLayout) rootView, container,
          containerAppBar, containerToolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
