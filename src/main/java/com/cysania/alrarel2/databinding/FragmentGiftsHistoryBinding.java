/*
 * Binds the fragment_gifts_history layout's views to typed final fields, so callers reach each
 * view without looking it up again. Both inflate overloads inflate the layout and end in bind;
 * code that already has an inflated root can call bind directly. bind looks up thirteen children
 * by id in a fixed order and fills content by casting the root. It then either builds the binding
 * or throws, naming the first view it could not find. An instance holds only these view
 * references.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Only bind creates instances, through the private constructor, and it checks every lookup first,
 * so no field is null once an instance exists.
 */
public final class FragmentGiftsHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout and what getRoot returns; it is the same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGifts;

  @NonNull
  public final CardView cardTotalGifts;

  @NonNull
  public final CardView containerAppBar;

  /**
   * Not found by id: bind fills this by casting the root view itself, so content == getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView earnedTitle;

  @NonNull
  public final CardView emptyContainer;

  /**
   * This and totalHistoryGiftsRecyclerView are two separate lists with different ids; one cannot
   * stand in for the other.
   */
  @NonNull
  public final RecyclerView historyGiftsRecyclerView;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final ImageView noBalancesIcon;

  @NonNull
  public final ProgressBar progressBarGiftsHistory;

  @NonNull
  public final ImageView singleGiftIcon;

  @NonNull
  public final TextView singleGiftUnit;

  @NonNull
  public final LinearLayout singleTotalHistoryContainer;

  @NonNull
  public final RecyclerView totalHistoryGiftsRecyclerView;

  /**
   * Stores the views exactly as bind passes them; all lookups and null checks happen before this
   * runs.
   */
  private FragmentGiftsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGifts, @NonNull CardView cardTotalGifts,
      @NonNull CardView containerAppBar, @NonNull ConstraintLayout content,
      @NonNull TextView earnedTitle, @NonNull CardView emptyContainer,
      @NonNull RecyclerView historyGiftsRecyclerView, @NonNull NestedScrollView mainContent,
      @NonNull ImageView noBalancesIcon, @NonNull ProgressBar progressBarGiftsHistory,
      @NonNull ImageView singleGiftIcon, @NonNull TextView singleGiftUnit,
      @NonNull LinearLayout singleTotalHistoryContainer,
      @NonNull RecyclerView totalHistoryGiftsRecyclerView) {
    this.rootView = rootView;
    this.cardGifts = cardGifts;
    this.cardTotalGifts = cardTotalGifts;
    this.containerAppBar = containerAppBar;
    this.content = content;
    this.earnedTitle = earnedTitle;
    this.emptyContainer = emptyContainer;
    this.historyGiftsRecyclerView = historyGiftsRecyclerView;
    this.mainContent = mainContent;
    this.noBalancesIcon = noBalancesIcon;
    this.progressBarGiftsHistory = progressBarGiftsHistory;
    this.singleGiftIcon = singleGiftIcon;
    this.singleGiftUnit = singleGiftUnit;
    this.singleTotalHistoryContainer = singleTotalHistoryContainer;
    this.totalHistoryGiftsRecyclerView = totalHistoryGiftsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; the add happens just below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_gifts_history, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any required child is absent. A
   * ClassCastException comes from the root cast if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentGiftsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. If cardGifts and cardTotalGifts
      // are found but containerAppBar is not, id still holds R.id.containerAppBar at the break, so
      // the message names that view.
      id = R.id.cardGifts;
      // The generic result takes its type from this assignment, so a view of another class
      // carrying this id fails with a cast error rather than a null.
      CardView cardGifts = ViewBindings.findChildViewById(rootView, id);
      if (cardGifts == null) {
        break missingId;
      }

      id = R.id.cardTotalGifts;
      CardView cardTotalGifts = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalGifts == null) {
        break missingId;
      }

      id = R.id.containerAppBar;
      CardView containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      // The root cast sits between two lookups and leaves id untouched; the next lookup sets id
      // again.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.earnedTitle;
      TextView earnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnedTitle == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      CardView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.historyGiftsRecyclerView;
      RecyclerView historyGiftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyGiftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.no_balances_icon;
      ImageView noBalancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBalancesIcon == null) {
        break missingId;
      }

      id = R.id.progressBarGiftsHistory;
      ProgressBar progressBarGiftsHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGiftsHistory == null) {
        break missingId;
      }

      id = R.id.singleGiftIcon;
      ImageView singleGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleGiftIcon == null) {
        break missingId;
      }

      id = R.id.singleGiftUnit;
      TextView singleGiftUnit = ViewBindings.findChildViewById(rootView, id);
      if (singleGiftUnit == null) {
        break missingId;
      }

      id = R.id.singleTotalHistoryContainer;
      LinearLayout singleTotalHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleTotalHistoryContainer == null) {
        break missingId;
      }

      id = R.id.totalHistoryGiftsRecyclerView;
      RecyclerView totalHistoryGiftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (totalHistoryGiftsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return views; rootView is cast again for the root
      // field, so root and content are one instance.
      return new FragmentGiftsHistoryBinding((ConstraintLayout) rootView, cardGifts,
          cardTotalGifts, containerAppBar, content, earnedTitle, emptyContainer,
          historyGiftsRecyclerView, mainContent, noBalancesIcon, progressBarGiftsHistory,
          singleGiftIcon, singleGiftUnit, singleTotalHistoryContainer, totalHistoryGiftsRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch only other exception types will not stop this from propagating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
