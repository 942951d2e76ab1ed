/*
 * Gives typed access to the views of the item_tariff_wide layout, whose root is a CardView with
 * seven required descendant views. Both inflate overloads lead to bind, which looks up each child
 * by id and either builds the holder or throws, naming the first id it could not find. The root
 * card is stored twice, as the private root and as cvTariff, so getRoot() and the public field
 * return the same object. The constructor is private, so instances come only from these static
 * factories.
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

public final class ItemTariffWideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTariff;

  @NonNull
  public final TextView fullPriceText;

  @NonNull
  public final ImageView imgTariffs;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvHeaderTariff;

  @NonNull
  public final TextView tvPriceAndPeriod;

  /**
   * Receives views that bind has already resolved; the constructor does no lookup or checking of
   * its own.
   */
  private ItemTariffWideBinding(@NonNull CardView rootView, @NonNull CardView cvTariff,
      @NonNull TextView fullPriceText, @NonNull ImageView imgTariffs,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTv, @NonNull ProgressBar pBar,
      @NonNull TextView tvHeaderTariff, @NonNull TextView tvPriceAndPeriod) {
    this.rootView = rootView;
    this.cvTariff = cvTariff;
    this.fullPriceText = fullPriceText;
    this.imgTariffs = imgTariffs;
    this.infoLayout = infoLayout;
    this.infoTv = infoTv;
    this.pBar = pBar;
    this.tvHeaderTariff = tvHeaderTariff;
    this.tvPriceAndPeriod = tvPriceAndPeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffWideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while attach
    // stays false so the call returns the item's own root rather than the parent. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffWideBinding bind(@NonNull View rootView) {
    // The root is cast straight away, so a layout whose root is not a CardView fails here with
    // ClassCastException before any child lookup.
    CardView cvTariff = (CardView) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before it searches, so after a break id still names the view that
      // was not found. For example, if fullPriceText exists but imgTariffs does not, the block
      // exits with id equal to R.id.imgTariffs.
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

      // Reached only when every lookup returned a view; rootView and cvTariff are passed as the
      // same card.
      return new ItemTariffWideBinding((CardView) rootView, cvTariff, fullPriceText, imgTariffs,
          infoLayout, infoTv, pBar, tvHeaderTariff, tvPriceAndPeriod);
    }
    // Turns the numeric id into its full resource name, so the exception message shows the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
