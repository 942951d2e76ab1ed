/*
 * Binds the item_tariff_wide_nologin layout: a CardView root with four required descendants,
 * namely an image, a progress bar, a header text and a price text. inflate leads into bind, which
 * resolves the children in a fixed order and throws on the first one that is missing. Otherwise
 * bind returns a holder whose public fields and getRoot() expose the views, and the root card also
 * serves as cvTariff.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemTariffWideNologinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTariff;

  @NonNull
  public final ImageView imgTariffs;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvHeaderTariff;

  @NonNull
  public final TextView tvPriceAndPeriodNoLogin;

  private ItemTariffWideNologinBinding(@NonNull CardView rootView, @NonNull CardView cvTariff,
      @NonNull ImageView imgTariffs, @NonNull ProgressBar pBar, @NonNull TextView tvHeaderTariff,
      @NonNull TextView tvPriceAndPeriodNoLogin) {
    this.rootView = rootView;
    this.cvTariff = cvTariff;
    this.imgTariffs = imgTariffs;
    this.pBar = pBar;
    this.tvHeaderTariff = tvHeaderTariff;
    this.tvPriceAndPeriodNoLogin = tvPriceAndPeriodNoLogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffWideNologinBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffWideNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tariff_wide_nologin, parent, false);
    // If attachToParent is true, a container must be supplied, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffWideNologinBinding bind(@NonNull View rootView) {
    // The root itself is the card. Because it is cast before any lookup, a different root type
    // fails before any child is checked.
    CardView cvTariff = (CardView) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent. If
      // both pBar and tvHeaderTariff are missing, only pBar is named.
      id = R.id.imgTariffs;
      ImageView imgTariffs = ViewBindings.findChildViewById(rootView, id);
      if (imgTariffs == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvHeaderTariff;
      TextView tvHeaderTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTariff == null) {
        break missingId;
      }

      id = R.id.tvPriceAndPeriodNoLogin;
      TextView tvPriceAndPeriodNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndPeriodNoLogin == null) {
        break missingId;
      }

      return new ItemTariffWideNologinBinding((CardView) rootView, cvTariff, imgTariffs, pBar,
          tvHeaderTariff, tvPriceAndPeriodNoLogin);
    }
    // Reached only through a break, at which point id holds the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
