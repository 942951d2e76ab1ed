/*
 * Holds typed references for the top_up_pay_view layout: two CardViews, two TextViews and the
 * ConstraintLayout root. The root is exposed both through getRoot and as payContainer. inflate
 * builds the tree and passes it to bind. bind searches for four children by id and takes
 * payContainer directly from the root. A holder is only returned when all four searches succeed;
 * otherwise a NullPointerException names the missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class TopUpPayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView gpayCard;

  @NonNull
  public final CardView payCard;

  /**
   * Refers to the same ConstraintLayout as getRoot, so layout changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout payContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalSumText;

  private TopUpPayViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView gpayCard,
      @NonNull CardView payCard, @NonNull ConstraintLayout payContainer,
      @NonNull TextView textView7, @NonNull TextView totalSumText) {
    this.rootView = rootView;
    this.gpayCard = gpayCard;
    this.payCard = payCard;
    this.payContainer = payContainer;
    this.textView7 = textView7;
    this.totalSumText = totalSumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_up_pay_view, parent, false);
    if (attachToParent) {
      // parent.addView runs on the given parent, so a null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpPayViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gpayCard;
      CardView gpayCard = ViewBindings.findChildViewById(rootView, id);
      if (gpayCard == null) {
        break missingId;
      }

      id = R.id.payCard;
      CardView payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched, so it cannot trigger the missing-id exit.
      // id still holds R.id.payCard here and is overwritten before the next check.
      ConstraintLayout payContainer = (ConstraintLayout) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.totalSumText;
      TextView totalSumText = ViewBindings.findChildViewById(rootView, id);
      if (totalSumText == null) {
        break missingId;
      }

      // The same cast root is passed twice: once as the binding root and once as payContainer.
      return new TopUpPayViewBinding((ConstraintLayout) rootView, gpayCard, payCard, payContainer,
          textView7, totalSumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
