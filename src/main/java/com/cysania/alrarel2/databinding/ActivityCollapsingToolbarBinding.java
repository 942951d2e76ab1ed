/*
 * Binds the activity_collapsing_toolbar layout. It holds a nested LayoutLifeYouToolbarBinding for
 * the included toolbar, a FrameLayout container, and the root CoordinatorLayout, which also serves
 * as coordinator. inflate builds the tree and optionally attaches it to a parent. bind checks
 * appToolbar, then container, and throws with the readable name of the first one absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for the toolbar subtree, not the toolbar view itself.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  private ActivityCollapsingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.container = container;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollapsingToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // Looked up as a plain View and handed to the nested bind, which maps the views inside it.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Runs before the container lookup, so anything the nested bind throws comes before a
      // missing container is reported.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never looked up and cannot be missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // rootView is passed as both the root and coordinator, so getRoot() and coordinator are the
      // same object.
      return new ActivityCollapsingToolbarBinding((CoordinatorLayout) rootView, binding_appToolbar,
          container, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
