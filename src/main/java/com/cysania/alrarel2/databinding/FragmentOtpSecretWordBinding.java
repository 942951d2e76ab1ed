/*
 * Binds the fragment_otp_secret_word layout, which holds an OtpInputView from the app's ui.diya
 * package alongside a button, progress bar, timer icon and texts. inflate creates the tree and
 * calls bind. bind locates each child by id and stops with an exception naming the first absent
 * one; otherwise it builds the instance through the private constructor. content and getRoot give
 * the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.diya.OtpInputView;

public final class FragmentOtpSecretWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivTimer;

  /**
   * An app-defined view type. bind casts whatever sits at R.id.otpView to it, so that id must hold
   * an OtpInputView.
   */
  @NonNull
  public final OtpInputView otpView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotReceiveCode;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTryAgain;

  private FragmentOtpSecretWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout content, @NonNull ImageView ivTimer,
      @NonNull OtpInputView otpView, @NonNull ProgressBar pBar, @NonNull TextView tvDescription,
      @NonNull TextView tvNotReceiveCode, @NonNull TextView tvTimer, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.ivTimer = ivTimer;
    this.otpView = otpView;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvNotReceiveCode = tvNotReceiveCode;
    this.tvTimer = tvTimer;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpSecretWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_secret_word, parent, false);
    if (attachToParent) {
      // Attaching is done here because the inflater was told not to. parent cannot be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpSecretWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Checks run from btnConfirm to tvTryAgain. A break leaves id on the first one not found, so a
    // tree lacking both pBar and tvTimer reports pBar.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken from the root without a search; a root of any other class makes this cast throw.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      // The resource id is tv_description while the field is tvDescription; the underscore name is
      // what appears in the error message.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Only reached after all eight lookups passed.
      return new FragmentOtpSecretWordBinding((ConstraintLayout) rootView, btnConfirm, content,
          ivTimer, otpView, pBar, tvDescription, tvNotReceiveCode, tvTimer, tvTryAgain);
    }
    // Resolves the failed id to its package:type/entry name, e.g. com.cysania.alrarel2:id/pBar,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
