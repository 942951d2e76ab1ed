/*
 * Binds the fragment_all_tariffs_no_login layout to typed fields: the root ConstraintLayout, a
 * progress bar and a RecyclerView. The root is also published as content. Either inflate path ends
 * in bind, which stops at the first required child it cannot find and otherwise hands all three to
 * the private constructor.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAllTariffsNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView tariffsRv;

  private FragmentAllTariffsNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar pBar,
      @NonNull RecyclerView tariffsRv) {
    this.rootView = rootView;
    this.content = content;
    this.pBar = pBar;
    this.tariffsRv = tariffsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTariffsNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTariffsNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_tariffs_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTariffsNoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before any
      // id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // This layout's list id is tariffsRv. If the list is missing while pBar is found, the
      // exception after the block names this id.
      id = R.id.tariffsRv;
      RecyclerView tariffsRv = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRv == null) {
        break missingId;
      }

      return new FragmentAllTariffsNoLoginBinding((ConstraintLayout) rootView, content, pBar,
          tariffsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
