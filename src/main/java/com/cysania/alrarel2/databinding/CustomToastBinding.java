/*
 * Exposes the views of the custom toast layout, a CardView root holding a ConstraintLayout and a
 * text view. inflate builds the tree and optionally attaches it, then bind finds both children by
 * id and constructs the holder or throws.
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

public final class CustomToastBinding implements ViewBinding {
  /**
   * The CardView root; unlike the charges bindings, toastLayoutRoot is a separate child found by
   * id, not an alias of this view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  private CustomToastBinding(@NonNull CardView rootView, @NonNull ConstraintLayout toastLayoutRoot,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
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

      // The root is cast to CardView only after both lookups succeed, so a non-CardView root
      // throws ClassCastException here rather than the missing-id error.
      return new CustomToastBinding((CardView) rootView, toastLayoutRoot, toastText);
    }
    // For example, if toastText is absent, id is R.id.toastText at the break and the message ends
    // with package:id/toastText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
