/*
 * Holds direct references to the views of the contact-us form layout, so callers read them as
 * fields instead of looking each one up. Either inflate overload inflates
 * R.layout.fragment_campus_contact_us and hands the root to bind. bind finds each child by id,
 * stops at the first one that is absent and throws; otherwise it passes all of them to the private
 * constructor. The root LinearLayout is also stored as the content field, so getRoot() and content
 * return the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

public final class FragmentCampusContactUsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same LinearLayout object stored in content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptCheckBoxText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText categoryEditText;

  @NonNull
  public final AppTextInputLayout categoryInputLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final AppTextInputLayout emailInputLayout;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final AppTextInputLayout firstNameInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final AppTextInputLayout textInputLayout;

  private FragmentCampusContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptCheckBoxText,
      @NonNull CardView cardView, @NonNull EditText categoryEditText,
      @NonNull AppTextInputLayout categoryInputLayout, @NonNull LinearLayout content,
      @NonNull EditText emailEditText, @NonNull AppTextInputLayout emailInputLayout,
      @NonNull EditText firstNameEditText, @NonNull AppTextInputLayout firstNameInputLayout,
      @NonNull ProgressBar progress, @NonNull Button sendButton, @NonNull EditText textEditText,
      @NonNull AppTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptCheckBoxText = acceptCheckBoxText;
    this.cardView = cardView;
    this.categoryEditText = categoryEditText;
    this.categoryInputLayout = categoryInputLayout;
    this.content = content;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.progress = progress;
    this.sendButton = sendButton;
    this.textEditText = textEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but never attaches here;
    // attaching is done separately below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_campus_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusContactUsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error path with its id.
    int id;
    // Lookups run in alphabetical order of field name, so only the first absent view is reported.
    // For example, with both emailEditText and sendButton missing, id holds R.id.emailEditText
    // when the block is left.
    missingId: {
      id = R.id.acceptCheckBox;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; that null is the only failure signal used here.
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptCheckBoxText;
      TextView acceptCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBoxText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryEditText;
      EditText categoryEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoryEditText == null) {
        break missingId;
      }

      id = R.id.categoryInputLayout;
      AppTextInputLayout categoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryInputLayout == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the content view; a missing view above is
      // reported before this cast can fail.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      AppTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      AppTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textEditText;
      EditText textEditText = ViewBindings.findChildViewById(rootView, id);
      if (textEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      AppTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast repeats the one already made for
      // content.
      return new FragmentCampusContactUsBinding((LinearLayout) rootView, acceptCheckBox,
          acceptCheckBoxText, cardView, categoryEditText, categoryInputLayout, content,
          emailEditText, emailInputLayout, firstNameEditText, firstNameInputLayout, progress,
          sendButton, textEditText, textInputLayout);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message names the view. For example, it ends in id/progress when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, names the missing id, instead of leaving a null field to fail
    // later with no hint of which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
