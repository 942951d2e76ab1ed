/*
 * Gives typed access to the views of the fragment_account layout, including a nested binding for
 * an included logo layout. The inflate methods inflate that layout and hand its root to bind. bind
 * resolves each child by id, wraps the logo view in its own binding and builds the object. The
 * first missing id ends in a NullPointerException that names it.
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

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. bind wraps the found accountLogo view with
   * AccountLogoLayoutBinding.bind, so the logo's children are reached through this object.
   */
  @NonNull
  public final AccountLogoLayoutBinding accountLogo;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout frContentAccount;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerAccount;

  @NonNull
  public final SwipeRefreshLayout refreshAccount;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountLogoLayoutBinding accountLogo,
      @NonNull ConstraintLayout frContentAccount, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar pBar, @NonNull RecyclerView recyclerAccount,
      @NonNull SwipeRefreshLayout refreshAccount) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.frContentAccount = frContentAccount;
    this.nestedScroll = nestedScroll;
    this.pBar = pBar;
    this.recyclerAccount = recyclerAccount;
    this.refreshAccount = refreshAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching, when requested, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountLogo;
      View accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }
      // Binding the included layout right after it is found means any exception from
      // AccountLogoLayoutBinding.bind propagates before the remaining lookups run.
      AccountLogoLayoutBinding binding_accountLogo = AccountLogoLayoutBinding.bind(accountLogo);

      // The root is cast only after the logo lookup. A missing logo is therefore reported by name
      // even if the root is not a ConstraintLayout.
      ConstraintLayout frContentAccount = (ConstraintLayout) rootView;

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

      id = R.id.recyclerAccount;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      id = R.id.refreshAccount;
      SwipeRefreshLayout refreshAccount = ViewBindings.findChildViewById(rootView, id);
      if (refreshAccount == null) {
        break missingId;
      }

      return new FragmentAccountBinding((ConstraintLayout) rootView, binding_accountLogo,
          frContentAccount, nestedScroll, pBar, recyclerAccount, refreshAccount);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // it names pBar when accountLogo and nestedScroll were found but pBar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
