/*
 * Binds layout_sandwich_btn, a LinearLayout root holding two TextViews named firstBtn and
 * secondBtn, to typed fields. Inflation always passes through bind, which fails with a
 * NullPointerException naming the first missing child.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutSandwichBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView secondBtn;

  private LayoutSandwichBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView firstBtn,
      @NonNull TextView secondBtn) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSandwichBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSandwichBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, is joined only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_sandwich_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSandwichBtnBinding bind(@NonNull View rootView) {
    // Lookups run in field order and id keeps the last one tried. For example, if firstBtn is
    // present but secondBtn is not, the message names secondBtn.
    int id;
    missingId: {
      id = R.id.firstBtn;
      TextView firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }
      id = R.id.secondBtn;
      TextView secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }
      // The root is cast to LinearLayout and kept as the binding's root, so a differently typed
      // layout root throws ClassCastException here.
      return new LayoutSandwichBtnBinding((LinearLayout) rootView, firstBtn, secondBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
