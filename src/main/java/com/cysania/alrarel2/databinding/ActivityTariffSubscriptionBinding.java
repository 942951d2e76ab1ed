/*
 * Wraps the activity_tariff_subscription layout, whose only bound view is its ConstraintLayout
 * root, so bind does no child lookups and cannot fail for a missing view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysania.alrarel2.R;

public final class ActivityTariffSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityTariffSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tariff_subscription, parent, false);
    // The inflater returned the detached layout root, and it is added here only on request. A null
    // parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffSubscriptionBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through silently.
    // The binding would then hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and getRoot() return the same object. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityTariffSubscriptionBinding((ConstraintLayout) rootView, container);
  }
}
