/*
 * Maps the item_tariff_nologin layout, a CardView card with an image, header, price text and
 * progress bar, onto typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind takes the root as cvTariff and looks up four children in order. The first one missing
 * ends the bind with a NullPointerException naming its id.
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

public final class ItemTariffNologinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, since bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final CardView cvTariff;

  @NonNull
  public final ImageView imgTariffs;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvHeaderTariff;

  /**
   * The price text has its own id here, tvPriceAndPeriodNoLogin. bind therefore fails on a tree
   * that contains only a tvPriceAndPeriod view.
   */
  @NonNull
  public final TextView tvPriceAndPeriodNoLogin;

  private ItemTariffNologinBinding(@NonNull CardView rootView, @NonNull CardView cvTariff,
      @NonNull ImageView imgTariffs, @NonNull ProgressBar pBar,
      @NonNull TextView tvHeaderTariff, @NonNull TextView tvPriceAndPeriodNoLogin) {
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
  public static ItemTariffNologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than parent. If attachToParent
    // is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tariff_nologin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffNologinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id first, so after a break id names the first absent view.
    missingId: {
      // This step uses the root itself and no id, so it cannot trigger the missing-view error. A
      // non-CardView root throws ClassCastException here instead.
      CardView cvTariff = (CardView) rootView;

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

      return new ItemTariffNologinBinding((CardView) rootView, cvTariff, imgTariffs, pBar,
          tvHeaderTariff, tvPriceAndPeriodNoLogin);
    }
    // getResourceName gives the readable package:type/name form of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
