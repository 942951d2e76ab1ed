/*
 * Binds life_u_popup_bottom_layout, a ConstraintLayout root, to typed fields for its eight
 * children: three text views for title, message and hint, an image, a close control, a submit
 * button, a progress bar and a LinearLayout. bind checks the children one at a time in
 * alphabetical order, keeping the current id so that a failed lookup can be named in a
 * NullPointerException. Both inflate overloads inflate detached, add the view to the parent only
 * when asked, and then bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LifeUPopupBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView popupHint;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LifeUPopupBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout5, @NonNull TextView popupHint,
      @NonNull TextView popupMessage, @NonNull TextView popupTitle, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.linearLayout5 = linearLayout5;
    this.popupHint = popupHint;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeUPopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeUPopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below; the parent
    // otherwise just supplies layout params.
    View root = inflater.inflate(R.layout.life_u_popup_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeUPopupBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block returns from inside when all eight lookups succeed, so falling out of it always
    // means one of them failed.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's descendants, so a view need not be a direct child.
      // The result is cast to the declared type, and a mismatch throws ClassCastException.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      id = R.id.popupHint;
      TextView popupHint = ViewBindings.findChildViewById(rootView, id);
      if (popupHint == null) {
        break missingId;
      }
      id = R.id.popupMessage;
      TextView popupMessage = ViewBindings.findChildViewById(rootView, id);
      if (popupMessage == null) {
        break missingId;
      }
      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with any other root type fails here.
      return new LifeUPopupBottomLayoutBinding((ConstraintLayout) rootView, closeButton, image,
          linearLayout5, popupHint, popupMessage, popupTitle, progressBar, submitButton);
    }
    // For example, if popupTitle is absent, id was last set to R.id.popupTitle, and
    // getResourceName returns its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
