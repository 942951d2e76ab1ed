/*
 * Binds the change-initials form: a LinearLayout root holding first, last and middle name
 * EditTexts, each paired with an AppTextInputLayout. inflate creates the views from the layout
 * resource and hands the root to bind. bind checks that all six children exist, then packs them
 * with the root into an immutable holder.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

public final class CampusProfileChangeInitialsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same instance getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText firstNameEditText;

  /**
   * Each name has two fields, the EditText and its AppTextInputLayout, and they are found by
   * separate ids. Both ids must be present in the layout for bind to succeed.
   */
  @NonNull
  public final AppTextInputLayout firstNameInputLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final AppTextInputLayout lastNameInputLayout;

  @NonNull
  public final EditText middleNameEditText;

  @NonNull
  public final AppTextInputLayout middleNameInputLayout;

  private CampusProfileChangeInitialsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull EditText firstNameEditText,
      @NonNull AppTextInputLayout firstNameInputLayout, @NonNull EditText lastNameEditText,
      @NonNull AppTextInputLayout lastNameInputLayout, @NonNull EditText middleNameEditText,
      @NonNull AppTextInputLayout middleNameInputLayout) {
    this.rootView = rootView;
    this.content = content;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.middleNameEditText = middleNameEditText;
    this.middleNameInputLayout = middleNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusProfileChangeInitialsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusProfileChangeInitialsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true the explicit addView
    // attaches the view once, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.campus_profile_change_initials_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusProfileChangeInitialsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this labeled block, with id still set to the view
    // that was just searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout content = (LinearLayout) rootView;

      // Lookups go first, last, then middle name, with each EditText before its layout. If several
      // views are missing, the first in this order is reported. For example, if
      // lastNameInputLayout and middleNameEditText are both absent, the message names
      // lastNameInputLayout.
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

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      AppTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      EditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameInputLayout;
      AppTextInputLayout middleNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInputLayout == null) {
        break missingId;
      }

      return new CampusProfileChangeInitialsLayoutBinding((LinearLayout) rootView, content,
          firstNameEditText, firstNameInputLayout, lastNameEditText, lastNameInputLayout,
          middleNameEditText, middleNameInputLayout);
    }
    // Turns the numeric id into its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
