/*
 * Binds a card_menu_standart tree, a RelativeLayout root, to two fields: a card found by id and a
 * header text. inflate builds the tree and passes it to bind. bind looks up both ids in order and
 * throws, naming the first missing one.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuStandartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, with both views already found.
   */
  private CardMenuStandartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuStandartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuStandartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the RelativeLayout root that bind casts. Attaching
    // happens by hand next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.card_menu_standart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuStandartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // cardContent is checked first, so if both ids are missing, its id is the one reported.
      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new CardMenuStandartBinding((RelativeLayout) rootView, cardContent, tvHeader);
    }
    // id holds the failed lookup's id, for example tvHeader's when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
