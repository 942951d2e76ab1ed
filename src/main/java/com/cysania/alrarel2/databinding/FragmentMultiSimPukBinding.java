/*
 * Binds fragment_multi_sim_puk: a text input, an add button and a progress bar under a
 * ConstraintLayout. inflate creates the views and bind looks up the input, the button and the
 * progress bar in that order. It builds the binding only when all three are present. A missing one
 * stops the search and is named in a NullPointerException.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentMultiSimPukBinding implements ViewBinding {
  /**
   * Public here, and the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Material text input class. bind's generic lookup is cast to this type on
   * assignment, so a view of another class at this id fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText pukInput;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ProgressBar pBar;

  private FragmentMultiSimPukBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText pukInput, @NonNull Button addButton, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.pukInput = pukInput;
    this.addButton = addButton;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSimPukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSimPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_sim_puk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSimPukBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pukInput;
      TextInputEditText pukInput = ViewBindings.findChildViewById(rootView, id);
      if (pukInput == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      return new FragmentMultiSimPukBinding((ConstraintLayout) rootView, pukInput, addButton, pBar);
    }
    // Example: if pukInput is present but addButton is absent, id is R.id.addButton and pBar is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
