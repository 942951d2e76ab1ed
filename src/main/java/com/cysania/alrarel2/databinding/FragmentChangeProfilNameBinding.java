/*
 * Wraps the inflated profile-name editing layout and exposes its views as typed fields. The views
 * are a save button, a card container, description and hint texts, an edit icon, a Material text
 * input with its layout, a name label and a progress bar. The inflate overloads inflate
 * fragment_change_profil_name and call bind, which can also be used directly on an inflated view.
 * bind checks nine child views in order and throws at the first absent one. The root must be a
 * ConstraintLayout, and it is the only reference to the root this binding keeps.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeProfilNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final CardView changeProfileName;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextInputEditText etProfileName;

  @NonNull
  public final TextView hintBottomText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextInputLayout tiProfileName;

  /**
   * Private, so each instance comes from bind with all nine child views already known to be
   * non-null.
   */
  private FragmentChangeProfilNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveChanges, @NonNull CardView changeProfileName,
      @NonNull TextView description, @NonNull ImageView editIcon,
      @NonNull TextInputEditText etProfileName, @NonNull TextView hintBottomText,
      @NonNull TextView nameText, @NonNull ProgressBar pBar,
      @NonNull TextInputLayout tiProfileName) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.changeProfileName = changeProfileName;
    this.description = description;
    this.editIcon = editIcon;
    this.etProfileName = etProfileName;
    this.hintBottomText = hintBottomText;
    this.nameText = nameText;
    this.pBar = pBar;
    this.tiProfileName = tiProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfilNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfilNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so that the parent only lends layout params, and
    // the root is added below when asked. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_profil_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfilNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id below.
    int id;
    missingId: {
      // id is assigned before every lookup so that when a check breaks out, id names the view that
      // failed.
      id = R.id.btnSaveChanges;
      // The lookup casts the found view to Button at this assignment, so an existing view of
      // another type throws ClassCastException instead of reaching the missing-view message.
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.changeProfileName;
      CardView changeProfileName = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.etProfileName;
      TextInputEditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.hintBottomText;
      TextView hintBottomText = ViewBindings.findChildViewById(rootView, id);
      if (hintBottomText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tiProfileName;
      TextInputLayout tiProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tiProfileName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentChangeProfilNameBinding((ConstraintLayout) rootView, btnSaveChanges,
          changeProfileName, description, editIcon, etProfileName, hintBottomText, nameText, pBar,
          tiProfileName);
    }
    // Only the first missing id in check order is named, as in
    // "com.cysania.alrarel2:id/tiProfileName". It is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
