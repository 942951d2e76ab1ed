/*
 * Wraps the inflated card-picker layout and holds typed references to its views. The views cover
 * an action button, titles, an amount block, a card list, an icon, a progress bar and a card
 * container. The two inflate overloads inflate fragment_card_picker and pass the result to bind,
 * which callers may also use directly on a view they inflated themselves. bind looks up nine child
 * views by id in a fixed order and stops at the first one that is absent. The root must be a
 * FrameLayout, and it is stored twice: once as the private rootLayout behind getRoot and once as
 * the public rootView field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCardPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountDescription;

  @NonNull
  public final TextView amountSum;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Unlike rootView, this is looked up by id under the root, so it is a child view and not the
   * root.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * Despite its name this is not a separate child: bind fills it with the root, so it is the same
   * object as rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Private, so instances come only from bind once each child view has been found.
   */
  private FragmentCardPickerBinding(@NonNull FrameLayout rootLayout, @NonNull Button actionButton,
      @NonNull TextView additionalTitle, @NonNull ConstraintLayout amountContainer,
      @NonNull TextView amountDescription, @NonNull TextView amountSum,
      @NonNull RecyclerView cardsRecycler, @NonNull ImageView icon, @NonNull ProgressBar pBar,
      @NonNull CardView rootCard, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.additionalTitle = additionalTitle;
    this.amountContainer = amountContainer;
    this.amountDescription = amountDescription;
    this.amountSum = amountSum;
    this.cardsRecycler = cardsRecycler;
    this.icon = icon;
    this.pBar = pBar;
    this.rootCard = rootCard;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the view gets the parent's layout params
    // either way and is added by hand only when asked. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_card_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it naming the view that was
      // not found.
      id = R.id.actionButton;
      // findChildViewById returns the view with this id, and the assignment casts it, so a view of
      // another type fails with ClassCastException instead of a break.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.additionalTitle;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountDescription;
      TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
      if (amountDescription == null) {
        break missingId;
      }

      id = R.id.amountSum;
      TextView amountSum = ViewBindings.findChildViewById(rootView, id);
      if (amountSum == null) {
        break missingId;
      }

      id = R.id.cardsRecycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new FragmentCardPickerBinding((FrameLayout) rootView, actionButton, additionalTitle,
          amountContainer, amountDescription, amountSum, cardsRecycler, icon, pBar, rootCard,
          rootView_);
    }
    // getResourceName yields "package:type/entry", so the message reads like "Missing required
    // view with ID: com.cysania.alrarel2:id/pBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
