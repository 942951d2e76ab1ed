/*
 * Inflates or wraps the date picker button layout, a CardView root holding one required TextView,
 * and keeps both as final fields. Both inflate overloads end in bind, the only place where the
 * view tree is checked and the binding object is built. A layout that lacks the text view
 * therefore fails when the binding is created, not later when a caller uses it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class EvnoRiaDatePickerButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as the private root that getRoot returns, not a separate child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView pickerTextView;

  private EvnoRiaDatePickerButtonBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull TextView pickerTextView) {
    this.rootView = rootView;
    this.container = container;
    this.pickerTextView = pickerTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRiaDatePickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRiaDatePickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it can supply layout parameters without attaching
    // the view yet. The addView call below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payments_and_charges_date_picker_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoRiaDatePickerButtonBinding bind(@NonNull View rootView) {
    // The root is cast instead of looked up because findChildViewById searches only the root's
    // children, never the root itself. A root that is not a CardView throws ClassCastException.
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.picker_text_view;
      TextView pickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTextView == null) {
        break missingId;
      }

      return new EvnoRiaDatePickerButtonBinding((CardView) rootView, container,
          pickerTextView);
    }
    // id still holds the ID being searched when the block was left, so the message names
    // picker_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
