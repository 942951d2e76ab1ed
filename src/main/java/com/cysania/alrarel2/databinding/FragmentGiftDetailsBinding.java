/*
 * Inflates or wraps the gift details layout and keeps typed references to its views under a
 * ConstraintLayout root: cards, a toolbar, an image and description, a RecyclerView, a progress
 * bar and an icon. Both inflate overloads end in bind, which checks each required child in a fixed
 * order. If one is missing, bind throws NullPointerException naming the first missing ID and
 * returns no partial binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentGiftDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as contentDetails.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView containerAppBar;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull public final ConstraintLayout contentDetails;

  @NonNull public final CardView emptyContainer;

  @NonNull public final Toolbar giftDatailsToolbar;

  @NonNull public final TextView giftDescription;

  @NonNull public final ImageView giftImage;

  @NonNull public final RecyclerView giftsRecyclerView;

  @NonNull public final CardView mainContentDetails;

  /**
   * Bound from the snake_case ID no_balances_icon, unlike the camelCase IDs behind the other
   * fields.
   */
  @NonNull public final ImageView noBalancesIcon;

  @NonNull public final ProgressBar progressGiftDetailsHistory;

  private FragmentGiftDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerAppBar, @NonNull ConstraintLayout contentDetails,
      @NonNull CardView emptyContainer, @NonNull Toolbar giftDatailsToolbar,
      @NonNull TextView giftDescription, @NonNull ImageView giftImage,
      @NonNull RecyclerView giftsRecyclerView, @NonNull CardView mainContentDetails,
      @NonNull ImageView noBalancesIcon, @NonNull ProgressBar progressGiftDetailsHistory) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.contentDetails = contentDetails;
    this.emptyContainer = emptyContainer;
    this.giftDatailsToolbar = giftDatailsToolbar;
    this.giftDescription = giftDescription;
    this.giftImage = giftImage;
    this.giftsRecyclerView = giftsRecyclerView;
    this.mainContentDetails = mainContentDetails;
    this.noBalancesIcon = noBalancesIcon;
    this.progressGiftDetailsHistory = progressGiftDetailsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // parent is still used for layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_gift_details, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that has already been inflated; the root must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentGiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerAppBar;
      CardView containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      // contentDetails is read from rootView itself rather than searched for, so it can never be
      // the missing view; the cast comes after the containerAppBar check, so a missing app bar is
      // reported before a wrong root type.
      ConstraintLayout contentDetails = (ConstraintLayout) rootView;

      id = R.id.emptyContainer;
      CardView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.giftDatailsToolbar;
      Toolbar giftDatailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftDatailsToolbar == null) {
        break missingId;
      }

      id = R.id.giftDescription;
      TextView giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftsRecyclerView;
      RecyclerView giftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainContentDetails;
      CardView mainContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (mainContentDetails == null) {
        break missingId;
      }

      id = R.id.no_balances_icon;
      ImageView noBalancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBalancesIcon == null) {
        break missingId;
      }

      id = R.id.progressGiftDetailsHistory;
      ProgressBar progressGiftDetailsHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressGiftDetailsHistory == null) {
        break missingId;
      }

      // The root is cast twice, for the private root and as contentDetails, and both hold the same
      // object.
      return new FragmentGiftDetailsBinding((ConstraintLayout) rootView, containerAppBar,
          contentDetails, emptyContainer, giftDatailsToolbar, giftDescription, giftImage,
          giftsRecyclerView, mainContentDetails, noBalancesIcon, progressGiftDetailsHistory);
    }
    // Resolves the failing ID to "package:type/entry", for example "Missing required view with ID:
    // com.cysania.alrarel2:id/giftImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
