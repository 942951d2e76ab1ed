/*
 * Binds the card_menu_account_mytariff layout to typed references. The inflate overloads create
 * the tree from that resource, optionally attach it to a parent, and call bind. bind fetches each
 * required child by ID and throws a NullPointerException naming the first absent one. If all are
 * present, it stores them in final fields through the private constructor, including a nested
 * header binding. cardContent is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuAccountMytariffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Assigned from the root, not by ID, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvMyTariff;

  private CardMenuAccountMytariffBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rvMyTariff) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.pBar = pBar;
    this.rvMyTariff = rvMyTariff;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuAccountMytariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuAccountMytariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the layout root, not parent, is returned; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.card_menu_account_mytariff, parent, false);
    // Requires a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuAccountMytariffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the latest lookup, so after a break it names the first missing view;
    // later views are not checked.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after btnTryAgain
      // has been found.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is non-null here; the nested bind's exceptions pass through.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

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

      id = R.id.rvMyTariff;
      RecyclerView rvMyTariff = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTariff == null) {
        break missingId;
      }

      return new CardMenuAccountMytariffBinding((CardView) rootView, btnTryAgain, cardContent,
          binding_header, llError, pBar, rvMyTariff);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
