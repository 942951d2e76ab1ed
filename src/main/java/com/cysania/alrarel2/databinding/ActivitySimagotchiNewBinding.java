/*
 * Binds the activity_simagotchi_new layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds a FrameLayout and a ProgressBar below a CoordinatorLayout root and
 * keeps all three in final fields. A missing child ends in a NullPointerException that names it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivitySimagotchiNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySimagotchiNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimagotchiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is never attached, and LayoutInflater ignores the layout
    // params on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimagotchiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root. Attaching is done by hand below. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_simagotchi_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimagotchiNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivitySimagotchiNewBinding((CoordinatorLayout) rootView, container, progressBar);
    }
    // Example: if container is found but progressBar is not, id still holds R.id.progressBar here,
    // so the message names that view in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
