/*
 * Exposes the submit button of fragment_multi_sim_no_money over a ConstraintLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind finds the button by id and wraps
 * it, or throws a NullPointerException naming R.id.submitButton when it is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentMultiSimNoMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, because bind returns only after finding this view.
   */
  @NonNull
  public final Button submitButton;

  private FragmentMultiSimNoMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSimNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSimNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; parent only supplies layout params, and attaching
    // is done below when requested.
    View root = inflater.inflate(R.layout.fragment_multi_sim_no_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSimNoMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentMultiSimNoMoneyBinding((ConstraintLayout) rootView, submitButton);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
