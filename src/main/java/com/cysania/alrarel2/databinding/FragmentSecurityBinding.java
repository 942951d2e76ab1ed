/*
 * Binds fragment_security: a ConstraintLayout root holding two MenuItemView entries and a
 * ProgressBar. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the three children by id in field order and throws a NullPointerException
 * naming the first that is missing. The root doubles as the content field.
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
import com.cysania.alrarel2.ui.esim.view.MenuItemView;

/**
 * Fields are assigned once in the private constructor, which only bind calls after all lookups
 * pass.
 */
public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and infers MenuItemView from this assignment, so a view of
   * another type under this id fails with ClassCastException, not a null result.
   */
  @NonNull
  public final MenuItemView blockingSimBtn;

  /**
   * Same object as the root from getRoot(); bind sets it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final MenuItemView secretWordBtn;

  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuItemView blockingSimBtn, @NonNull ConstraintLayout content,
      @NonNull ProgressBar pBar, @NonNull MenuItemView secretWordBtn) {
    this.rootView = rootView;
    this.blockingSimBtn = blockingSimBtn;
    this.content = content;
    this.pBar = pBar;
    this.secretWordBtn = secretWordBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      // A non-null parent is required here, as addView on null throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.blockingSimBtn;
      MenuItemView blockingSimBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockingSimBtn == null) {
        break missingId;
      }

      // Cast after the first lookup; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.secretWordBtn;
      MenuItemView secretWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (secretWordBtn == null) {
        break missingId;
      }

      return new FragmentSecurityBinding((ConstraintLayout) rootView, blockingSimBtn, content, pBar,
          secretWordBtn);
    }
    // Only breaks reach this line, with id naming the first missing view, e.g.
    // "com.cysania.alrarel2:id/secretWordBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
