/*
 * Binds the phone-number input screen's layout to typed fields, so callers reach its buttons, edit
 * text, progress bar, toolbar and header without repeated lookups. The inflate methods build the
 * view tree from the fragment_input_phone_number layout and pass its root to bind. bind finds each
 * required child by id, checks that none is absent, and builds the one immutable holder. A missing
 * child stops binding with a NullPointerException naming that id, so a layout change that drops or
 * renames a view fails at bind time rather than at first use.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.widget.CleanableEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInputPhoneNumberBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same LinearLayout here and in
   * rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnPhoneBook;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CleanableEditText etReorder;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final AppBarLayout phoneAppBar;

  @NonNull
  public final Toolbar phoneToolbar;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentInputPhoneNumberBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnAction, @NonNull Button btnPhoneBook, @NonNull ConstraintLayout content,
      @NonNull CleanableEditText etReorder, @NonNull ProgressBar pBar,
      @NonNull AppBarLayout phoneAppBar, @NonNull Toolbar phoneToolbar,
      @NonNull LinearLayout rootView, @NonNull TextInputLayout tiPhoneNumber,
      @NonNull TextView tvHeader) {
    this.rootView_ = rootView_;
    this.btnAction = btnAction;
    this.btnPhoneBook = btnPhoneBook;
    this.content = content;
    this.etReorder = etReorder;
    this.pBar = pBar;
    this.phoneAppBar = phoneAppBar;
    this.phoneToolbar = phoneToolbar;
    this.rootView = rootView;
    this.tiPhoneNumber = tiPhoneNumber;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below; the parent still lets the inflater build suitable
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; the root must be a LinearLayout, or the casts fail with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentInputPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnPhoneBook;
      Button btnPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneBook == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etReorder;
      CleanableEditText etReorder = ViewBindings.findChildViewById(rootView, id);
      if (etReorder == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.phoneAppBar;
      AppBarLayout phoneAppBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneAppBar == null) {
        break missingId;
      }

      id = R.id.phoneToolbar;
      Toolbar phoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneToolbar == null) {
        break missingId;
      }

      // The cast sits after the first seven lookups, so a tree missing one of those views throws
      // the missing-view NullPointerException before the root's type is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tiPhoneNumber;
      TextInputLayout tiPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once for getRoot
      // and once for the rootView field.
      return new FragmentInputPhoneNumberBinding((LinearLayout) rootView, btnAction, btnPhoneBook,
          content, etReorder, pBar, phoneAppBar, phoneToolbar, rootView1, tiPhoneNumber, tvHeader);
    }
    // id still holds the last id looked up, which is the missing one; for example, with no
    // etReorder child the message ends with the resource name of R.id.etReorder, in
    // package:id/etReorder form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
