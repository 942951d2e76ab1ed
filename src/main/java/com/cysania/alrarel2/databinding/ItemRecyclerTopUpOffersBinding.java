/*
 * Gives typed access to the item_recycler_top_up_offers layout: a title, two detail texts, two
 * icons, a LinearLayout container and a nested RecyclerView. The root ConstraintLayout is also
 * exposed as item. inflate builds the view tree and passes its root to bind. bind fetches each
 * child in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTopUpOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsDescritpionText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Same object as the root view, because bind casts rootView for it; item and getRoot() return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout offersContainer;

  /**
   * Bound like any other child; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView title;

  private ItemRecyclerTopUpOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsDescritpionText, @NonNull TextView detailsText,
      @NonNull ImageView icon, @NonNull ImageView iconArrow, @NonNull ConstraintLayout item,
      @NonNull LinearLayout offersContainer, @NonNull RecyclerView offersRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.detailsDescritpionText = detailsDescritpionText;
    this.detailsText = detailsText;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.item = item;
    this.offersContainer = offersContainer;
    this.offersRecyclerView = offersRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTopUpOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTopUpOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_top_up_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTopUpOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Seven child lookups run in this order, with the root cast between iconArrow and
      // offersContainer. If both icon and title are absent, the message names icon.
      id = R.id.detailsDescritpionText;
      TextView detailsDescritpionText = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescritpionText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // There is no null check here, so this step can't break out. A root that isn't a
      // ConstraintLayout throws ClassCastException before offersContainer, offersRecyclerView and
      // title are checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.offersContainer;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      // findChildViewById returns whatever type the assignment asks for. If a child with this id
      // exists but is not a RecyclerView, the assignment throws ClassCastException rather than
      // breaking out.
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null.
      return new ItemRecyclerTopUpOffersBinding((ConstraintLayout) rootView, detailsDescritpionText,
          detailsText, icon, iconArrow, item, offersContainer, offersRecyclerView, title);
    }
    // For example, if only offersRecyclerView is absent, id is R.id.offersRecyclerView here, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
