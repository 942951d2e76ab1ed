/*
 * Holds typed references to the views of period_dialog_layout: three TextViews, a LinearLayout, a
 * DatePicker and two NumberPickers. Callers either inflate the layout, optionally attaching it to
 * a parent, or pass an existing root to bind; both paths go through bind's ordered lookups. The
 * holder is created only when all seven children are found, and the root must be a
 * ConstraintLayout or the cast at construction throws.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class PeriodDialogLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyDate;

  @NonNull
  public final TextView cancelDate;

  @NonNull
  public final TextView choosePeriodTitle;

  @NonNull
  public final LinearLayout periodDatePicker;

  @NonNull
  public final DatePicker picker;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  private PeriodDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyDate,
      @NonNull TextView cancelDate, @NonNull TextView choosePeriodTitle,
      @NonNull LinearLayout periodDatePicker, @NonNull DatePicker picker,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.applyDate = applyDate;
    this.cancelDate = cancelDate;
    this.choosePeriodTitle = choosePeriodTitle;
    this.periodDatePicker = periodDatePicker;
    this.picker = picker;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here; addView
    // below does that only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.period_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order; the first null leaves the block, so later children are
      // not checked and only one missing id is reported.
      id = R.id.apply_date;
      TextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.cancel_date;
      TextView cancelDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelDate == null) {
        break missingId;
      }

      id = R.id.choose_period_title;
      TextView choosePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodTitle == null) {
        break missingId;
      }

      id = R.id.period_date_picker;
      LinearLayout periodDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (periodDatePicker == null) {
        break missingId;
      }

      id = R.id.picker;
      // The assignment casts the found view to DatePicker, so a view with this id of another type
      // throws ClassCastException rather than the missing-view error.
      DatePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new PeriodDialogLayoutBinding((ConstraintLayout) rootView, applyDate, cancelDate,
          choosePeriodTitle, periodDatePicker, picker, pickerMonth, pickerYear);
    }
    // Worked case: if pickerMonth is absent, id equals R.id.pickerMonth at the break, and
    // getResourceName turns it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
