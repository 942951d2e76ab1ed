/*
 * Binds the activity_refill_gift layout to typed fields for the toolbar, a scrolling container, a
 * fragment host and a top-up button. Its CoordinatorLayout root also serves as the clContainer
 * field. inflate() builds the view tree, and bind() resolves each required child in turn, throwing
 * with the first missing ID so callers never see a partly filled binding. The toolbar is wrapped
 * in its own nested binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityRefillGiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FragmentContainerView navHostFragmentAccountCollapsed;

  @NonNull
  public final Button topUpButton;

  private ActivityRefillGiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull CoordinatorLayout clContainer,
      @NonNull NestedScrollView container,
      @NonNull FragmentContainerView navHostFragmentAccountCollapsed,
      @NonNull Button topUpButton) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clContainer = clContainer;
    this.container = container;
    this.navHostFragmentAccountCollapsed = navHostFragmentAccountCollapsed;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefillGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refill_gift, parent, false);
    // The view is inflated unattached and added afterwards, so the return value is always this
    // layout's root. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefillGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      // clContainer is the root itself rather than a child lookup, so it can never be missing and
      // does not update id.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // If this lookup fails, id still holds this value, so the message names the fragment host
      // rather than the earlier container.
      id = R.id.nav_host_fragment_account_collapsed;
      FragmentContainerView navHostFragmentAccountCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentAccountCollapsed == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Both rootView and clContainer receive the same CoordinatorLayout instance.
      return new ActivityRefillGiftBinding((CoordinatorLayout) rootView, binding_appToolbar,
          clContainer, container, navHostFragmentAccountCollapsed, topUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
