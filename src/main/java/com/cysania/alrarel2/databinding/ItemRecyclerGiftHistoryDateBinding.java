/*
 * Binds the date-header row of the gift history, a ConstraintLayout root with one date text view
 * that bind resolves once after either inflate overload.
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

public final class ItemRecyclerGiftHistoryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftDateView;

  private ItemRecyclerGiftHistoryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftDateView) {
    this.rootView = rootView;
    this.giftDateView = giftDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGiftHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGiftHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; pass a non-null parent whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_gift_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGiftHistoryDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The single required lookup; if it fails, id already holds R.id.giftDateView for the
      // message below.
      id = R.id.giftDateView;
      TextView giftDateView = ViewBindings.findChildViewById(rootView, id);
      if (giftDateView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found, so a root of another
      // type gives ClassCastException here.
      return new ItemRecyclerGiftHistoryDateBinding((ConstraintLayout) rootView, giftDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
