/*
 * Binds the views of the fragment_service_group_gift layout to typed fields, so a screen can reach
 * its app bar, toolbar, progress bar, list and text view without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * and only then calls the private constructor. A binding therefore exists only when every required
 * view was found; otherwise bind throws and names the first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentServiceGroupGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout offerActivationGroupAppBar;

  /**
   * Holds the same object as the root: bind fills it by casting the root view rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout offerActivationGroupContent;

  @NonNull
  public final ProgressBar offerActivationGroupProgressBar;

  @NonNull
  public final RecyclerView offerActivationGroupRecyclerView;

  @NonNull
  public final Toolbar offerActivationGroupToolbar;

  @NonNull
  public final TextView tvCashback;

  private FragmentServiceGroupGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout offerActivationGroupAppBar,
      @NonNull ConstraintLayout offerActivationGroupContent,
      @NonNull ProgressBar offerActivationGroupProgressBar,
      @NonNull RecyclerView offerActivationGroupRecyclerView,
      @NonNull Toolbar offerActivationGroupToolbar, @NonNull TextView tvCashback) {
    this.rootView = rootView;
    this.offerActivationGroupAppBar = offerActivationGroupAppBar;
    this.offerActivationGroupContent = offerActivationGroupContent;
    this.offerActivationGroupProgressBar = offerActivationGroupProgressBar;
    this.offerActivationGroupRecyclerView = offerActivationGroupRecyclerView;
    this.offerActivationGroupToolbar = offerActivationGroupToolbar;
    this.tvCashback = tvCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // parent still supplies layout params for it. When attachToParent is true the root is then
    // added by hand, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_group_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceGroupGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id goes into the exception message.
    int id;
    missingId: {
      id = R.id.offerActivationGroupAppBar;
      AppBarLayout offerActivationGroupAppBar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationGroupAppBar == null) {
        break missingId;
      }

      // No lookup is done for the content view because it is the root. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout offerActivationGroupContent = (ConstraintLayout) rootView;

      id = R.id.offerActivationGroupProgressBar;
      ProgressBar offerActivationGroupProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationGroupProgressBar == null) {
        break missingId;
      }

      id = R.id.offerActivationGroupRecyclerView;
      RecyclerView offerActivationGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerActivationGroupToolbar;
      Toolbar offerActivationGroupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationGroupToolbar == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      return new FragmentServiceGroupGiftBinding((ConstraintLayout) rootView,
          offerActivationGroupAppBar, offerActivationGroupContent, offerActivationGroupProgressBar,
          offerActivationGroupRecyclerView, offerActivationGroupToolbar, tvCashback);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // progress bar leaves id at R.id.offerActivationGroupProgressBar, and the message ends with
    // that id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
