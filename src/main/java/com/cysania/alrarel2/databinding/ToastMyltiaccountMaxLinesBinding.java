/*
 * Connects the toast_myltiaccount_max_lines layout to code: a CardView root, an inner
 * ConstraintLayout, and title and body texts. inflate builds the tree and bind resolves the three
 * children by id. If a child is missing, bind throws a NullPointerException naming the first one
 * not found. The resulting holder exposes the children as final fields next to getRoot.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ToastMyltiaccountMaxLinesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final TextView snackbarTitle;

  /**
   * Looked up by id rather than cast from the root, so it is a separate view from the CardView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  private ToastMyltiaccountMaxLinesBinding(@NonNull CardView rootView,
      @NonNull TextView snackbarText, @NonNull TextView snackbarTitle,
      @NonNull ConstraintLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.snackbarText = snackbarText;
    this.snackbarTitle = snackbarTitle;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMyltiaccountMaxLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMyltiaccountMaxLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent still lets the root's layout attributes be read
    // against that container's LayoutParams type.
    View root = inflater.inflate(R.layout.toast_myltiaccount_max_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMyltiaccountMaxLinesBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.snackbarText;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = R.id.snackbarTitle;
      TextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      id = R.id.toast_layout_root;
      ConstraintLayout toastLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutRoot == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type is only detected once all three lookups
      // have succeeded.
      return new ToastMyltiaccountMaxLinesBinding((CardView) rootView, snackbarText, snackbarTitle,
          toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
