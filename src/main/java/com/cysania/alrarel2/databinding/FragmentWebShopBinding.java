/*
 * Binds the fragment_web_shop layout, whose root is a SwipeRefreshLayout rather than a
 * ConstraintLayout, to typed fields for a nested scroll view, a RecyclerView, a content container
 * and a progress bar. inflate builds the layout and passes the root to bind, which callers may
 * also use on an existing root. bind looks up four children in field-name order, throws naming the
 * first missing one, and otherwise stores them; swipeRefreshWebshop is the root itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWebShopBinding implements ViewBinding {
  /**
   * getRoot returns this, and swipeRefreshWebshop refers to the same view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvWebShop;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same object as getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshWebshop;

  @NonNull
  public final ConstraintLayout webShopContent;

  @NonNull
  public final ProgressBar webShopProgressBar;

  private FragmentWebShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvWebShop,
      @NonNull SwipeRefreshLayout swipeRefreshWebshop, @NonNull ConstraintLayout webShopContent,
      @NonNull ProgressBar webShopProgressBar) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.rvWebShop = rvWebShop;
    this.swipeRefreshWebshop = swipeRefreshWebshop;
    this.webShopContent = webShopContent;
    this.webShopProgressBar = webShopProgressBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attach is false here; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvWebShop;
      RecyclerView rvWebShop = ViewBindings.findChildViewById(rootView, id);
      if (rvWebShop == null) {
        break missingId;
      }

      // Placed between lookups to follow field-name order; a root that is not a SwipeRefreshLayout
      // throws ClassCastException here after two lookups have succeeded.
      SwipeRefreshLayout swipeRefreshWebshop = (SwipeRefreshLayout) rootView;

      id = R.id.webShopContent;
      ConstraintLayout webShopContent = ViewBindings.findChildViewById(rootView, id);
      if (webShopContent == null) {
        break missingId;
      }

      id = R.id.webShopProgressBar;
      ProgressBar webShopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webShopProgressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new FragmentWebShopBinding((SwipeRefreshLayout) rootView, nestedScroll, rvWebShop,
          swipeRefreshWebshop, webShopContent, webShopProgressBar);
    }
    // Names only the first missing view, e.g. com.cysania.alrarel2:id/rvWebShop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
