/*
 * Binds the activity_collapsed_toolbar_with_navigation layout, whose root CoordinatorLayout also
 * serves as clContainer. The view under appToolbar is wrapped in a nested
 * LayoutLifeYouToolbarBinding instead of being stored as a raw view. The scroll container and a
 * FragmentContainerView are looked up directly. inflate creates and optionally attaches the tree
 * before calling bind, and bind throws naming the first required id it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityCollapsedToolbarWithNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding for the toolbar subtree rather than the view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FragmentContainerView navHostFragmentAccountCollapsed;

  private ActivityCollapsedToolbarWithNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull CoordinatorLayout clContainer,
      @NonNull NestedScrollView container,
      @NonNull FragmentContainerView navHostFragmentAccountCollapsed) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clContainer = clContainer;
    this.container = container;
    this.navHostFragmentAccountCollapsed = navHostFragmentAccountCollapsed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollapsedToolbarWithNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollapsedToolbarWithNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A non-null parent is
    // needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_collapsed_toolbar_with_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollapsedToolbarWithNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // Fetched as a plain View because only its subtree is needed: the nested binding maps its
      // children.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested bind runs before container and the fragment host are looked up. Anything it
      // throws surfaces before this method's own missing-id check for those two.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      // The root itself, cast, so it needs no lookup and cannot be missing. The cast fails if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_account_collapsed;
      FragmentContainerView navHostFragmentAccountCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentAccountCollapsed == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as clContainer, so both refer to one view.
      return new ActivityCollapsedToolbarWithNavigationBinding((CoordinatorLayout) rootView,
          binding_appToolbar, clContainer, container, navHostFragmentAccountCollapsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
