/*
 * Binds activity_map under a CoordinatorLayout root. It exposes the app bar, the toolbar, the
 * content frame, a bottom sheet wrapped in MapBottomSheetBinding and a floating location button.
 * bind looks up the five children in order, binds the bottom sheet through its own class as soon
 * as it is found, and constructs the binding only when every lookup succeeds. The first missing
 * view stops the block and is reported by resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Binds activity_map, in the form of the kept binding classes.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MapBottomSheetBinding mapBottomSheet;

  @NonNull
  public final FloatingActionButton myLocationFab;

  /**
   * Receives the bottom sheet as a binding, so callers reach its views through mapBottomSheet
   * rather than as a plain View.
   */
  private ActivityMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar, @NonNull FrameLayout container, @NonNull MapBottomSheetBinding mapBottomSheet, @NonNull FloatingActionButton myLocationFab) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.container = container;
    this.mapBottomSheet = mapBottomSheet;
    this.myLocationFab = myLocationFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; a null parent with
    // attaching requested fails at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labelled block skips the return and falls through to the error, with id
    // still set to the missing view.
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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mapBottomSheet;
      View mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }
      // MapBottomSheetBinding.bind runs before myLocationFab is looked up, so the bottom sheet's
      // own binding is built first.
      MapBottomSheetBinding binding_mapBottomSheet = MapBottomSheetBinding.bind(mapBottomSheet);

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityMapBinding((CoordinatorLayout) rootView, containerAppBar, containerToolbar, container, binding_mapBottomSheet, myLocationFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
