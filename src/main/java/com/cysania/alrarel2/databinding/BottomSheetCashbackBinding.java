/*
 * Holds typed references to the views of the bottom_sheet_cashback layout, whose root is a
 * ConstraintLayout, so callers skip repeated id lookups. Both inflate overloads build the view
 * tree and hand it to bind. A caller that already has the tree calls bind directly. bind looks up
 * each required child by id and calls the private constructor only once every lookup has
 * succeeded.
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

public final class BottomSheetCashbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBottomSheet;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final Button withdrawBtnBottomSheet;

  private BottomSheetCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBottomSheet, @NonNull TextView contactNameText,
      @NonNull Button withdrawBtnBottomSheet) {
    this.rootView = rootView;
    this.cancelBottomSheet = cancelBottomSheet;
    this.contactNameText = contactNameText;
    this.withdrawBtnBottomSheet = withdrawBtnBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params generated by that container.
    // attachToRoot stays false, so the view joins the parent only through the addView below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashbackBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, and any null result breaks out to the throw below, so the
    // constructor never receives a null view. Example: if only contact_name_text is absent,
    // cancelBottomSheet is found, id ends as R.id.contact_name_text, the withdraw button is never
    // searched for, and the message names that id.
    missingId: {
      id = R.id.cancelBottomSheet;
      TextView cancelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cancelBottomSheet == null) {
        break missingId;
      }

      id = R.id.contact_name_text;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.withdrawBtnBottomSheet;
      Button withdrawBtnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtnBottomSheet == null) {
        break missingId;
      }

      return new BottomSheetCashbackBinding((ConstraintLayout) rootView, cancelBottomSheet,
          contactNameText, withdrawBtnBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
