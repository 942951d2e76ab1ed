/*
 * Gives typed access to the card_menu_nologin_applications layout: a RelativeLayout root
 * containing a CardView, an included header and a RecyclerView. Both inflate overloads feed the
 * inflated root to bind. bind resolves the three children in order, wraps the header view in a
 * CardMenuHeaderAppBinding, and then builds the instance through the private constructor.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNologinApplicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the CardView is a child found by id under a RelativeLayout root, not the root itself.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderAppBinding header;

  @NonNull
  public final RecyclerView recyclerApplications;

  private CardMenuNologinApplicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderAppBinding header,
      @NonNull RecyclerView recyclerApplications) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.header = header;
    this.recyclerApplications = recyclerApplications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNologinApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNologinApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then calls addView only on request. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_menu_nologin_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNologinApplicationsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cardContent;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control straight to the error message below.
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound through its own binding class, so only the outer container id is
      // checked at this level.
      CardMenuHeaderAppBinding headerBinding = CardMenuHeaderAppBinding.bind(header);

      id = R.id.recyclerApplications;
      RecyclerView recyclerApplications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApplications == null) {
        break missingId;
      }

      // The cast holds only when rootView is this layout's RelativeLayout root; any other view
      // type throws ClassCastException.
      return new CardMenuNologinApplicationsBinding((RelativeLayout) rootView, cardContent,
          headerBinding, recyclerApplications);
    }
    // id names the first lookup that failed, for example R.id.header when the header include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
