/*
 * Connects the fragment_super_password layout to typed fields so callers can reach its views
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing view tree to bind, and both paths end in bind. bind finds every
 * required view under the root and passes them all to the private constructor. The binding holds
 * final references only, so the tree is resolved once and then reused. If any required view is
 * absent, no binding is made and an exception names the missing ID.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSuperPasswordBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and the same object is also exposed as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeSP;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText edtNewPass;

  @NonNull
  public final TextInputEditText edtOldPass;

  @NonNull
  public final TextInputEditText edtRepeatPass;

  @NonNull
  public final TextView newError;

  @NonNull
  public final TextInputLayout newInput;

  @NonNull
  public final TextView oldError;

  @NonNull
  public final TextInputLayout oldInput;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final LinearLayout passContainer;

  @NonNull
  public final TextView repeatError;

  @NonNull
  public final TextInputLayout repeatNewInput;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * annotated.
   */
  private FragmentSuperPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChangeSP,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText edtNewPass,
      @NonNull TextInputEditText edtOldPass, @NonNull TextInputEditText edtRepeatPass,
      @NonNull TextView newError, @NonNull TextInputLayout newInput, @NonNull TextView oldError,
      @NonNull TextInputLayout oldInput, @NonNull ProgressBar pBar,
      @NonNull LinearLayout passContainer, @NonNull TextView repeatError,
      @NonNull TextInputLayout repeatNewInput) {
    this.rootView = rootView;
    this.btnChangeSP = btnChangeSP;
    this.content = content;
    this.edtNewPass = edtNewPass;
    this.edtOldPass = edtOldPass;
    this.edtRepeatPass = edtRepeatPass;
    this.newError = newError;
    this.newInput = newInput;
    this.oldError = oldError;
    this.oldInput = oldInput;
    this.pBar = pBar;
    this.passContainer = passContainer;
    this.repeatError = repeatError;
    this.repeatNewInput = repeatNewInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit it without adding the view. The add, when wanted, is done by hand next, so bind always
    // receives the layout's own root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_super_password, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the ID that was not found.
    int id;
    // Each break leaves this labeled block and skips the constructor call; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.btnChangeSP;
      Button btnChangeSP = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSP == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, after btnChangeSP was already found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.edtNewPass;
      TextInputEditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edtOldPass;
      TextInputEditText edtOldPass = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPass == null) {
        break missingId;
      }

      id = R.id.edtRepeatPass;
      TextInputEditText edtRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPass == null) {
        break missingId;
      }

      id = R.id.newError;
      TextView newError = ViewBindings.findChildViewById(rootView, id);
      if (newError == null) {
        break missingId;
      }

      id = R.id.newInput;
      TextInputLayout newInput = ViewBindings.findChildViewById(rootView, id);
      if (newInput == null) {
        break missingId;
      }

      id = R.id.oldError;
      TextView oldError = ViewBindings.findChildViewById(rootView, id);
      if (oldError == null) {
        break missingId;
      }

      id = R.id.oldInput;
      TextInputLayout oldInput = ViewBindings.findChildViewById(rootView, id);
      if (oldInput == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.passContainer;
      LinearLayout passContainer = ViewBindings.findChildViewById(rootView, id);
      if (passContainer == null) {
        break missingId;
      }

      id = R.id.repeatError;
      TextView repeatError = ViewBindings.findChildViewById(rootView, id);
      if (repeatError == null) {
        break missingId;
      }

      id = R.id.repeatNewInput;
      TextInputLayout repeatNewInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewInput == null) {
        break missingId;
      }

      return new FragmentSuperPasswordBinding((ConstraintLayout) rootView, btnChangeSP,
          content, edtNewPass, edtOldPass, edtRepeatPass, newError, newInput, oldError, oldInput,
          pBar, passContainer, repeatError, repeatNewInput);
    }
    // Example: if btnChangeSP and edtNewPass are found but edtOldPass is not, id still equals
    // R.id.edtOldPass, and getResourceName turns it into a package:id/edtOldPass style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
