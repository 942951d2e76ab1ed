/*
 * Gives typed access to the views of the fragment_autopay_add layout: a payment button, an
 * extra-sum input, cost and title texts, an error block with a retry button, two ConstraintLayout
 * Group helpers, a progress bar, and several numbered image and text views. inflate builds the
 * tree and passes its root to bind, which looks up 23 required children in a fixed order and fails
 * on the first one absent. The constructor only stores what bind found. The root ConstraintLayout
 * is kept both privately as rootLayout for getRoot and publicly as rootView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAutopayAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, since bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionPaymentBtn;

  @NonNull
  public final MaterialCardView addPaymentCardContainer;

  @NonNull
  public final EditText addPaymentExtraSum;

  @NonNull
  public final CardView addPaymentLayout;

  @NonNull
  public final TextView addPaymentTariffCost;

  @NonNull
  public final TextView addPaymentTitle;

  @NonNull
  public final TextView addPaymentTotalCost;

  @NonNull
  public final TextView amountLimitError;

  @NonNull
  public final TextView errorBlockDescription;

  @NonNull
  public final TextView errorBlockTitle;

  /**
   * A ConstraintLayout Group helper: visibility or elevation set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Button errorRetryBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Also a Group, so changing its visibility changes that of each view it references, not that of
   * a container.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final ProgressBar pBar;

  /**
   * The same ConstraintLayout as rootLayout, published so callers can reach the root through a
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Takes every view already resolved by bind and only stores it. The parameter order must match
   * the argument list in bind: several neighbouring parameters share a type, so a swap would still
   * compile.
   */
  private FragmentAutopayAddBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button actionPaymentBtn, @NonNull MaterialCardView addPaymentCardContainer,
      @NonNull EditText addPaymentExtraSum, @NonNull CardView addPaymentLayout,
      @NonNull TextView addPaymentTariffCost, @NonNull TextView addPaymentTitle,
      @NonNull TextView addPaymentTotalCost, @NonNull TextView amountLimitError,
      @NonNull TextView errorBlockDescription, @NonNull TextView errorBlockTitle,
      @NonNull Group errorGroup, @NonNull ImageView errorImage, @NonNull Button errorRetryBtn,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull Group inputGroup,
      @NonNull ProgressBar pBar, @NonNull ConstraintLayout rootView, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20) {
    this.rootLayout = rootLayout;
    this.actionPaymentBtn = actionPaymentBtn;
    this.addPaymentCardContainer = addPaymentCardContainer;
    this.addPaymentExtraSum = addPaymentExtraSum;
    this.addPaymentLayout = addPaymentLayout;
    this.addPaymentTariffCost = addPaymentTariffCost;
    this.addPaymentTitle = addPaymentTitle;
    this.addPaymentTotalCost = addPaymentTotalCost;
    this.amountLimitError = amountLimitError;
    this.errorBlockDescription = errorBlockDescription;
    this.errorBlockTitle = errorBlockTitle;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorRetryBtn = errorRetryBtn;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.inputGroup = inputGroup;
    this.pBar = pBar;
    this.rootView = rootView;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAutopayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params, and the result stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching, when asked for,
    // is done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_autopay_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayAddBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the child that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both actionPaymentBtn and
      // errorGroup were absent, only actionPaymentBtn would be reported.
      id = R.id.actionPaymentBtn;
      Button actionPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionPaymentBtn == null) {
        break missingId;
      }

      id = R.id.addPaymentCardContainer;
      // The generic lookup is cast on assignment to the declared type, here MaterialCardView. A
      // child of an incompatible class therefore raises ClassCastException instead of taking the
      // missing-id path.
      MaterialCardView addPaymentCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCardContainer == null) {
        break missingId;
      }

      id = R.id.addPaymentExtraSum;
      EditText addPaymentExtraSum = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentExtraSum == null) {
        break missingId;
      }

      id = R.id.addPaymentLayout;
      CardView addPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLayout == null) {
        break missingId;
      }

      id = R.id.addPaymentTariffCost;
      TextView addPaymentTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTariffCost == null) {
        break missingId;
      }

      id = R.id.addPaymentTitle;
      TextView addPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTitle == null) {
        break missingId;
      }

      id = R.id.addPaymentTotalCost;
      TextView addPaymentTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTotalCost == null) {
        break missingId;
      }

      id = R.id.amountLimitError;
      TextView amountLimitError = ViewBindings.findChildViewById(rootView, id);
      if (amountLimitError == null) {
        break missingId;
      }

      id = R.id.errorBlockDescription;
      TextView errorBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorBlockDescription == null) {
        break missingId;
      }

      id = R.id.errorBlockTitle;
      TextView errorBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorBlockTitle == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      // Group helpers are found like ordinary children, so a layout that lacks the group fails
      // here just as for a missing widget.
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      Button errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.inputGroup;
      Group inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root of another type throws
      // ClassCastException only after the 17 lookups above succeed, and before the text views are
      // checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, every field the constructor takes has a
      // non-null value.
      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // rootView is passed first, as rootLayout, and rootView1 later, as the public rootView
      // field; both are the same object.
      return new FragmentAutopayAddBinding((ConstraintLayout) rootView, actionPaymentBtn,
          addPaymentCardContainer, addPaymentExtraSum, addPaymentLayout, addPaymentTariffCost,
          addPaymentTitle, addPaymentTotalCost, amountLimitError, errorBlockDescription,
          errorBlockTitle, errorGroup, errorImage, errorRetryBtn, imageView10, imageView11,
          inputGroup, pBar, rootView1, textView12, textView14, textView16, textView18, textView19,
          textView20);
    }
    // Resolves id to its full resource name, of the form package:id/textView19 if only that view
    // is missing, and throws it in a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
