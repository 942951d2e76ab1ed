/*
 * Binds item_recycler_reward, a LinearLayout-rooted tree, to seven typed descendants: a card, an
 * image, three texts describing the reward, a time-left container and a date text. inflate
 * inflates without attaching, optionally adds the view to the parent, and calls bind. bind
 * searches the root's subtree for each id in a fixed order; a miss breaks out of the labeled
 * block, and the shared tail throws with that id's resource name. The constructor only copies the
 * found references into final fields.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Typed references to the views of item_recycler_reward, whose root is a LinearLayout. bind either returns with every
 * field non-null or throws.
 */
public final class ItemRecyclerRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rewardNameView;

  @NonNull
  public final TextView rewardDescriptionView;

  @NonNull
  public final TextView rewardUnit;

  @NonNull
  public final LinearLayout timeLeftView;

  @NonNull
  public final TextView dateView;

  private ItemRecyclerRewardBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull ImageView imageView, @NonNull TextView rewardNameView, @NonNull TextView rewardDescriptionView, @NonNull TextView rewardUnit, @NonNull LinearLayout timeLeftView, @NonNull TextView dateView) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.rewardNameView = rewardNameView;
    this.rewardDescriptionView = rewardDescriptionView;
    this.rewardUnit = rewardUnit;
    this.timeLeftView = timeLeftView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attach is false; adding it to the parent is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_recycler_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRewardBinding bind(@NonNull View rootView) {
    // One variable tracks the id currently being searched, so the error path needs no per-view
    // branch.
    int id;
    missingId: {
      // card and the views after it are all searched from the root, so a view nested inside card
      // is still found by its own id.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rewardNameView;
      TextView rewardNameView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameView == null) {
        break missingId;
      }

      id = R.id.rewardDescriptionView;
      TextView rewardDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescriptionView == null) {
        break missingId;
      }

      id = R.id.rewardUnit;
      TextView rewardUnit = ViewBindings.findChildViewById(rootView, id);
      if (rewardUnit == null) {
        break missingId;
      }

      // timeLeftView is a LinearLayout beneath the root, distinct from rootView; a view with this
      // id of another type fails the cast rather than being reported missing.
      id = R.id.timeLeftView;
      LinearLayout timeLeftView = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftView == null) {
        break missingId;
      }

      // dateView is checked last, so it appears in the error only when the six earlier views all
      // exist.
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, and several are TextViews, so a swap such as
      // rewardNameView with rewardUnit would still compile.
      return new ItemRecyclerRewardBinding((LinearLayout) rootView, card, imageView, rewardNameView, rewardDescriptionView, rewardUnit, timeLeftView, dateView);
    }
    // For example, a layout without rewardUnit and dateView reports rewardUnit, because the search
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
