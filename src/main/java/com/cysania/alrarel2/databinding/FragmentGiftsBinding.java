/*
 * Inflates or wraps the gifts layout: a ConstraintLayout root with an app bar card, a TabLayout, a
 * ViewPager2 and a progress bar. Both inflate overloads pass the inflated view to bind, which
 * fetches each required child by ID and stops at the first one missing. In that case it throws
 * NullPointerException with the view's resource name; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGiftsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView containerAppBar;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull public final ConstraintLayout content;

  @NonNull public final ViewPager2 giftsViewPager;

  @NonNull public final ProgressBar progressBarGifts;

  @NonNull public final TabLayout tabs;

  private FragmentGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerAppBar, @NonNull ConstraintLayout content,
      @NonNull ViewPager2 giftsViewPager, @NonNull ProgressBar progressBarGifts,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.content = content;
    this.giftsViewPager = giftsViewPager;
    this.progressBarGifts = progressBarGifts;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.containerAppBar;
      CardView containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the
      // containerAppBar check has passed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.giftsViewPager;
      ViewPager2 giftsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftsViewPager == null) {
        break missingId;
      }

      id = R.id.progressBarGifts;
      ProgressBar progressBarGifts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGifts == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentGiftsBinding((ConstraintLayout) rootView, containerAppBar, content,
          giftsViewPager, progressBarGifts, tabs);
    }
    // Reached only through break, with id naming the first missing view, for example "Missing
    // required view with ID: com.cysania.alrarel2:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
