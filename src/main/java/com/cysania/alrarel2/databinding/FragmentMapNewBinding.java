/*
 * Gives typed access to the views of the fragment_map_new layout: a MapView and a progress bar
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which can also be
 * called on an existing tree. bind returns an instance only when both children are found;
 * otherwise it throws a NullPointerException naming the first ID it failed to find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.data.map.MapView;

public final class FragmentMapNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final ProgressBar pBar;

  private FragmentMapNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MapView mvMap, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.content = content;
    this.mvMap = mvMap;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root pointing at the layout's top view rather than at parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.mvMap;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      // pBar is checked only after mvMap is found, so when both are missing the message names
      // mvMap.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      return new FragmentMapNewBinding((ConstraintLayout) rootView, content, mvMap, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
