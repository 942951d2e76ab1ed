/*
 * Inflates or wraps the payments_and_charges_single_complete_item layout and holds typed
 * references to its CardView root and seven named children, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which checks each required child in a fixed order.
 * It then either builds the immutable holder or throws, naming the first id it could not find. The
 * group field refers to the same object as the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class EvnoRiaSingleCompleteItemBinding implements ViewBinding {
  /**
   * Same object as group; returned by getRoot so the holder satisfies ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  private EvnoRiaSingleCompleteItemBinding(@NonNull CardView rootView,
      @NonNull CardView group, @NonNull ImageView icon, @NonNull LinearLayout item,
      @NonNull TextView mainTextView, @NonNull TextView tvAmount, @NonNull TextView tvPeriod,
      @NonNull TextView tvTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.group = group;
    this.icon = icon;
    this.item = item;
    this.mainTextView = mainTextView;
    this.tvAmount = tvAmount;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static EvnoRiaSingleCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRiaSingleCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the view is added below only on request, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.payments_and_charges_single_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoRiaSingleCompleteItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException rather
      // than reaching the missing-id message.
      CardView group = (CardView) rootView;

      id = R.id.icon;
      // findChildViewById returns null when no such view exists; a view with this id but of
      // another type throws ClassCastException at this assignment.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new EvnoRiaSingleCompleteItemBinding((CardView) rootView, group, icon, item,
          mainTextView, tvAmount, tvPeriod, tvTime, type);
    }
    // id still holds the last id tried, so if tvAmount is the first missing child the message ends
    // with the resource name for R.id.tvAmount, in package:id/tvAmount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
