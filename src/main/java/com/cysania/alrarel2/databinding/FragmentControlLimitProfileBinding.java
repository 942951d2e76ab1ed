/*
 * Holds typed references to the views of the profile fragment layout. inflate turns the layout
 * resource into a view tree and hands the root to bind. bind checks nine child ids in a fixed
 * order and throws on the first one it cannot find. The content field is the root itself rather
 * than a looked-up child. Because the constructor is reached only after every lookup succeeds,
 * each public field is non-null for the life of the binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentControlLimitProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind once every view has been found; that is what lets
   * each parameter and field carry NonNull.
   */
  private FragmentControlLimitProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteProfile, @NonNull ConstraintLayout content,
      @NonNull CardView cvAvatar, @NonNull CardView cvInfo, @NonNull CardView cvName,
      @NonNull ImageView ivInfo, @NonNull ImageView ivName, @NonNull ProgressBar pBar,
      @NonNull TextView tvFirstSymbolMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.content = content;
    this.cvAvatar = cvAvatar;
    this.cvInfo = cvInfo;
    this.cvName = cvName;
    this.ivInfo = ivInfo;
    this.ivName = ivName;
    this.pBar = pBar;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned layout is the same object exposed as content, since bind fills both from one
    // cast of the root.
    return rootView;
  }

  @NonNull
  public static FragmentControlLimitProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlLimitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the parent only lends its layout parameters here.
    // Attaching happens in the next step and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_control_limit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlLimitProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one in the
      // sequence is reported.
      id = R.id.btnDeleteProfile;
      // findChildViewById searches the views beneath rootView and yields null, not an exception,
      // when no view has this id.
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      // content is not looked up: it is the root cast to ConstraintLayout. Any other root type
      // throws ClassCastException here, and id is left unchanged.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvName;
      CardView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and content hold the same
      // object.
      return new FragmentControlLimitProfileBinding((ConstraintLayout) rootView, btnDeleteProfile,
          content, cvAvatar, cvInfo, cvName, ivInfo, ivName, pBar, tvFirstSymbolMain, tvName);
    }
    // If every view up to tvFirstSymbolMain is found and tvName is absent, id holds R.id.tvName.
    // getResourceName turns it into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
