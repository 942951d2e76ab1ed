/*
 * Holds typed references to the views of the fragment_diya_otp layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id and builds the holder only when all eleven are found;
 * otherwise it throws, naming the first id it could not find. getRoot returns the outer CardView,
 * while the public field rootView is a separate inner ConstraintLayout.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.diya.OtpInputView;

public final class FragmentDiyaOtpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final Button btnCheckOtp;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final OtpInputView otpView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Inner ConstraintLayout found by R.id.rootView; it is not the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView tvNotReceiveCode;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null.
   */
  private FragmentDiyaOtpBinding(@NonNull CardView rootView_, @NonNull Button btnCheckOtp,
      @NonNull ImageView ivTimer, @NonNull OtpInputView otpView, @NonNull ProgressBar pBar,
      @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadingMsg, @NonNull TextView tvNotReceiveCode,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull TextView tvTryAgain) {
    this.rootView_ = rootView_;
    this.btnCheckOtp = btnCheckOtp;
    this.ivTimer = ivTimer;
    this.otpView = otpView;
    this.pBar = pBar;
    this.progressLayout = progressLayout;
    this.rootView = rootView;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvNotReceiveCode = tvNotReceiveCode;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDiyaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated layout gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from the parent
    // without adding the view; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_diya_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyaOtpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if tvTimer is absent, id
    // is left at R.id.tvTimer and the tvTitle and tvTryAgain lookups never run.
    missingId: {
      id = R.id.btnCheckOtp;
      Button btnCheckOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOtp == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpInputView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter rootView already holds the top-level view.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvLoadingMsg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      id = R.id.tvNotReceiveCode;
      TextView tvNotReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new FragmentDiyaOtpBinding((CardView) rootView, btnCheckOtp, ivTimer, otpView, pBar,
          progressLayout, rootView2, tvLoadingMsg, tvNotReceiveCode, tvTimer, tvTitle, tvTryAgain);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
