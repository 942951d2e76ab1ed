/*
 * Binds the fragment_control_limit_changing_name layout, holding its ConstraintLayout root and
 * seven views found beneath it, among them a NameEditText and a TextInputLayout. Both inflate
 * overloads pass the inflated root to bind. bind returns a complete binding or throws, naming the
 * first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.utils.NameEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentControlLimitChangingNameBinding implements ViewBinding {
  /**
   * Same instance as content, and the view getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NameEditText etUserName;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs it, after all seven lookups succeed.
   */
  private FragmentControlLimitChangingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ConstraintLayout content, @NonNull NameEditText etUserName,
      @NonNull LinearLayout llUserName, @NonNull ProgressBar pBar,
      @NonNull TextInputLayout tiUserName, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.etUserName = etUserName;
    this.llUserName = llUserName;
    this.pBar = pBar;
    this.tiUserName = tiUserName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentControlLimitChangingNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true; parent may
   * be null only when that flag is false.
   */
  @NonNull
  public static FragmentControlLimitChangingNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_limit_changing_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnSave, etUserName, llUserName, pBar, tiUserName, tvTitle,
   * tvUserName; the first null ends the search and its id is reported. A root that is not a
   * ConstraintLayout throws ClassCastException once btnSave has been found.
   */
  @NonNull
  public static FragmentControlLimitChangingNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Cast instead of looked up, because the child search never considers the root itself.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.etUserName;
      NameEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tiUserName;
      TextInputLayout tiUserName = ViewBindings.findChildViewById(rootView, id);
      if (tiUserName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only with every view present.
      return new FragmentControlLimitChangingNameBinding((ConstraintLayout) rootView, btnSave,
          content, etUserName, llUserName, pBar, tiUserName, tvTitle, tvUserName);
    }
    // Resolves the failed id to its resource name, so a missing tvTitle gives a message ending in
    // the tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
