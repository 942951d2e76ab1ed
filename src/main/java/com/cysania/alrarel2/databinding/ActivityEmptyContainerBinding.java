/*
 * Binds activity_empty_container, whose root FrameLayout is itself the content container, so the
 * binding exposes the same view as both root and container.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityEmptyContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to parent afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyContainerBinding bind(@NonNull View rootView) {
    // No child lookup is done, so bind cannot fail for a missing id. It only requires the view
    // passed in to be a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityEmptyContainerBinding((FrameLayout) rootView, container);
  }
}
