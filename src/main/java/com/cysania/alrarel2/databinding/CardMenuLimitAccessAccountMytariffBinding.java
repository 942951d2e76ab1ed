/*
 * Binds the card_menu_limit_access_account_mytariff layout, whose root is a CardView, and composes
 * two nested bindings for included sub-layouts. inflate creates the tree and delegates to bind.
 * bind looks up a retry Button, the header and item containers, an error LinearLayout and a
 * ProgressBar, handing the header and item views to CardMenuHeaderBinding.bind and
 * ItemMyTariffBinding.bind. Any absent id aborts bind with a NullPointerException naming it, so
 * the private constructor receives only views that were found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuLimitAccessAccountMytariffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardContent;

  /**
   * A binding for the included header rather than a raw view; the header's own children are
   * reached through it.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final ItemMyTariffBinding itemMyTariff;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBar;

  private CardMenuLimitAccessAccountMytariffBinding(@NonNull CardView rootView,
      @NonNull Button btnTryAgain, @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull ItemMyTariffBinding itemMyTariff, @NonNull LinearLayout llError,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.itemMyTariff = itemMyTariff;
    this.llError = llError;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuLimitAccessAccountMytariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuLimitAccessAccountMytariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_menu_limit_access_account_mytariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuLimitAccessAccountMytariffBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // cardContent is the root cast, not a child lookup, so it and getRoot refer to the same
      // CardView. A root that is not a CardView throws ClassCastException here.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header container's id is checked at this level; the nested bind call resolves the
      // views inside it.
      CardMenuHeaderBinding headerBinding = CardMenuHeaderBinding.bind(header);

      id = R.id.itemMyTariff;
      View itemMyTariff = ViewBindings.findChildViewById(rootView, id);
      if (itemMyTariff == null) {
        break missingId;
      }
      // Same pattern as the header: the container found by id is passed to the nested binding's
      // bind.
      ItemMyTariffBinding itemMyTariffBinding = ItemMyTariffBinding.bind(itemMyTariff);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Swapping the two CardView
      // arguments would still compile, because both have the same type.
      return new CardMenuLimitAccessAccountMytariffBinding((CardView) rootView, btnTryAgain,
          cardContent, headerBinding, itemMyTariffBinding, llError, pBar);
    }
    // For example, if llError is missing, id still holds R.id.llError from its last assignment and
    // the message names it; pBar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
