/*
 * Binds the top_up_refill_gift layout, whose root is a MaterialCardView holding a ConstraintLayout
 * and two texts. Either inflate overload creates the tree and delegates to bind. bind resolves the
 * three children by id, throws a NullPointerException naming the first missing one, and otherwise
 * builds the holder. The root card is reachable both from getRoot and from a public field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class TopUpRefillGiftBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field distinct from the public rootView field,
   * since Java forbids two fields with one name. bind sets both fields to the same card.
   */
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialCardView rootView;

  private TopUpRefillGiftBinding(@NonNull MaterialCardView rootView_,
      @NonNull ConstraintLayout container, @NonNull TextView detailsText,
      @NonNull TextView infoText, @NonNull MaterialCardView rootView) {
    this.rootView_ = rootView_;
    this.container = container;
    this.detailsText = detailsText;
    this.infoText = infoText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static TopUpRefillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpRefillGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_up_refill_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpRefillGiftBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example trace: if container exists but detailsText does not, id holds R.id.detailsText at
      // the break, and infoText is never searched for.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root card is exposed both as the binding root and as the rootView field.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      // The argument order must match the constructor: the first rootView_ becomes getRoot's value
      // and the last becomes the public field.
      return new TopUpRefillGiftBinding(rootView_, container, detailsText, infoText, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
