/*
 * Binds the fragment_how_to_use layout's tab strip and pager to typed fields. inflate creates the
 * view tree and calls bind. bind casts the root for content, looks up tabs and then viewPager, and
 * either returns the binding or throws naming the missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are non-null in any instance, because only bind calls the constructor and only after
 * both lookups succeed.
 */
public final class FragmentHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TabLayout tabs;

  /**
   * A classic ViewPager, the type the lookup in bind assigns to.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHowToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a ConstraintLayout, and with
   * NullPointerException if either child id is absent.
   */
  @NonNull
  public static FragmentHowToUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // tabs is tried first, so when both views are missing the message names tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHowToUseBinding((ConstraintLayout) rootView, content, tabs, viewPager);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
