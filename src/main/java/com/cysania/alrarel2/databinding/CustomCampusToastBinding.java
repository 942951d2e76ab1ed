/*
 * Binds the custom_campus_toast layout. The inflate overloads inflate it and pass the root to
 * bind, which casts the root and finds its one text child, so both public fields are set once and
 * are never null.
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

public final class CustomCampusToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast to LinearLayout, not a separate child view.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  private CustomCampusToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCampusToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCampusToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only provides layout params; attaching, if asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_campus_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCampusToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout toastLayoutRoot = (LinearLayout) rootView;

    // Only the text view is looked up by id; when it is absent, its resource name in the
    // package:type/entry form returned by getResourceName goes into the NullPointerException
    // message.
    int id = R.id.toastText;
    TextView toastText = ViewBindings.findChildViewById(rootView, id);
    if (toastText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomCampusToastBinding((LinearLayout) rootView, toastLayoutRoot, toastText);
  }
}
