/*
 * Holds typed references to the views of the fragment_change_secret_word layout, which has two
 * AppTextInputLayout fields with their TextInputEditText inputs, a button, a progress bar and a
 * text view. inflate builds the tree and hands it to bind, or bind is called on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id that is absent, so a returned binding has every field set. The content field
 * is not looked up; it is the root itself.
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
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChangeSecretWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Same object as the private root that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText etEnterSecretWord;

  @NonNull
  public final TextInputEditText etRepeatSecretWord;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final AppTextInputLayout tilEnterSecretWord;

  @NonNull
  public final AppTextInputLayout tilRepeatSecretWord;

  @NonNull
  public final TextView tvSetWord;

  private FragmentChangeSecretWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText etEnterSecretWord, @NonNull TextInputEditText etRepeatSecretWord,
      @NonNull ProgressBar pBar, @NonNull AppTextInputLayout tilEnterSecretWord,
      @NonNull AppTextInputLayout tilRepeatSecretWord, @NonNull TextView tvSetWord) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.etEnterSecretWord = etEnterSecretWord;
    this.etRepeatSecretWord = etRepeatSecretWord;
    this.pBar = pBar;
    this.tilEnterSecretWord = tilEnterSecretWord;
    this.tilRepeatSecretWord = tilRepeatSecretWord;
    this.tvSetWord = tvSetWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSecretWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_change_secret_word, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeSecretWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the error code; because id is assigned before each lookup,
    // it names the view that was missing.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is taken as content without a lookup, so this step cannot take the missing-view
      // path; a root of another class throws ClassCastException here instead.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_enter_secret_word;
      TextInputEditText etEnterSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (etEnterSecretWord == null) {
        break missingId;
      }

      id = R.id.et_repeat_secret_word;
      TextInputEditText etRepeatSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatSecretWord == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.til_enter_secret_word;
      // findChildViewById returns whatever view has this id, cast to the declared type; a view
      // with this id that is not an AppTextInputLayout throws ClassCastException, not the
      // missing-view error.
      AppTextInputLayout tilEnterSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterSecretWord == null) {
        break missingId;
      }

      id = R.id.til_repeat_secret_word;
      AppTextInputLayout tilRepeatSecretWord = ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatSecretWord == null) {
        break missingId;
      }

      id = R.id.tv_set_word;
      TextView tvSetWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWord == null) {
        break missingId;
      }

      return new FragmentChangeSecretWordBinding((ConstraintLayout) rootView, btnSave, content,
          etEnterSecretWord, etRepeatSecretWord, pBar, tilEnterSecretWord, tilRepeatSecretWord,
          tvSetWord);
    }
    // If the layout has btnSave and et_enter_secret_word but not et_repeat_secret_word, id holds
    // the latter at the break and the message ends in id/et_repeat_secret_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
