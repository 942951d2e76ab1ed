/*
 * Binds the activity_toolbar_with_navigation layout, checking that an AppBarLayout, an AppToolbar
 * and a FragmentContainerView all exist below a ConstraintLayout root. Both inflate overloads end
 * in bind, so every instance passes the same checks. bind can also be called on a root inflated
 * elsewhere. The first absent view, in lookup order, aborts with a NullPointerException naming it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityToolbarWithNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentAccount;

  private ActivityToolbarWithNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar,
      @NonNull FragmentContainerView navHostFragmentAccount) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.navHostFragmentAccount = navHostFragmentAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarWithNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarWithNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, since that would return parent instead of the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toolbar_with_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarWithNavigationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The three lookups run in field order and stop at the first null. findChildViewById
      // searches the descendants of rootView, not rootView itself.
      id = R.id.containerAppBar;
      AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      // findChildViewById is generic and typed by this assignment. A view with this id but another
      // class throws ClassCastException here instead of breaking out.
      AppToolbar containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_account;
      // The resource id keeps underscores while the field is camel case. This line is what pairs
      // the two.
      FragmentContainerView navHostFragmentAccount = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentAccount == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ActivityToolbarWithNavigationBinding((ConstraintLayout) rootView, containerAppBar,
          containerToolbar, navHostFragmentAccount);
    }
    // Example: if the app bar and toolbar are found but the fragment container is not, id holds
    // R.id.nav_host_fragment_account and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
