/*
 * Binds the main screen's layout: a ConstraintLayout root with a progress bar, a tab strip and a
 * pager of menu screens. inflate builds the tree from fragment_main and passes its root to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is absent. contentMain is the root itself, so the binding holds three looked-up children.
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
import com.cysania.alrarel2.ui.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TabLayout tabsMenu;

  /**
   * Typed as the ViewPager class from the app's ui.view package, so the view under this id must be
   * of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager vpMenuScreens;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentMain, @NonNull ProgressBar pBar,
      @NonNull TabLayout tabsMenu, @NonNull ViewPager vpMenuScreens) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.pBar = pBar;
    this.tabsMenu = tabsMenu;
    this.vpMenuScreens = vpMenuScreens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is inflated unattached and added
   * afterwards.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type fails with a ClassCastException.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tabsMenu;
      TabLayout tabsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabsMenu == null) {
        break missingId;
      }

      id = R.id.vpMenuScreens;
      ViewPager vpMenuScreens = ViewBindings.findChildViewById(rootView, id);
      if (vpMenuScreens == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, contentMain, pBar, tabsMenu,
          vpMenuScreens);
    }
    // For example, with no tabsMenu child, pBar is found, id is R.id.tabsMenu when the block is
    // left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
