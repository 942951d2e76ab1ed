/*
 * Binds fragment_autopay_page, whose ConstraintLayout root contains a RecyclerView and a
 * ProgressBar. bind, reached directly or through inflate, checks both ids in order, then builds a
 * binding whose fields are non-null. A missing id ends in a NullPointerException naming it.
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

public final class FragmentAutopayPageBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView autoPayList;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentAutopayPageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView autoPayList, @NonNull ProgressBar pBar,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.autoPayList = autoPayList;
    this.pBar = pBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutopayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_autopay_page, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.autoPayList;
      RecyclerView autoPayList = ViewBindings.findChildViewById(rootView, id);
      if (autoPayList == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Cast after both lookups pass; a root of another class throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentAutopayPageBinding((ConstraintLayout) rootView, autoPayList, pBar,
          rootView_);
    }
    // Reached only through a break, with id naming whichever of autoPayList or pBar was absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
