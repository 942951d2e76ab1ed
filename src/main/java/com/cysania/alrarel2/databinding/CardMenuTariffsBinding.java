/*
 * Wraps the card_menu_tariffs layout in a typed holder whose public fields point straight at its
 * views, so callers reach the recycler view, progress bar, error container and buttons without
 * their own id lookups. Both inflate overloads end in bind, and bind can also be called on a root
 * that is already inflated. bind looks up each required child under the root in a fixed order and
 * nests a CardMenuHeaderBinding for the header child. If any required child is absent, it throws
 * with that view's resource name. The root must be a CardView, and getRoot and cardContent both
 * return it.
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

public final class CardMenuTariffsBinding implements ViewBinding {
  /**
   * The layout's CardView root, returned by getRoot; bind casts the passed view to CardView to
   * obtain it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Same object as rootView: bind casts the root itself here instead of looking up a child.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView errorTariffText;

  /**
   * Built by CardMenuHeaderBinding.bind from the child view found under id header, not from a
   * direct lookup of typed views.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llContractTariffs;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvTariffAuth;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  /**
   * Private, so instances come only from bind, which has already broken out on any null required
   * view before reaching this call.
   */
  private CardMenuTariffsBinding(@NonNull CardView rootView, @NonNull Button btnChoose,
      @NonNull Button btnTryAgain, @NonNull CardView cardContent,
      @NonNull TextView errorTariffText, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llContractTariffs, @NonNull LinearLayout llError,
      @NonNull ProgressBar pBar, @NonNull RecyclerView rvTariffAuth, @NonNull ImageView seeAllArrow,
      @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.errorTariffText = errorTariffText;
    this.header = header;
    this.llContractTariffs = llContractTariffs;
    this.llError = llError;
    this.pBar = pBar;
    this.rvTariffAuth = rvTariffAuth;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
  }

  /**
   * Returns the root held since construction, which is the same instance as cardContent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CardMenuTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.card_menu_tariffs, parent, false);
    // Attaches by hand after inflation; passing true therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any absent required child ends in the NullPointerException at the bottom, and a root that is
   * not a CardView fails at the cast instead.
   */
  @NonNull
  public static CardMenuTariffsBinding bind(@NonNull View rootView) {
    // Each required view sets id first so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so only the first missing view in this order is reported; if both pBar and seeAllText
    // are absent, the message names pBar.
    missingId: {
      id = R.id.btnChoose;
      Button btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The cast runs only after both button lookups, so a wrong root whose buttons are missing
      // reports btnChoose or btnTryAgain rather than failing here.
      CardView cardContent = (CardView) rootView;

      id = R.id.errorTariffText;
      TextView errorTariffText = ViewBindings.findChildViewById(rootView, id);
      if (errorTariffText == null) {
        break missingId;
      }

      // The header child is found as a plain View and then handed to CardMenuHeaderBinding.bind;
      // if that call throws, none of the lookups after it run.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.llContractTariffs;
      LinearLayout llContractTariffs = ViewBindings.findChildViewById(rootView, id);
      if (llContractTariffs == null) {
        break missingId;
      }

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

      id = R.id.rvTariffAuth;
      RecyclerView rvTariffAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffAuth == null) {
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

      return new CardMenuTariffsBinding((CardView) rootView, btnChoose, btnTryAgain, cardContent,
          errorTariffText, binding_header, llContractTariffs, llError, pBar, rvTariffAuth,
          seeAllArrow, seeAllText);
    }
    // getResourceName gives the full package:type/entry name for id, so the message names exactly
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
