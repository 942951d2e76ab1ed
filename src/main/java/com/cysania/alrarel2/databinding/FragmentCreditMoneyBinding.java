/*
 * Binds the credit-money fragment layout, which holds a ComposeView and a progress bar inside a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which fails fast naming the
 * first absent view. The root appears twice: privately as root for getRoot, and publicly as the
 * field named rootView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCreditMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and rootView from the same cast view, so the two fields are
   * one object under different names.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentCreditMoneyBinding(@NonNull ConstraintLayout root,
      @NonNull ComposeView composeView, @NonNull ProgressBar pBar,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.composeView = composeView;
    this.pBar = pBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the next step attaches, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_credit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditMoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the parameter rootView. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentCreditMoneyBinding((ConstraintLayout) rootView, composeView, pBar,
          rootView_);
    }
    // If composeView is absent, id is still R.id.composeView and pBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
