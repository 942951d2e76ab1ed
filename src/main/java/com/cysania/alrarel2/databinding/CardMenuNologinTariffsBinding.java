/*
 * Wraps one inflated card_menu_nologin_tariffs tree in an object whose final fields point at its
 * retry button, error block, progress bar, list, arrow, label and nested header binding. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. The card
 * root also serves as cardContent, so that field and getRoot() return the same view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNologinTariffsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardContent;

  /**
   * Holds a binding built over the included header view rather than the raw view, so the header's
   * own children are reached through it.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBarNoLogin;

  @NonNull
  public final RecyclerView rvTariffs;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  /**
   * Private, so bind is the only way in; by then every argument has passed its null check.
   */
  private CardMenuNologinTariffsBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull ProgressBar pBarNoLogin,
      @NonNull RecyclerView rvTariffs, @NonNull ImageView seeAllArrow,
      @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.pBarNoLogin = pBarNoLogin;
    this.rvTariffs = rvTariffs;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNologinTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and the card is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNologinTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent, not
    // the card. bind must get the card root itself, so attaching is done by hand below, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.card_menu_nologin_tariffs, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNologinTariffsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing, the error names the first one
      // in this sequence.
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // cardContent is not looked up: it is the root itself. A root that is not a CardView throws
      // ClassCastException here, unless btnTryAgain was already missing.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Anything thrown by the header's own bind passes straight out of this method.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pBarNoLogin;
      ProgressBar pBarNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (pBarNoLogin == null) {
        break missingId;
      }

      id = R.id.rvTariffs;
      RecyclerView rvTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffs == null) {
        break missingId;
      }

      id = R.id.seeAllArrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view.
      return new CardMenuNologinTariffsBinding((CardView) rootView, btnTryAgain, cardContent,
          binding_header, llError, pBarNoLogin, rvTariffs, seeAllArrow, seeAllText);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null. For
    // example, if every view up to rvTariffs exists but seeAllArrow does not, the message names
    // seeAllArrow's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
