/*
 * Wraps the card_tariffs layout: a header section exposed as its own nested binding, and a
 * RecyclerView for the list. bind finds the header view and wraps it through
 * CardMenuAllTariffHeaderBinding.bind, then finds the RecyclerView. It builds the object only when
 * both lookups return a view; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardTariffsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a binding object rather than a raw view, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final CardMenuAllTariffHeaderBinding header;

  @NonNull
  public final RecyclerView tariffsRecyclerview;

  private CardTariffsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardMenuAllTariffHeaderBinding header,
      @NonNull RecyclerView tariffsRecyclerview) {
    this.rootView = rootView;
    this.header = header;
    this.tariffsRecyclerview = tariffsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. The root is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTariffsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped before the RecyclerView is looked up, so the nested bind runs even when
      // tariffsRecyclerview later turns out to be missing.
      CardMenuAllTariffHeaderBinding binding_header = CardMenuAllTariffHeaderBinding.bind(header);

      id = R.id.tariffsRecyclerview;
      RecyclerView tariffsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRecyclerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups succeeded.
      return new CardTariffsBinding((RelativeLayout) rootView, binding_header, tariffsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
