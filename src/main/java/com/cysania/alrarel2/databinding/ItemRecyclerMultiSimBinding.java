/*
 * Binds a multi-SIM option card: a CardView root holding a material card, an icon, a
 * ConstraintLayout of steps and three text lines. bind looks up the six child views by id in field
 * order. Between the icon and stepsCard lookups it takes the root itself as rootCard. It builds
 * the holder only when all six children are present, so the root is reachable through getRoot and
 * through the public rootCard field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerMultiSimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child MaterialCardView inside the root, distinct from rootCard.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root, not a looked-up child.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout stepsCard;

  @NonNull
  public final TextView subSubTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemRecyclerMultiSimBinding(@NonNull CardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView icon, @NonNull CardView rootCard, @NonNull ConstraintLayout stepsCard,
      @NonNull TextView subSubTitle, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.rootCard = rootCard;
    this.stepsCard = stepsCard;
    this.subSubTitle = subSubTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMultiSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMultiSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the card root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_recycler_multi_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMultiSimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run card, icon, stepsCard, subSubTitle, subtitle, title, and id is updated before
      // each; e.g. if only subtitle is missing, the message names the subtitle resource.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-CardView root throws ClassCastException after card
      // and icon are found but before stepsCard is checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.stepsCard;
      ConstraintLayout stepsCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsCard == null) {
        break missingId;
      }

      id = R.id.subSubTitle;
      TextView subSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecyclerMultiSimBinding((CardView) rootView, card, icon, rootCard, stepsCard,
          subSubTitle, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
