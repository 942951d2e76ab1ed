/*
 * Binds the card_menu_nologin_services layout: a CardView root with a retry Button, an included
 * header, an error LinearLayout and a RecyclerView. Callers obtain an instance through inflate or
 * bind, and inflate delegates to bind. bind resolves the ids in order, wraps the header container
 * in a CardMenuHeaderBinding, and passes everything to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNologinServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Same object as rootView, so this field and getRoot return the same CardView.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvServices;

  private CardMenuNologinServicesBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNologinServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNologinServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params.
    // Attaching follows only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.card_menu_nologin_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNologinServicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Taken from the root by cast, so no id is checked. A root that is not a CardView throws
      // ClassCastException here.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header container is checked at this level; its inner views are checked by the nested
      // bind.
      CardMenuHeaderBinding headerBinding = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      // rvServices is the last check; once it is found, every field is non-null and construction
      // follows.
      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      return new CardMenuNologinServicesBinding((CardView) rootView, btnTryAgain, cardContent,
          headerBinding, llError, rvServices);
    }
    // For example, with llError absent, btnTryAgain and header pass, id holds R.id.llError, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
