/*
 * Wraps the card_menu_webshop_collection layout in a typed holder exposing its device recycler
 * view, progress bar, error container, two buttons, see-all row and a nested header binding. Both
 * inflate overloads end in bind, and bind can also be called on an existing root. bind looks up
 * each required child in a fixed order and returns the binding when all are found. Otherwise it
 * throws with the resource name of the first id it could not find. The root must be a CardView,
 * and it serves as both getRoot and cardContent.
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

public final class CardMenuWebshopCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final CardView cardContent;

  /**
   * Produced by CardMenuHeaderBinding.bind from the child view with id header.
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
  public final RecyclerView rvDevices;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  private CardMenuWebshopCollectionBinding(@NonNull CardView rootView, @NonNull Button btnChoose,
      @NonNull Button btnTryAgain, @NonNull CardView cardContent,
      @NonNull CardMenuHeaderBinding header, @NonNull LinearLayout llContractTariffs,
      @NonNull LinearLayout llError, @NonNull ProgressBar pBar, @NonNull RecyclerView rvDevices,
      @NonNull ImageView seeAllArrow, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llContractTariffs = llContractTariffs;
    this.llError = llError;
    this.pBar = pBar;
    this.rvDevices = rvDevices;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static CardMenuWebshopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuWebshopCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, while parent, when non-null, still
    // provides layout params.
    View root = inflater.inflate(R.layout.card_menu_webshop_collection, parent, false);
    // Passing true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only the CardView root of this layout; a missing required child ends in the
   * NullPointerException below.
   */
  @NonNull
  public static CardMenuWebshopCollectionBinding bind(@NonNull View rootView) {
    // Each required view sets id first so a missing one can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed; with llError and rvDevices both absent, id
    // is R.id.llError when the block exits, so llError is named.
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

      // Cast after the two button lookups, so a wrong root that lacks those buttons reports a
      // missing button instead of failing here.
      CardView cardContent = (CardView) rootView;

      // The header is fetched as a plain View and then handed to CardMenuHeaderBinding.bind; later
      // lookups run only if that call returns.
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

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // The lookups use the ids see_all_arrow and see_all_text, so a missing view is reported
      // under those names even though the fields are seeAllArrow and seeAllText.
      id = R.id.see_all_arrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      return new CardMenuWebshopCollectionBinding((CardView) rootView, btnChoose, btnTryAgain,
          cardContent, binding_header, llContractTariffs, llError, pBar, rvDevices, seeAllArrow,
          seeAllText);
    }
    // getResourceName expands id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
