/*
 * Holds typed references to the views of the campus registration form. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up seventeen required child views by id
 * in a fixed order and builds the instance, or throws naming the first missing id. Each form field
 * comes as a pair, an EditText and an AppTextInputLayout, and both are looked up under their own
 * ids and both are required. The content field is the root itself, not a child.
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

public final class FragmentCampusRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check box and its text are separate views with separate ids, so both must exist in the
   * layout.
   */
  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptCheckBoxText;

  @NonNull
  public final EditText birthdayEditText;

  /**
   * Required just as its EditText is; a layout that drops either one of a pair fails in bind.
   */
  @NonNull
  public final AppTextInputLayout birthdayInputLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as the private root; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final AppTextInputLayout firstNameInputLayout;

  @NonNull
  public final EditText genderEditText;

  @NonNull
  public final AppTextInputLayout genderInputLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final AppTextInputLayout lastNameInputLayout;

  @NonNull
  public final EditText middleNameEditText;

  @NonNull
  public final AppTextInputLayout middleNameInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText studentIdEditText;

  @NonNull
  public final AppTextInputLayout studentIdInputLayout;

  /**
   * Private, so every instance comes from bind with all nineteen references set.
   */
  private FragmentCampusRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptCheckBoxText,
      @NonNull EditText birthdayEditText, @NonNull AppTextInputLayout birthdayInputLayout,
      @NonNull CardView cardView, @NonNull LinearLayout content,
      @NonNull EditText firstNameEditText, @NonNull AppTextInputLayout firstNameInputLayout,
      @NonNull EditText genderEditText, @NonNull AppTextInputLayout genderInputLayout,
      @NonNull EditText lastNameEditText, @NonNull AppTextInputLayout lastNameInputLayout,
      @NonNull EditText middleNameEditText, @NonNull AppTextInputLayout middleNameInputLayout,
      @NonNull ProgressBar progress, @NonNull Button register,
      @NonNull EditText studentIdEditText, @NonNull AppTextInputLayout studentIdInputLayout) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptCheckBoxText = acceptCheckBoxText;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.cardView = cardView;
    this.content = content;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.genderEditText = genderEditText;
    this.genderInputLayout = genderInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.middleNameEditText = middleNameEditText;
    this.middleNameInputLayout = middleNameInputLayout;
    this.progress = progress;
    this.register = register;
    this.studentIdEditText = studentIdEditText;
    this.studentIdInputLayout = studentIdInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the form's own root rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.fragment_campus_registration, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments, so when several views are
      // missing, the one reported is the earliest in that order.
      id = R.id.acceptCheckBox;
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException, not the missing-view error.
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptCheckBoxText;
      TextView acceptCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBoxText == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayInputLayout;
      AppTextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root that is not a LinearLayout and also lacks
      // acceptCheckBox reports the missing view first. Otherwise it throws ClassCastException
      // here.
      LinearLayout content = (LinearLayout) rootView;

      // Every EditText lookup comes just before its AppTextInputLayout, so a pair missing both
      // views reports the EditText id.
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

      id = R.id.genderEditText;
      EditText genderEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderEditText == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      AppTextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.studentIdEditText;
      EditText studentIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (studentIdEditText == null) {
        break missingId;
      }

      id = R.id.studentIdInputLayout;
      AppTextInputLayout studentIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentIdInputLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is cast a second time for the
      // root field.
      return new FragmentCampusRegistrationBinding((LinearLayout) rootView, acceptCheckBox,
          acceptCheckBoxText, birthdayEditText, birthdayInputLayout, cardView, content,
          firstNameEditText, firstNameInputLayout, genderEditText, genderInputLayout,
          lastNameEditText, lastNameInputLayout, middleNameEditText, middleNameInputLayout,
          progress, register, studentIdEditText, studentIdInputLayout);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into the full
    // name, such as one ending in id/register if the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
