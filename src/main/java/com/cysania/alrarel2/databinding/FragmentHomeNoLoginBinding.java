/*
 * Binds the fragment_home_no_login layout's views to typed final fields. The inflate overloads
 * inflate the layout and delegate to bind, which accepts any already inflated root. bind casts the
 * root for contentNoLogin, then finds seven children by id in order. It either returns the binding
 * or throws naming the first id it could not resolve.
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
import androidx.viewpager.widget.ViewPager;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.esim.view.MenuItemView;

/**
 * Instances exist only via bind, which rejects any null lookup, so callers can use every field
 * without null checks.
 */
public final class FragmentHomeNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentNoLogin;

  @NonNull
  public final MenuItemView eSimView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  /**
   * A classic ViewPager, not ViewPager2, so adapter code for this field must use the ViewPager
   * API.
   */
  @NonNull
  public final ViewPager vpBannersNoLogin;

  private FragmentHomeNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentNoLogin, @NonNull MenuItemView eSimView,
      @NonNull ImageView ivBanner, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar pBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull ViewPager vpBannersNoLogin) {
    this.rootView = rootView;
    this.contentNoLogin = contentNoLogin;
    this.eSimView = eSimView;
    this.ivBanner = ivBanner;
    this.nestedScroll = nestedScroll;
    this.pBar = pBar;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
    this.vpBannersNoLogin = vpBannersNoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_no_login, parent, false);
    // parent must not be null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A ClassCastException results if rootView is not a ConstraintLayout; a missing child produces a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeNoLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout contentNoLogin = (ConstraintLayout) rootView;

      // Lookups go in field order, and each sets id first. If eSimView and ivBanner are found but
      // nestedScroll is not, the message names nestedScroll and the remaining four are never
      // looked up.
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

      id = R.id.srRefresh;
      SwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.vpBannersNoLogin;
      ViewPager vpBannersNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpBannersNoLogin == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views.
      return new FragmentHomeNoLoginBinding((ConstraintLayout) rootView, contentNoLogin, eSimView,
          ivBanner, nestedScroll, pBar, recyclerView, srRefresh, vpBannersNoLogin);
    }
    // id still holds the lookup that failed; getResourceName expands it to package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
