/*
 * Binds fragment_autopay_list. inflate builds the layout, and bind finds its four required
 * children by id, then wraps them with the FrameLayout root in a binding whose fields are all
 * non-null. A missing id makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAutopayListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same FrameLayout here and in rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final LinearLayout pagerContainer;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAutopayListBinding(@NonNull FrameLayout rootView_, @NonNull ProgressBar pBar,
      @NonNull LinearLayout pagerContainer, @NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.pBar = pBar;
    this.pagerContainer = pagerContainer;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutopayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent still
    // supplies layout params. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_autopay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      LinearLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, so a non-FrameLayout root throws ClassCastException before
      // tabLayout and viewPager are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root goes into both root slots.
      return new FragmentAutopayListBinding((FrameLayout) rootView, pBar, pagerContainer,
          rootView_, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
