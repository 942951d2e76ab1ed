/*
 * Binds the activity_simagotchi_on_boarding layout. inflate builds the tree and passes its root to
 * bind. bind checks for a TabLayout and a ViewPager2 below a ConstraintLayout root and returns
 * them in final fields. content and the private root are the same ConstraintLayout object, so
 * getRoot() and content reach the same view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySimagotchiOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySimagotchiOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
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
  public static ActivitySimagotchiOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimagotchiOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned root is the layout root rather than parent.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_simagotchi_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimagotchiOnBoardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // content is the root itself rather than a child, because findChildViewById searches only
      // below rootView and never matches the root's own id. A root of another type throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;
      id = R.id.tabs;
      // Lookups run in this order and stop at the first miss, so a layout lacking both views is
      // reported as missing tabs only.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySimagotchiOnBoardingBinding((ConstraintLayout) rootView, content, tabs,
          viewPager);
    }
    // id holds whichever lookup failed, for example R.id.viewPager when tabs was found. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
