/*
 * Binds the card_account_mobile_care layout, rooted in a RelativeLayout, holding the cardContent
 * CardView and the header as a nested CardMenuHeaderBinding. bind finds both views by id in that
 * order. It then passes the header view to CardMenuHeaderBinding.bind, and the resulting binding
 * is what the outer instance stores.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardAccountMobileCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  /**
   * A nested binding rather than a raw view; its root is the view with id header that bind found.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  private CardAccountMobileCareBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAccountMobileCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAccountMobileCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_account_mobile_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAccountMobileCareBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A missing cardContent is reported before header is searched for; both must be present before
    // the nested binding is built.
    missingId: {
      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once header is non-null. It must finish before the outer binding is constructed,
      // because the constructor takes the nested binding rather than the view.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new CardAccountMobileCareBinding((RelativeLayout) rootView, cardContent,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
