/*
 * Binds the charges SMS and MMS item layout to typed fields for its amount text, arrow, icon, type
 * label and root. Callers either inflate the layout or hand an existing view to bind, and both
 * routes go through bind's id lookups. A binding is immutable once built and refers only to the
 * tree it was given.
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

public final class ChargesSmsAndMmsItemLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the content field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  private ChargesSmsAndMmsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView type) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.arrowIcon = arrowIcon;
    this.content = content;
    this.icon = icon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargesSmsAndMmsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesSmsAndMmsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; the explicit
    // addView attaches it and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.charges_sms_and_mms_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesSmsAndMmsItemLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // No lookup is done for content: it aliases the root view. Because this cast sits after the
      // amountTextView and arrowIcon checks, those missing ids take precedence over a wrong root
      // type.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ChargesSmsAndMmsItemLayoutBinding((ConstraintLayout) rootView, amountTextView,
          arrowIcon, content, icon, type);
    }
    // The message names the last id assigned before the break. For example, a layout lacking type
    // passes three checks and reports a name shaped like package:id/type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
