/*
 * Holds typed references for popup_bottom_layout: five TextViews, a ProgressBar and a Button
 * inside a ConstraintLayout root. inflate builds the tree under the optional parent's layout
 * params and passes it to bind, which resolves the seven children in order. Any missing child
 * aborts with a NullPointerException naming its id, so a constructed holder has no null fields.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class PopupBottomLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView closeYellowButton;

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

  private PopupBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView closeYellowButton,
      @NonNull TextView popupHint, @NonNull TextView popupMessage, @NonNull TextView popupTitle,
      @NonNull ProgressBar progressBar, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeYellowButton = closeYellowButton;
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
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for errors: closeButton is checked first, so a layout missing several ids
      // reports the earliest in this sequence.
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeYellowButton;
      TextView closeYellowButton = ViewBindings.findChildViewById(rootView, id);
      if (closeYellowButton == null) {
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
      // Typed as Button, so this id must name a Button or a subclass; any other view type throws
      // ClassCastException on assignment.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new PopupBottomLayoutBinding((ConstraintLayout) rootView, closeButton,
          closeYellowButton, popupHint, popupMessage, popupTitle, progressBar, submitButton);
    }
    // Example: with only submitButton absent, the six earlier lookups succeed, id is left at
    // R.id.submitButton, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
