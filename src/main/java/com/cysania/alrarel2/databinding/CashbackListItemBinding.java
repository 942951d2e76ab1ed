/*
 * Holds typed references to the nine child views of the cashback_list_item layout under its
 * ConstraintLayout root, including separate containers for a positive and a negative value.
 * inflate creates the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when all are found. The first missing view ends the
 * lookup and is reported by resource name in a NullPointerException, so an instance never holds a
 * null reference.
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

public final class CashbackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cashbackIcon;

  @NonNull
  public final TextView cashbackPercentage;

  @NonNull
  public final TextView cashbackSum;

  /**
   * cashbackSumNegative and negativeValueContainer are views separate from cashbackSum and
   * positiveValueContainer; nothing here sets which pair is visible.
   */
  @NonNull
  public final TextView cashbackSumNegative;

  @NonNull
  public final ConstraintLayout negativeValueContainer;

  @NonNull
  public final TextView operationName;

  @NonNull
  public final TextView operationValue;

  @NonNull
  public final TextView outputTitle;

  @NonNull
  public final ConstraintLayout positiveValueContainer;

  /**
   * Called only from bind, once all nine lookups have succeeded.
   */
  private CashbackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cashbackIcon, @NonNull TextView cashbackPercentage,
      @NonNull TextView cashbackSum, @NonNull TextView cashbackSumNegative,
      @NonNull ConstraintLayout negativeValueContainer, @NonNull TextView operationName,
      @NonNull TextView operationValue, @NonNull TextView outputTitle,
      @NonNull ConstraintLayout positiveValueContainer) {
    this.rootView = rootView;
    this.cashbackIcon = cashbackIcon;
    this.cashbackPercentage = cashbackPercentage;
    this.cashbackSum = cashbackSum;
    this.cashbackSumNegative = cashbackSumNegative;
    this.negativeValueContainer = negativeValueContainer;
    this.operationName = operationName;
    this.operationValue = operationValue;
    this.outputTitle = outputTitle;
    this.positiveValueContainer = positiveValueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cashback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so the code after the block names the view that failed. For
    // example, if cashbackIcon through cashbackSumNegative are found but negativeValueContainer is
    // not, the message names negativeValueContainer and the last four views are never searched.
    missingId: {
      id = R.id.cashbackIcon;
      ImageView cashbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashbackIcon == null) {
        break missingId;
      }

      id = R.id.cashbackPercentage;
      TextView cashbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPercentage == null) {
        break missingId;
      }

      id = R.id.cashbackSum;
      TextView cashbackSum = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSum == null) {
        break missingId;
      }

      id = R.id.cashbackSumNegative;
      TextView cashbackSumNegative = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSumNegative == null) {
        break missingId;
      }

      id = R.id.negativeValueContainer;
      ConstraintLayout negativeValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (negativeValueContainer == null) {
        break missingId;
      }

      id = R.id.operationName;
      TextView operationName = ViewBindings.findChildViewById(rootView, id);
      if (operationName == null) {
        break missingId;
      }

      id = R.id.operationValue;
      TextView operationValue = ViewBindings.findChildViewById(rootView, id);
      if (operationValue == null) {
        break missingId;
      }

      id = R.id.outputTitle;
      TextView outputTitle = ViewBindings.findChildViewById(rootView, id);
      if (outputTitle == null) {
        break missingId;
      }

      id = R.id.positiveValueContainer;
      ConstraintLayout positiveValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (positiveValueContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup succeeded.
      return new CashbackListItemBinding((ConstraintLayout) rootView, cashbackIcon,
          cashbackPercentage, cashbackSum, cashbackSumNegative, negativeValueContainer, operationName,
          operationValue, outputTitle, positiveValueContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
