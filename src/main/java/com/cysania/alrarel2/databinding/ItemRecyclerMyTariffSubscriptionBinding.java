/*
 * Wraps an inflated item_recycler_my_tariff_subscription tree in typed fields for its button and
 * image. inflate inflates without attaching, optionally adds the result to the parent, and then
 * calls bind. bind searches the root's descendants for each id in turn and builds the binding only
 * when both are found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Holds the views of item_recycler_my_tariff_subscription, whose root is a CardView. Every field
 * is non-null once bind returns.
 */
public final class ItemRecyclerMyTariffSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final ImageView imgTariffs;

  private ItemRecyclerMyTariffSubscriptionBinding(@NonNull CardView rootView,
      @NonNull Button detailsButton, @NonNull ImageView imgTariffs) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.imgTariffs = imgTariffs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMyTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated root is returned, and the parent only lends layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.item_recycler_my_tariff_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyTariffSubscriptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      // No field aliases the root, because findChildViewById searches only below the view it is
      // given and never matches that view itself.
      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.imgTariffs;
      ImageView imgTariffs = ViewBindings.findChildViewById(rootView, id);
      if (imgTariffs == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CardView fails with ClassCastException
      // after both children were found.
      return new ItemRecyclerMyTariffSubscriptionBinding((CardView) rootView, detailsButton, imgTariffs);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
