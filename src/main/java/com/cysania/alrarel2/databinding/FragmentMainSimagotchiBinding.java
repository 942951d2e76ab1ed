/*
 * Gives typed access to the views of the fragment_main_simagotchi layout: an app-bar card, tabs, a
 * toolbar and a pager. A caller either inflates the layout, which passes the new tree to bind, or
 * calls bind on a tree it already holds. bind looks up each required child in a fixed order and
 * calls the private constructor only after all of them are found, so every instance holds non-null
 * views. If a child is absent, bind throws a NullPointerException that names that child's resource
 * ID.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainSimagotchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerAppBar;

  /**
   * Holds the same object as rootView, because bind casts the root into this field, so content and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainSimagotchiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerAppBar, @NonNull ConstraintLayout content,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.content = content;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSimagotchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSimagotchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // done by hand below, because inflating with attach set to true returns the parent instead of
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_main_simagotchi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSimagotchiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view; if
    // both tabs and toolbar are absent, the message names tabs.
    missingId: {
      id = R.id.containerAppBar;
      CardView containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout; it runs
      // after the card check, so a missing card is reported first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainSimagotchiBinding((ConstraintLayout) rootView, containerAppBar,
          content, tabs, toolbar, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
