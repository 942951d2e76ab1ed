/*
 * Binds the layout activity_payments_and_charges under a CoordinatorLayout root. It exposes a
 * content frame and two included sections as their own bindings, LayoutLifeYouToolbarBinding and
 * PaymentsAndChargesErrorBannerBinding. inflate passes the inflated root to bind, which finds each
 * child by id in order and wraps each included view with its binding's bind before the next
 * lookup. The first id not found ends the block and is reported by resource name in a
 * NullPointerException.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityEvnoRiaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final PaymentsAndChargesErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout container;

  private ActivityEvnoRiaBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull PaymentsAndChargesErrorBannerBinding errorBanner, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.errorBanner = errorBanner;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvnoRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvnoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_payments_and_charges, and bind expects that layout's ids.
    View root = inflater.inflate(R.layout.activity_payments_and_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvnoRiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class as soon as it is found, and
      // that bind runs before the error banner is looked up.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      PaymentsAndChargesErrorBannerBinding binding_errorBanner = PaymentsAndChargesErrorBannerBinding.bind(errorBanner);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityEvnoRiaBinding((CoordinatorLayout) rootView, binding_appToolbar, binding_errorBanner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the id that was set when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
