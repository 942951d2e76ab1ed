/*
 * Maps the charges tariff item layout onto typed fields: amount text, arrow image, icon, type
 * label and the root container. bind is the single point where the lookups happen; inflate only
 * creates the view tree and optionally attaches it before delegating. Fields never change after
 * construction.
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

public final class ChargesTariffItemLayoutBinding implements ViewBinding {
  /**
   * The root handed back by getRoot; content refers to this same view.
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

  private ChargesTariffItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ChargesTariffItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached and carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesTariffItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater size the root for that parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.charges_tariff_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesTariffItemLayoutBinding bind(@NonNull View rootView) {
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

      // content is just the root recast, not a looked-up child, so it is never the cause of a
      // missing-id error; the earlier checks still run before this cast can fail.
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

      return new ChargesTariffItemLayoutBinding((ConstraintLayout) rootView, amountTextView,
          arrowIcon, content, icon, type);
    }
    // At this point id is whichever lookup returned null. For instance, a missing arrowIcon stops
    // the block after one successful check and yields a message ending in package:id/arrowIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
