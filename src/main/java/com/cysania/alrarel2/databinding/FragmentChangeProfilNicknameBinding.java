/*
 * Holds direct, typed references to the views in the fragment_change_profil_nickname layout, so
 * callers can reach them without looking each one up again. A caller gets an instance from an
 * inflate method, which builds the view tree and passes it to bind, or by calling bind on a tree
 * inflated elsewhere. bind resolves every child by id and throws a NullPointerException naming the
 * first id it cannot find. The only constructor is private and called only after every lookup
 * succeeded, so each field of a returned binding points at a view in that tree.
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

public final class FragmentChangeProfilNicknameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final CardView changeProfileNickname;

  @NonNull
  public final TextView descriptionNickname;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextInputEditText etProfileNickname;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextInputLayout tiProfileNickname;

  private FragmentChangeProfilNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveChanges, @NonNull CardView changeProfileNickname,
      @NonNull TextView descriptionNickname, @NonNull ImageView editIcon,
      @NonNull TextInputEditText etProfileNickname, @NonNull TextView nicknameText,
      @NonNull ProgressBar pBar, @NonNull TextInputLayout tiProfileNickname) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.changeProfileNickname = changeProfileNickname;
    this.descriptionNickname = descriptionNickname;
    this.editIcon = editIcon;
    this.etProfileNickname = etProfileNickname;
    this.nicknameText = nicknameText;
    this.pBar = pBar;
    this.tiProfileNickname = tiProfileNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfilNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfilNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; parent is
    // still passed so the inflater can build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.fragment_change_profil_nickname, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfilNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below; id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btnSaveChanges;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.changeProfileNickname;
      CardView changeProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (changeProfileNickname == null) {
        break missingId;
      }

      id = R.id.descriptionNickname;
      TextView descriptionNickname = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNickname == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.etProfileNickname;
      TextInputEditText etProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (etProfileNickname == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tiProfileNickname;
      TextInputLayout tiProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (tiProfileNickname == null) {
        break missingId;
      }

      return new FragmentChangeProfilNicknameBinding((ConstraintLayout) rootView, btnSaveChanges,
          changeProfileNickname, descriptionNickname, editIcon, etProfileNickname, nicknameText,
          pBar, tiProfileNickname);
    }
    // getResourceName gives a name of the form package:id/entry, so a layout lacking the image
    // view yields a message ending in id/edit_icon, the resource name rather than the field name
    // editIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
