/*
 * Wraps the item_web_shop layout, whose CardView root is exposed both through getRoot() and as
 * itemWebShopContent. bind searches the root's descendants for the icon container, shop image,
 * progress bar, description and price views, in that order. It builds the holder only when all
 * five exist. A missing view ends in a NullPointerException that carries its resource name;
 * inflate only inflates the layout and hands the result to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemWebShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final CardView itemWebShopContent;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  private ItemWebShopBinding(@NonNull CardView rootView, @NonNull FrameLayout iconContainer,
      @NonNull CardView itemWebShopContent, @NonNull ImageView ivShop, @NonNull ProgressBar pBar,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.itemWebShopContent = itemWebShopContent;
    this.ivShop = ivShop;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the returned view is always the item root, which is what bind must
    // receive, even when the caller asks for attaching.
    View root = inflater.inflate(R.layout.item_web_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iconContainer is checked first, so its absence is reported before anything else in this
      // layout.
      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The root is cast only after iconContainer is found. A non-CardView root that also lacks
      // that child is therefore reported as a missing id rather than as a ClassCastException.
      CardView itemWebShopContent = (CardView) rootView;

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView and itemWebShopContent refer to the same card object.
      return new ItemWebShopBinding((CardView) rootView, iconContainer, itemWebShopContent, ivShop,
          pBar, tvDescription, tvPrice);
    }
    // The label break leaves id on the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
