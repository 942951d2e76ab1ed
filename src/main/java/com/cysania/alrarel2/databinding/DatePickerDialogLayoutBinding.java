/*
 * Binds the date picker dialog layout: a ConstraintLayout root with apply and cancel text views, a
 * DatePicker and a title text. Callers inflate it or pass an existing view to bind, and bind
 * checks each required child by id before the immutable holder is created. When any child is
 * missing, bind throws and no binding exists.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class DatePickerDialogLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; none of the other fields alias it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyDate;

  @NonNull
  public final DatePicker birthdayDatePicker;

  @NonNull
  public final TextView cancelDate;

  @NonNull
  public final TextView typeBirthdayTitle;

  private DatePickerDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyDate, @NonNull DatePicker birthdayDatePicker,
      @NonNull TextView cancelDate, @NonNull TextView typeBirthdayTitle) {
    this.rootView = rootView;
    this.applyDate = applyDate;
    this.birthdayDatePicker = birthdayDatePicker;
    this.cancelDate = cancelDate;
    this.typeBirthdayTitle = typeBirthdayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens separately and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.apply_date;
      TextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.birthday_date_picker;
      // findChildViewById is generic, so the result is assigned straight to DatePicker without a
      // cast at this site.
      DatePicker birthdayDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDatePicker == null) {
        break missingId;
      }

      id = R.id.cancel_date;
      TextView cancelDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelDate == null) {
        break missingId;
      }

      id = R.id.type_birthday_title;
      TextView typeBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeBirthdayTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found, so a wrong root
      // type surfaces here rather than as a missing-id error.
      return new DatePickerDialogLayoutBinding((ConstraintLayout) rootView, applyDate,
          birthdayDatePicker, cancelDate, typeBirthdayTitle);
    }
    // For example, if apply_date and cancel_date are both absent, the first check already breaks,
    // so the message names only apply_date, in the form package:id/apply_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
