/*
 * Wraps the inflated item_esim layout so callers reach its CardView root, two image views and
 * three text views through final fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, which resolves every child once. It either returns a complete binding or throws, so a
 * returned instance never holds a null view. getRoot hands back the same CardView that item refers
 * to.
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

public final class ItemEsimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivEsim;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPriceCurrency;

  private ItemEsimBinding(@NonNull CardView rootView, @NonNull ImageView arrowView,
      @NonNull CardView item, @NonNull ImageView ivEsim, @NonNull TextView tvDescription,
      @NonNull TextView tvMain, @NonNull TextView tvPriceCurrency) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.item = item;
    this.ivEsim = ivEsim;
    this.tvDescription = tvDescription;
    this.tvMain = tvMain;
    this.tvPriceCurrency = tvPriceCurrency;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsimBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // The card is the root itself: findChildViewById searches only descendants, so the root
      // cannot be found by id and is cast directly. This throws ClassCastException if the layout
      // root is not a CardView.
      CardView item = (CardView) rootView;

      id = R.id.ivEsim;
      ImageView ivEsim = ViewBindings.findChildViewById(rootView, id);
      if (ivEsim == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      return new ItemEsimBinding((CardView) rootView, arrowView, item, ivEsim, tvDescription, tvMain,
          tvPriceCurrency);
    }
    // For example, if ivEsim is absent, id still holds R.id.ivEsim. getResourceName then yields a
    // package-qualified name ending in id/ivEsim, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
