/*
 * Binds the fragment_remind_secret_word layout to typed view fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by id in field order. It stops at the first absent view and throws
 * a NullPointerException naming it; otherwise it builds one instance holding every view. Callers
 * read the public fields directly and give getRoot() to whatever hosts the layout.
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

/**
 * Fields are final and set only by the private constructor, which bind calls only after every
 * lookup has returned a non-null view, so every field of an instance is filled.
 */
public final class FragmentRemindSecretWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, and bound from R.id.btnChange, so callers get TextView's API
   * on it.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final Button btnToTheMain;

  /**
   * Holds the same object as the root returned by getRoot(); bind fills it with a cast of the root
   * instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecretWord;

  private FragmentRemindSecretWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChange, @NonNull Button btnToTheMain,
      @NonNull ConstraintLayout content, @NonNull ProgressBar pBar,
      @NonNull TextView tvDescription, @NonNull TextView tvSecretWord) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnToTheMain = btnToTheMain;
    this.content = content;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvSecretWord = tvSecretWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindSecretWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // the parent, yet still returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_remind_secret_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindSecretWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnChange;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // The id here is the snake_case btn_to_the_main, while the field is camelCase btnToTheMain.
      id = R.id.btn_to_the_main;
      Button btnToTheMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToTheMain == null) {
        break missingId;
      }

      // The root itself doubles as content, so it needs no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here, after the first two lookups have
      // succeeded.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.tv_secret_word;
      TextView tvSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretWord == null) {
        break missingId;
      }

      return new FragmentRemindSecretWordBinding((ConstraintLayout) rootView, btnChange,
          btnToTheMain, content, pBar, tvDescription, tvSecretWord);
    }
    // This is reached only through a break. id then holds the first missing view, e.g.
    // "com.cysania.alrarel2:id/pBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
