/*
 * Binds the shake_error_screen layout, a ConstraintLayout root holding two images and three texts,
 * into a holder of final typed fields. Callers either use an inflate overload, which builds the
 * tree and then delegates to bind, or call bind directly on a tree inflated elsewhere. Every path
 * ends in bind's lookups, so a returned holder always has all five children set.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ShakeErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView someInfo;

  private ShakeErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView errorImg, @NonNull TextView errorInfo,
      @NonNull TextView errorTitle, @NonNull TextView someInfo) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.errorImg = errorImg;
    this.errorInfo = errorInfo;
    this.errorTitle = errorTitle;
    this.someInfo = someInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shake_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeErrorScreenBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups stop at the first null. If both error_img and error_info are absent, id still
      // holds R.id.error_img at the break, and only that name is reported.
      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.someInfo;
      TextView someInfo = ViewBindings.findChildViewById(rootView, id);
      if (someInfo == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ShakeErrorScreenBinding((ConstraintLayout) rootView, backgroundImg, errorImg,
          errorInfo, errorTitle, someInfo);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in :id/error_img,
    // which makes the message identify the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
