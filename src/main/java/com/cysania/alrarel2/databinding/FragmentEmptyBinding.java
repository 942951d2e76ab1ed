/*
 * Wraps the fragment_empty layout: its ConstraintLayout root, exposed both through getRoot and as
 * content, and a single ProgressBar child. bind casts the root first, then finds pBar by id,
 * throwing NullPointerException with the resource name if it is absent.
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

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  /**
   * bind passes the same object for rootView and content, so getRoot() and content refer to one
   * view.
   */
  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.content = content;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before this lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before pBar is checked.
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      return new FragmentEmptyBinding((ConstraintLayout) rootView, content, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
