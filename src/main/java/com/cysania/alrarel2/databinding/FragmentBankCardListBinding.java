/*
 * Binds the fragment_bank_card_list layout, whose root is a FrameLayout, to typed fields for two
 * TextViews, a ProgressBar, a RecyclerView, a SandwichButton, a TabLayout and a ConstraintLayout.
 * Callers go through inflate, which builds the tree and passes its root to bind. bind resolves
 * seven children by id in declaration order and hands them to the private constructor. The root is
 * kept both privately for getRoot and publicly as rootView, and any missing child aborts with a
 * NullPointerException naming its id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.widget.SandwichButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBankCardListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView cardDeleteBtn;

  @NonNull
  public final TextView cardIsExpired;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Assigned from a cast of the root rather than an id lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final SandwichButton sandwich;

  @NonNull
  public final TabLayout tlCardIndicator;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Called only from bind once every lookup has succeeded, so it stores the arguments unchecked.
   */
  private FragmentBankCardListBinding(@NonNull FrameLayout rootView_, @NonNull TextView cardDeleteBtn,
      @NonNull TextView cardIsExpired, @NonNull ProgressBar pBar, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCardList, @NonNull SandwichButton sandwich,
      @NonNull TabLayout tlCardIndicator, @NonNull ConstraintLayout viewContainer) {
    this.rootView_ = rootView_;
    this.cardDeleteBtn = cardDeleteBtn;
    this.cardIsExpired = cardIsExpired;
    this.pBar = pBar;
    this.rootView = rootView;
    this.rvCardList = rvCardList;
    this.sandwich = sandwich;
    this.tlCardIndicator = tlCardIndicator;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, so bind
   * always sees the layout's own root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the child that came back null.
    // For example, if cardDeleteBtn and cardIsExpired are found but pBar is not, the message names
    // R.id.pBar, and rvCardList and later ids are never checked.
    missingId: {
      id = R.id.cardDeleteBtn;
      TextView cardDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cardIsExpired;
      TextView cardIsExpired = ViewBindings.findChildViewById(rootView, id);
      if (cardIsExpired == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break out. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;
      id = R.id.rvCardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.sandwich;
      SandwichButton sandwich = ViewBindings.findChildViewById(rootView, id);
      if (sandwich == null) {
        break missingId;
      }

      id = R.id.tlCardIndicator;
      TabLayout tlCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlCardIndicator == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as the local rootView_, and both are the
      // same FrameLayout.
      return new FragmentBankCardListBinding((FrameLayout) rootView, cardDeleteBtn, cardIsExpired,
          pBar, rootView_, rvCardList, sandwich, tlCardIndicator, viewContainer);
    }
    // Turns the int id into its package:type/entry name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
