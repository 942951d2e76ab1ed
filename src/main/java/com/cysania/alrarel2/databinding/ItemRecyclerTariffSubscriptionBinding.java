/*
 * Binds the item_recycler_tariff_subscription layout, whose root is a CardView, to typed
 * references for an arrow icon and three text views. The root is also exposed as cardDetails.
 * inflate builds the tree and passes its root to bind. bind either returns a binding with every
 * reference set or throws, naming the first required child it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTariffSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Aliases the root: bind passes the same CardView cast from rootView, so cardDetails and
   * getRoot() are one object.
   */
  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final TextView subsDiscount;

  @NonNull
  public final TextView subsInfo;

  @NonNull
  public final TextView subsTitle;

  /**
   * Receives the root twice, as rootView and as cardDetails; bind passes the same CardView for
   * both.
   */
  private ItemRecyclerTariffSubscriptionBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowIcon, @NonNull CardView cardDetails, @NonNull TextView subsDiscount,
      @NonNull TextView subsInfo, @NonNull TextView subsTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardDetails = cardDetails;
    this.subsDiscount = subsDiscount;
    this.subsInfo = subsInfo;
    this.subsTitle = subsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTariffSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params. attachToParent
    // true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_tariff_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTariffSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // No lookup happens here, so nothing can break out. A root that isn't a CardView throws
      // ClassCastException before the three text views are checked.
      CardView cardDetails = (CardView) rootView;

      id = R.id.subsDiscount;
      TextView subsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subsDiscount == null) {
        break missingId;
      }

      id = R.id.subsInfo;
      TextView subsInfo = ViewBindings.findChildViewById(rootView, id);
      if (subsInfo == null) {
        break missingId;
      }

      id = R.id.subsTitle;
      TextView subsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTitle == null) {
        break missingId;
      }

      // This point is reached only after all four child lookups have returned non-null.
      return new ItemRecyclerTariffSubscriptionBinding((CardView) rootView, arrowIcon, cardDetails,
          subsDiscount, subsInfo, subsTitle);
    }
    // For example, if only subsTitle is absent, the three earlier lookups pass and id is
    // R.id.subsTitle when the block exits, so the message names subsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
