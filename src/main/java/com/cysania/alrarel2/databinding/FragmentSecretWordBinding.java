/*
 * Binds fragment_secret_word, whose ConstraintLayout root carries three Buttons, three TextViews,
 * an ImageView and a ProgressBar. inflate builds the tree, optionally attaches it, then calls
 * bind. bind looks up eight children by id in field order and throws a NullPointerException naming
 * the first missing one. Otherwise it returns an instance with every field set. The root serves as
 * both getRoot() and content.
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

/**
 * Fields are assigned once in the private constructor, and only bind calls it, after all eight
 * lookups have passed.
 */
public final class FragmentSecretWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btnChange is a Button, while in FragmentRemindSecretWordBinding it is a TextView, so code
   * shared between the two screens cannot assume one type.
   */
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnCreate;

  /**
   * Declared as TextView, not Button, and bound from R.id.btnRemind.
   */
  @NonNull
  public final TextView btnRemind;

  /**
   * Bound from R.id.btnToTheMain, whereas FragmentRemindSecretWordBinding uses
   * R.id.btn_to_the_main for its field of the same name.
   */
  @NonNull
  public final Button btnToTheMain;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Bound from the snake_case id iv_secret_word_icon; tvDescription and tvTitle also come from
   * snake_case ids.
   */
  @NonNull
  public final ImageView ivSecretWordIcon;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentSecretWordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnCreate, @NonNull TextView btnRemind, @NonNull Button btnToTheMain,
      @NonNull ConstraintLayout content, @NonNull ImageView ivSecretWordIcon,
      @NonNull ProgressBar pBar, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnCreate = btnCreate;
    this.btnRemind = btnRemind;
    this.btnToTheMain = btnToTheMain;
    this.content = content;
    this.ivSecretWordIcon = ivSecretWordIcon;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params but returns the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_secret_word, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      TextView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnToTheMain;
      Button btnToTheMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToTheMain == null) {
        break missingId;
      }

      // content is the root itself via cast; a non-ConstraintLayout root throws ClassCastException
      // here, after the first four lookups succeed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_secret_word_icon;
      ImageView ivSecretWordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretWordIcon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine references, the eight found children plus content, are non-null by now, so the
      // constructor only ever receives checked views.
      return new FragmentSecretWordBinding((ConstraintLayout) rootView, btnChange, btnCreate,
          btnRemind, btnToTheMain, content, ivSecretWordIcon, pBar, tvDescription, tvTitle);
    }
    // This is reached only through a break. id is the first view not found, e.g.
    // "com.cysania.alrarel2:id/btnCreate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
