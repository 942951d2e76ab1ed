/*
 * Binds one gift-history row, a ConstraintLayout root with text views for name, type and unit.
 * bind finds the three text views by id in that order, then reuses the root as the public itemView
 * field, so itemView and getRoot return the same object. Either inflate overload ends in bind,
 * which throws naming the first id that is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftNameView;

  @NonNull
  public final TextView giftTypeView;

  @NonNull
  public final TextView giftUnitView;

  /**
   * Not a child lookup: bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemRecyclerGiftHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftNameView, @NonNull TextView giftTypeView,
      @NonNull TextView giftUnitView, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.giftNameView = giftNameView;
    this.giftTypeView = giftTypeView;
    this.giftUnitView = giftUnitView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row root is returned; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGiftHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is written before its lookup, so leaving the labelled block keeps the failing id;
      // e.g. with name and type present but unit absent, the message names giftUnitView.
      id = R.id.giftNameView;
      TextView giftNameView = ViewBindings.findChildViewById(rootView, id);
      if (giftNameView == null) {
        break missingId;
      }

      id = R.id.giftTypeView;
      TextView giftTypeView = ViewBindings.findChildViewById(rootView, id);
      if (giftTypeView == null) {
        break missingId;
      }

      id = R.id.giftUnitView;
      TextView giftUnitView = ViewBindings.findChildViewById(rootView, id);
      if (giftUnitView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type is reported only once every
      // child has been found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemRecyclerGiftHistoryBinding((ConstraintLayout) rootView, giftNameView,
          giftTypeView, giftUnitView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
