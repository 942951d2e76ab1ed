/*
 * Binds the card_menu_nologin_devices layout: a CardView root holding a retry Button, an included
 * header, an error LinearLayout, a RecyclerView, an ImageView and a TextView. inflate builds the
 * tree from the layout and passes its root to bind. bind checks each id in field order, delegates
 * the header container to CardMenuHeaderBinding.bind, and only then calls the private constructor.
 * A missing id ends bind with a NullPointerException that names it, so no partly filled binding is
 * returned.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNologinDevicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Refers to the root CardView itself; bind assigns it by casting rather than by id.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  private CardMenuNologinDevicesBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull RecyclerView rvDevices, @NonNull ImageView seeAllArrow,
      @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.rvDevices = rvDevices;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNologinDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNologinDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root its layout params from
    // parent, while the attach decision is left to the flag below.
    View root = inflater.inflate(R.layout.card_menu_nologin_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNologinDevicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id keeps R.id.btnTryAgain. A root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the container id is checked here; the nested bind resolves the header's own children.
      CardMenuHeaderBinding headerBinding = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // seeAllArrow and seeAllText are separate required views, so dropping either from the layout
      // fails bind even if the other is present.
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

      return new CardMenuNologinDevicesBinding((CardView) rootView, btnTryAgain, cardContent,
          headerBinding, llError, rvDevices, seeAllArrow, seeAllText);
    }
    // For example, a layout lacking seeAllText passes the earlier checks, leaves id at
    // R.id.seeAllText, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
