/*
 * Binds the fragment_widget_adding layout to a progress bar and a list, with the ConstraintLayout
 * root exposed as content. Both inflate overloads end in bind, which finds the two children by id
 * and builds the instance only when both are present.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWidgetAddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child; bind passes the same cast object for rootView and
   * content.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvAddingItemMain;

  /**
   * Called only from bind, after both lookups returned non-null.
   */
  private FragmentWidgetAddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rvAddingItemMain) {
    this.rootView = rootView;
    this.content = content;
    this.pBar = pBar;
    this.rvAddingItemMain = rvAddingItemMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetAddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widget_adding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetAddingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The root is cast first, so a non-ConstraintLayout root fails with ClassCastException before
    // any lookup. After that, id always holds the id of the lookup that broke out.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvAddingItemMain;
      RecyclerView rvAddingItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rvAddingItemMain == null) {
        break missingId;
      }

      return new FragmentWidgetAddingBinding((ConstraintLayout) rootView, content, pBar,
          rvAddingItemMain);
    }
    // Reached only on a break; the message carries the missing view's resource name instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
