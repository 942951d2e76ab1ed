/*
 * Binds the bottom_sheet_gift layout, rooted in a ConstraintLayout, to three typed fields. inflate
 * builds the tree and passes it to bind. bind resolves cancelBottomSheetGift, getGiftBtn and
 * titleBottomSheetGift by id, in that order. It builds an instance only when all three exist;
 * otherwise it throws, naming the first absent id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class BottomSheetGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBottomSheetGift;

  @NonNull
  public final Button getGiftBtn;

  @NonNull
  public final TextView titleBottomSheetGift;

  private BottomSheetGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBottomSheetGift, @NonNull Button getGiftBtn,
      @NonNull TextView titleBottomSheetGift) {
    this.rootView = rootView;
    this.cancelBottomSheetGift = cancelBottomSheetGift;
    this.getGiftBtn = getGiftBtn;
    this.titleBottomSheetGift = titleBottomSheetGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Example: if getGiftBtn is missing, the check for cancelBottomSheetGift has already passed
    // and id is left at R.id.getGiftBtn. titleBottomSheetGift is never searched for, and the
    // exception text ends with that id's resource name, of the form package:id/getGiftBtn.
    missingId: {
      id = R.id.cancelBottomSheetGift;
      TextView cancelBottomSheetGift = ViewBindings.findChildViewById(rootView, id);
      if (cancelBottomSheetGift == null) {
        break missingId;
      }

      id = R.id.getGiftBtn;
      Button getGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (getGiftBtn == null) {
        break missingId;
      }

      id = R.id.titleBottomSheetGift;
      TextView titleBottomSheetGift = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheetGift == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetGiftBinding((ConstraintLayout) rootView, cancelBottomSheetGift,
          getGiftBtn, titleBottomSheetGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
