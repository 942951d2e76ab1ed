/*
 * Binds the fragment_bank_card layout, a ConstraintLayout holding a ProgressBar and a
 * SandwichButton, to typed fields. inflate builds the tree and delegates to bind, which looks up
 * both children by id. If either is absent, bind throws a NullPointerException naming the first
 * one missing. The root is stored twice: privately as rootView_ for getRoot and publicly as
 * rootView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.widget.SandwichButton;

public final class FragmentBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Filled by casting the root rather than by lookup, so it never takes the missing-view path.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SandwichButton sandwich;

  private FragmentBankCardBinding(@NonNull ConstraintLayout rootView_, @NonNull ProgressBar pBar,
      @NonNull ConstraintLayout rootView, @NonNull SandwichButton sandwich) {
    this.rootView_ = rootView_;
    this.pBar = pBar;
    this.rootView = rootView;
    this.sandwich = sandwich;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after pBar is found
      // and before sandwich is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.sandwich;
      SandwichButton sandwich = ViewBindings.findChildViewById(rootView, id);
      if (sandwich == null) {
        break missingId;
      }

      // The names cross over here: the cast root goes to the private field and the local rootView_
      // to the public rootView, but both are the same view.
      return new FragmentBankCardBinding((ConstraintLayout) rootView, pBar, rootView_, sandwich);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
