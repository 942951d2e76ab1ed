/*
 * Binds a gift-details card whose root CardView also serves as the public cardDetails field, plus
 * two text views for the title and period that bind finds by id. Both inflate overloads end in
 * bind, which returns a holder only when both text views are present.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; no separate card child is looked up.
   */
  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final TextView giftPeriod;

  @NonNull
  public final TextView giftTitle;

  private ItemRecyclerGiftDetailsBinding(@NonNull CardView rootView,
      @NonNull CardView cardDetails, @NonNull TextView giftPeriod, @NonNull TextView giftTitle) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.giftPeriod = giftPeriod;
    this.giftTitle = giftTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_recycler_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGiftDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      CardView cardDetails = (CardView) rootView;

      // giftPeriod is checked before giftTitle, so when both are missing the exception names
      // giftPeriod.
      id = R.id.giftPeriod;
      TextView giftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (giftPeriod == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      return new ItemRecyclerGiftDetailsBinding((CardView) rootView, cardDetails, giftPeriod,
          giftTitle);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
