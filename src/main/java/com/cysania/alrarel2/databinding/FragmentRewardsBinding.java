/*
 * Binds fragment_rewards to typed fields for a screen with a RecyclerView, a ProgressBar, and a
 * CardView holding an ImageView. inflate creates the tree, optionally attaches it, then defers to
 * bind. bind resolves the card, icon, progress bar and RecyclerView by id in that order and throws
 * on the first one missing. The ConstraintLayout root serves both as getRoot() and as the content
 * field, so content needs no lookup.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Instances are built only by bind after all four lookups succeed, so each public field is
 * non-null for the life of the instance.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView, the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView emptyContainer;

  /**
   * Bound from the snake_case id no_balances_icon, unlike the camelCase ids of the other fields
   * here.
   */
  @NonNull
  public final ImageView noBalancesIcon;

  @NonNull
  public final ProgressBar progressBarRewards;

  @NonNull
  public final RecyclerView rewardRecycler;

  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CardView emptyContainer,
      @NonNull ImageView noBalancesIcon, @NonNull ProgressBar progressBarRewards,
      @NonNull RecyclerView rewardRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.emptyContainer = emptyContainer;
    this.noBalancesIcon = noBalancesIcon;
    this.progressBarRewards = progressBarRewards;
    this.rewardRecycler = rewardRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView on null throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.emptyContainer;
      CardView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.no_balances_icon;
      ImageView noBalancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBalancesIcon == null) {
        break missingId;
      }

      id = R.id.progressBarRewards;
      ProgressBar progressBarRewards = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRewards == null) {
        break missingId;
      }

      id = R.id.rewardRecycler;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((ConstraintLayout) rootView, content, emptyContainer,
          noBalancesIcon, progressBarRewards, rewardRecycler);
    }
    // Only breaks reach this line, so id is the first lookup that failed. getResourceName yields
    // the form "com.cysania.alrarel2:id/rewardRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
