/*
 * Binds the item_recycler_top_up_recommended_offers layout to typed references for a price text, a
 * radio button and a title. The root ConstraintLayout is also exposed as content. inflate builds
 * the tree and passes its root to bind. bind either returns a complete binding or throws, naming
 * the first required child it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTopUpRecommendedOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, since bind casts rootView for it rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView priceText;

  /**
   * Only located by bind; nothing here sets its checked state or listeners.
   */
  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final TextView title;

  private ItemRecyclerTopUpRecommendedOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView priceText,
      @NonNull RadioButton selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.priceText = priceText;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTopUpRecommendedOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTopUpRecommendedOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_top_up_recommended_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTopUpRecommendedOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Runs before any lookup and has no null check, so a wrong root type throws
      // ClassCastException first and id is assigned before the first possible break.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      // A child with this id that is not a RadioButton throws ClassCastException at this
      // assignment instead of breaking out.
      RadioButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecyclerTopUpRecommendedOffersBinding((ConstraintLayout) rootView, content,
          priceText, selectButton, title);
    }
    // For example, if priceText and title are both absent, the block exits at the first check, so
    // id is R.id.priceText and the message names priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
