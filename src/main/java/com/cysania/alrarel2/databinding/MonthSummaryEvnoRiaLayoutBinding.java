/*
 * Gives typed access to a month summary card laid out as a CardView root. The card contains an
 * icon, a main text, and two total text views inside a ConstraintLayout. The inflate overloads
 * inflate R.layout.month_summary_payments_and_charges_layout and call bind. bind checks each
 * required child by id and either returns the binding or throws a NullPointerException naming the
 * missing one.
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

public final class MonthSummaryEvnoRiaLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ConstraintLayout monthSummary;

  /**
   * This is the root CardView, the same object as rootView. monthSummary, by contrast, is an inner
   * ConstraintLayout found by its own id.
   */
  @NonNull
  public final CardView monthSummaryContainer;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalPerMonthTextView;

  private MonthSummaryEvnoRiaLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull TextView mainTextView,
      @NonNull ConstraintLayout monthSummary, @NonNull CardView monthSummaryContainer,
      @NonNull TextView totalAmountTextView, @NonNull TextView totalPerMonthTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainTextView = mainTextView;
    this.monthSummary = monthSummary;
    this.monthSummaryContainer = monthSummaryContainer;
    this.totalAmountTextView = totalAmountTextView;
    this.totalPerMonthTextView = totalPerMonthTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthSummaryEvnoRiaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthSummaryEvnoRiaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Any view added to or renamed in the month_summary_payments_and_charges_layout resource must
    // match the ids that bind looks up, or bind will throw. The parent is used only for layout
    // params, and attaching is done below; a true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.month_summary_payments_and_charges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthSummaryEvnoRiaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to the failing id. For example, a layout
    // without totalPerMonthTextView passes the first four checks and then fails on that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.monthSummary;
      ConstraintLayout monthSummary = ViewBindings.findChildViewById(rootView, id);
      if (monthSummary == null) {
        break missingId;
      }

      // Reuses the root without a lookup. A root of any other view type throws a
      // ClassCastException here.
      CardView monthSummaryContainer = (CardView) rootView;

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPerMonthTextView;
      TextView totalPerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPerMonthTextView == null) {
        break missingId;
      }

      return new MonthSummaryEvnoRiaLayoutBinding((CardView) rootView, icon, mainTextView,
          monthSummary, monthSummaryContainer, totalAmountTextView, totalPerMonthTextView);
    }
    // The message carries the resource name of the failing id, of the form package:id/entry, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
