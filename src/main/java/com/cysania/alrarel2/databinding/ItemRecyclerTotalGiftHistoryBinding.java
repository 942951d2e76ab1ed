/*
 * Wraps the item_recycler_total_gift_history layout, whose ConstraintLayout root holds a gift icon
 * and three texts. inflate builds the view tree and passes it to bind. bind checks the four
 * children by id in a fixed order, then casts the root and hands everything to the private
 * constructor. A layout that lacks any of the four ids makes bind throw, so a returned binding
 * always has all five references filled.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTotalGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnedTitle;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView giftUnit;

  /**
   * This is the root itself under a second name, so getRoot and itemView return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemRecyclerTotalGiftHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earnedTitle, @NonNull ImageView giftIcon, @NonNull TextView giftTitle,
      @NonNull TextView giftUnit, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.earnedTitle = earnedTitle;
    this.giftIcon = giftIcon;
    this.giftTitle = giftTitle;
    this.giftUnit = giftUnit;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTotalGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTotalGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_total_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTotalGiftHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. Because the checks run in this order, only the first missing view is reported.
      id = R.id.earnedTitle;
      TextView earnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnedTitle == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.giftUnit;
      TextView giftUnit = ViewBindings.findChildViewById(rootView, id);
      if (giftUnit == null) {
        break missingId;
      }

      // The root is cast here, after all four lookups have succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child exists.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemRecyclerTotalGiftHistoryBinding((ConstraintLayout) rootView, earnedTitle,
          giftIcon, giftTitle, giftUnit, itemView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message. For example, a layout without giftUnit but with the other three children
    // gives a message ending in id/giftUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
