/*
 * Gives typed access to a card_menu_shake_and_win tree: an action button, the card itself, a
 * nested header binding, a holder image, a Space and two texts. The inflate overloads create the
 * tree, optionally attach it to a parent, and pass it to bind. bind resolves six child ids in
 * order and throws, naming the first missing one. cardContent is the root cast to CardView, so it
 * and getRoot() are one view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuShakeAndWinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cardContent;

  /**
   * A binding of its own type built over the header view, not the shared header binding used by
   * the other card menus.
   */
  @NonNull
  public final CardMenuHeaderShakeAndWinBinding header;

  @NonNull
  public final ImageView ivShakeHolder;

  /**
   * A Space is held as a required field too, so a layout without it fails bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPromoDetails;

  @NonNull
  public final TextView tvShake;

  /**
   * Private; bind supplies only non-null views, in this parameter order.
   */
  private CardMenuShakeAndWinBinding(@NonNull CardView rootView, @NonNull Button btnAction,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderShakeAndWinBinding header,
      @NonNull ImageView ivShakeHolder, @NonNull Space space, @NonNull TextView tvPromoDetails,
      @NonNull TextView tvShake) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardContent = cardContent;
    this.header = header;
    this.ivShakeHolder = ivShakeHolder;
    this.space = space;
    this.tvPromoDetails = tvPromoDetails;
    this.tvShake = tvShake;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuShakeAndWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuShakeAndWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card root that bind needs. Any attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.card_menu_shake_and_win, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuShakeAndWinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Because btnAction is checked first, its id is reported whenever it is among the missing
      // views.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // cardContent is the root itself, so a non-CardView root throws ClassCastException here.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from the header binding's bind propagates out of this call.
      CardMenuHeaderShakeAndWinBinding binding_header = CardMenuHeaderShakeAndWinBinding.bind(header);

      id = R.id.ivShakeHolder;
      ImageView ivShakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeHolder == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // Built only after all six lookups succeed.
      return new CardMenuShakeAndWinBinding((CardView) rootView, btnAction, cardContent,
          binding_header, ivShakeHolder, space, tvPromoDetails, tvShake);
    }
    // id still holds the id that failed. A tree lacking only tvShake reports tvShake's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
