/*
 * Gives typed access to the promo card layout: an icon, two text views, and an order button,
 * inside a root CardView. The inflate overloads inflate R.layout.need_more_promo_layout and pass
 * the root to bind. bind collects each child by id and stores them through the private
 * constructor, or throws a NullPointerException naming the first id that is absent.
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

public final class NeedMorePromoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  /**
   * This is the root CardView, the same object as rootView, and not a child found by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainTextView;

  /**
   * This is a nested CardView found by id, separate from the root.
   */
  @NonNull
  public final CardView orderBtn;

  private NeedMorePromoLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull CardView container, @NonNull ImageView icon,
      @NonNull TextView mainTextView, @NonNull CardView orderBtn) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.container = container;
    this.icon = icon;
    this.mainTextView = mainTextView;
    this.orderBtn = orderBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedMorePromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedMorePromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done manually below, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.need_more_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedMorePromoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first null. If icon and orderBtn are both
    // missing, the error names icon.
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      // This casts the root instead of searching; a root that is not a CardView throws a
      // ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      CardView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      return new NeedMorePromoLayoutBinding((CardView) rootView, additionalTextView, container,
          icon, mainTextView, orderBtn);
    }
    // id still holds the id whose lookup returned null. Its resource name, such as
    // package:id/orderBtn, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
