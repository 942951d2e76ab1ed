/*
 * Binds the fragment_home_login layout's views to typed final fields. The inflate overloads create
 * the view tree and hand it to bind; bind can also take a tree that is already inflated. bind
 * first casts the root for contentHomeLogin, then looks up nine children by id. It returns a
 * binding only if all are found, and otherwise throws with the name of the first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.esim.view.MenuItemView;

/**
 * Every field is non-null in any instance, since the private constructor is called only from bind
 * after its checks.
 */
public final class FragmentHomeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentHomeLogin;

  /**
   * eSimView and transferToEsimView are both MenuItemView but come from different ids, so swapping
   * the ids in the layout swaps which field gets which view.
   */
  @NonNull
  public final MenuItemView eSimView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivNoBanners;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshHome;

  @NonNull
  public final MenuItemView transferToEsimView;

  /**
   * A ViewPager2, so code using this field needs the ViewPager2 API rather than the older
   * ViewPager.
   */
  @NonNull
  public final ViewPager2 vpBanners;

  private FragmentHomeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHomeLogin, @NonNull MenuItemView eSimView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivNoBanners,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshHome,
      @NonNull MenuItemView transferToEsimView, @NonNull ViewPager2 vpBanners) {
    this.rootView = rootView;
    this.contentHomeLogin = contentHomeLogin;
    this.eSimView = eSimView;
    this.ivBanner = ivBanner;
    this.ivNoBanners = ivNoBanners;
    this.nestedScroll = nestedScroll;
    this.pBar = pBar;
    this.recyclerView = recyclerView;
    this.refreshHome = refreshHome;
    this.transferToEsimView = transferToEsimView;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-based layout params are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to create layout params here; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_home_login, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the first cast throws ClassCastException before any id
   * is set.
   */
  @NonNull
  public static FragmentHomeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout contentHomeLogin = (ConstraintLayout) rootView;

      // Each step records the id before the lookup. For example, if refreshHome is missing, id
      // equals R.id.refreshHome when the block is left, and later ids are never tried.
      id = R.id.eSimView;
      MenuItemView eSimView = ViewBindings.findChildViewById(rootView, id);
      if (eSimView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivNoBanners;
      ImageView ivNoBanners = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBanners == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHome;
      SwipeRefreshLayout refreshHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.transferToEsimView;
      MenuItemView transferToEsimView = ViewBindings.findChildViewById(rootView, id);
      if (transferToEsimView == null) {
        break missingId;
      }

      id = R.id.vpBanners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentHomeLoginBinding((ConstraintLayout) rootView, contentHomeLogin, eSimView,
          ivBanner, ivNoBanners, nestedScroll, pBar, recyclerView, refreshHome, transferToEsimView,
          vpBanners);
    }
    // Runs only after a break; id holds the failed lookup, and getResourceName expands it to
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
