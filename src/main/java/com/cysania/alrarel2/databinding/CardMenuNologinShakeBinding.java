/*
 * Gives typed access to the card_menu_nologin_shake layout: a RelativeLayout root with an action
 * Button, a CardView, an included header, an ImageView and two TextViews. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id in field order and binds the header
 * container with CardMenuHeaderShakeAndWinBinding.bind. A missing id, here or inside that nested
 * header, makes bind throw a NullPointerException instead of returning a binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNologinShakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cardContent;

  /**
   * Nested binding for the header include, which exposes the header's own view fields through this
   * object.
   */
  @NonNull
  public final CardMenuHeaderShakeAndWinBinding header;

  @NonNull
  public final ImageView ivShakeHolder;

  @NonNull
  public final TextView tvPromoDetails;

  @NonNull
  public final TextView tvShake;

  private CardMenuNologinShakeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull CardView cardContent,
      @NonNull CardMenuHeaderShakeAndWinBinding header, @NonNull ImageView ivShakeHolder,
      @NonNull TextView tvPromoDetails, @NonNull TextView tvShake) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardContent = cardContent;
    this.header = header;
    this.ivShakeHolder = ivShakeHolder;
    this.tvPromoDetails = tvPromoDetails;
    this.tvShake = tvShake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNologinShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNologinShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens at most once, below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.card_menu_nologin_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNologinShakeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardContent;
      // This cardContent is a child found by id, because the root here is a RelativeLayout rather
      // than a CardView.
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks colorLineBoxShake, itemHeaderShake, itemIconShake and
      // viewAllBoxShake inside header. It throws its own NullPointerException naming the first
      // missing one, before ivShakeHolder is looked up.
      CardMenuHeaderShakeAndWinBinding headerBinding = CardMenuHeaderShakeAndWinBinding.bind(header);

      id = R.id.ivShakeHolder;
      ImageView ivShakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeHolder == null) {
        break missingId;
      }

      id = R.id.tvPromoDetails;
      TextView tvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDetails == null) {
        break missingId;
      }

      id = R.id.tvShake;
      TextView tvShake = ViewBindings.findChildViewById(rootView, id);
      if (tvShake == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; binding any other view type throws
      // ClassCastException here.
      return new CardMenuNologinShakeBinding((RelativeLayout) rootView, btnAction, cardContent,
          headerBinding, ivShakeHolder, tvPromoDetails, tvShake);
    }
    // Reports only lookups made in this method. For example, a missing tvShake leaves id at
    // R.id.tvShake after the earlier checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
