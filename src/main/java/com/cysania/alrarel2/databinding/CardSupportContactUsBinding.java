/*
 * Wraps the card_support_contact_us layout in a typed holder with a nested header binding and
 * three image views, under a CardView root that doubles as cardContent. Both inflate overloads end
 * in bind, and bind can also be called on an existing root. bind casts the root, binds the header,
 * then checks the three images in order. If any required child is absent, it throws naming the
 * first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardSupportContactUsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final ImageView ivCallUs;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivTelegramBot;

  private CardSupportContactUsBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull CardMenuHeaderBinding header, @NonNull ImageView ivCallUs,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivTelegramBot) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.header = header;
    this.ivCallUs = ivCallUs;
    this.ivFacebook = ivFacebook;
    this.ivTelegramBot = ivTelegramBot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSupportContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true requires a non-null parent, because the root is added to it directly after
   * inflation.
   */
  @NonNull
  public static CardSupportContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns this layout's own root, with layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.card_support_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSupportContactUsBinding bind(@NonNull View rootView) {
    // Each required view sets id first so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails before any id lookup runs.
      CardView cardContent = (CardView) rootView;

      // The header is found as a plain View and bound by CardMenuHeaderBinding.bind; the image
      // lookups run only if that call returns.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      // The images are checked in the order ivCallUs, ivFacebook, ivTelegramBot; if ivFacebook and
      // ivTelegramBot are both absent, id stays R.id.ivFacebook and that name is reported.
      id = R.id.ivCallUs;
      ImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivTelegramBot;
      ImageView ivTelegramBot = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegramBot == null) {
        break missingId;
      }

      return new CardSupportContactUsBinding((CardView) rootView, cardContent, binding_header,
          ivCallUs, ivFacebook, ivTelegramBot);
    }
    // getResourceName expands the last tried id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
