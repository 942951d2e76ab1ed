/*
 * Binds the activity_compose_collapsing_toolbar layout. It combines a nested
 * LayoutLifeYouToolbarBinding for the included toolbar, a ComposeView host, and the root
 * CoordinatorLayout, which also serves as coordinator. inflate builds the tree and optionally
 * attaches it before calling bind. bind checks appToolbar, then compose_container, and throws
 * naming the first id it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityComposeCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for the toolbar subtree, so its inner views are reached through it rather than
   * looked up here.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  private ActivityComposeCollapsingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull ComposeView composeContainer,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.composeContainer = composeContainer;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compose_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeCollapsingToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // Fetched as a plain View because the nested bind, not this class, maps what is inside it.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the ComposeView lookup, so anything it throws surfaces first.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      // The id is compose_container with underscores, while the field is camel case. Renaming the
      // id in the layout renames this constant.
      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never missing. The cast fails if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // rootView fills both the root and coordinator, so they are one object.
      return new ActivityComposeCollapsingToolbarBinding((CoordinatorLayout) rootView,
          binding_appToolbar, composeContainer, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
