/*
 * Holds typed references to the titled toast layout: a CardView root with a ConstraintLayout, a
 * body text and a title text. Both inflate overloads funnel into bind, which resolves the three
 * children in a fixed order before creating the holder. Fields are final and fixed to that one
 * tree.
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

public final class CustomToastWithTitleBinding implements ViewBinding {
  /**
   * The CardView passed back by getRoot, distinct from the toastLayoutRoot child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView toastTitle;

  private CustomToastWithTitleBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout toastLayoutRoot, @NonNull TextView toastText,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; the manual addView then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastWithTitleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.toast_layout_root;
      ConstraintLayout toastLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both toastText and toast_title reports only toastText.
      id = R.id.toast_title;
      TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      // The CardView cast happens after every lookup has passed.
      return new CustomToastWithTitleBinding((CardView) rootView, toastLayoutRoot, toastText,
          toastTitle);
    }
    // id names the first lookup that failed; e.g. a missing toast_title leaves id at
    // R.id.toast_title, giving a name like package:id/toast_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
