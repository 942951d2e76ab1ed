/*
 * Holds typed references to the views of the item_tariff layout: a CardView card with an image, a
 * header, price texts, an info block and a progress bar. Either inflate overload builds the tree
 * and passes its root to bind. bind casts the root for cvTariff, then looks up eight children in a
 * fixed order. Any missing child aborts the bind with a NullPointerException naming its resource
 * id, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemTariffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; bind assigns it by casting the root instead of looking up
   * a child.
   */
  @NonNull
  public final CardView cvTariff;

  @NonNull
  public final TextView fullPriceText;

  @NonNull
  public final ImageView imgTariffs;

  /**
   * infoLayout and infoTv are looked up separately, so each must carry its own id somewhere under
   * the root.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final LinearLayout tariffLayout;

  @NonNull
  public final TextView tvHeaderTariff;

  @NonNull
  public final TextView tvPriceAndPeriod;

  private ItemTariffBinding(@NonNull CardView rootView, @NonNull CardView cvTariff,
      @NonNull TextView fullPriceText, @NonNull ImageView imgTariffs,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTv, @NonNull ProgressBar pBar,
      @NonNull LinearLayout tariffLayout, @NonNull TextView tvHeaderTariff,
      @NonNull TextView tvPriceAndPeriod) {
    this.rootView = rootView;
    this.cvTariff = cvTariff;
    this.fullPriceText = fullPriceText;
    this.imgTariffs = imgTariffs;
    this.infoLayout = infoLayout;
    this.infoTv = infoTv;
    this.pBar = pBar;
    this.tariffLayout = tariffLayout;
    this.tvHeaderTariff = tvHeaderTariff;
    this.tvPriceAndPeriod = tvPriceAndPeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the layout root itself and still lets parent supply
    // layout params. attachToParent=true then adds the root manually, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is reassigned before each search, so a break leaves it identifying the first child that
    // was not found; later children are not checked.
    missingId: {
      // Casting the root needs no lookup and cannot reach the missing-view branch. A root of
      // another class throws ClassCastException here, before any child is searched.
      CardView cvTariff = (CardView) rootView;

      id = R.id.fullPriceText;
      TextView fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.imgTariffs;
      ImageView imgTariffs = ViewBindings.findChildViewById(rootView, id);
      if (imgTariffs == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tariffLayout;
      LinearLayout tariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffLayout == null) {
        break missingId;
      }

      id = R.id.tvHeaderTariff;
      TextView tvHeaderTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTariff == null) {
        break missingId;
      }

      id = R.id.tvPriceAndPeriod;
      TextView tvPriceAndPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndPeriod == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts yield the same CardView instance.
      return new ItemTariffBinding((CardView) rootView, cvTariff, fullPriceText, imgTariffs,
          infoLayout, infoTv, pBar, tariffLayout, tvHeaderTariff, tvPriceAndPeriod);
    }
    // The id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
