/*
 * Gives typed, final access to the views of the fragment_all_services layout. Callers either call
 * inflate, which builds the tree and hands its root to bind, or call bind on a tree they already
 * have. bind checks each required child, and the constructor only stores what it found. The root
 * ConstraintLayout is kept twice: privately for getRoot and publicly as allServicesContent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAllServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allServicesContent;

  @NonNull
  public final ProgressBar allServicesProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollAllServices;

  @NonNull
  public final RecyclerView rvAllServices;

  private FragmentAllServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allServicesContent, @NonNull ProgressBar allServicesProgressBar,
      @NonNull NestedScrollView nestedScrollAllServices, @NonNull RecyclerView rvAllServices) {
    this.rootView = rootView;
    this.allServicesContent = allServicesContent;
    this.allServicesProgressBar = allServicesProgressBar;
    this.nestedScrollAllServices = nestedScrollAllServices;
    this.rvAllServices = rvAllServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root. A
    // non-null parent only supplies layout params here, and a true attachToParent needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, with the progress bar present and rvAllServices absent, the exception names
    // rvAllServices.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout allServicesContent = (ConstraintLayout) rootView;

      id = R.id.allServicesProgressBar;
      ProgressBar allServicesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allServicesProgressBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollAllServices;
      NestedScrollView nestedScrollAllServices = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAllServices == null) {
        break missingId;
      }

      id = R.id.rvAllServices;
      RecyclerView rvAllServices = ViewBindings.findChildViewById(rootView, id);
      if (rvAllServices == null) {
        break missingId;
      }

      return new FragmentAllServicesBinding((ConstraintLayout) rootView, allServicesContent,
          allServicesProgressBar, nestedScrollAllServices, rvAllServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
