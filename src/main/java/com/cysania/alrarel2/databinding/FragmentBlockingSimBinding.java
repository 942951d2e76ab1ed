/*
 * Binds the fragment_blocking_sim layout to typed fields: two Buttons, a MaterialCardView, two
 * ImageViews, a ProgressBar and three TextViews under a root ConstraintLayout. inflate builds the
 * tree and passes its root to bind. bind looks up nine children by id in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id. The root is reachable both through getRoot and through the public
 * content field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentBlockingSimBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnToTheMain;

  /**
   * Set by casting the root, so it is the same view as rootView and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final ImageView ivBlockingIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all nine lookups returned non-null views, so it stores them
   * without further checks.
   */
  private FragmentBlockingSimBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBlock,
      @NonNull Button btnToTheMain, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvInfo, @NonNull ImageView ivBlockingIcon,
      @NonNull ImageView ivInfo, @NonNull ProgressBar pBar, @NonNull TextView tvDescription,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnToTheMain = btnToTheMain;
    this.content = content;
    this.cvInfo = cvInfo;
    this.ivBlockingIcon = ivBlockingIcon;
    this.ivInfo = ivInfo;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockingSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root manually when attachToParent is true, which requires a
   * non-null parent. bind then always works on the layout's root.
   */
  @NonNull
  public static FragmentBlockingSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blocking_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockingSimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id tracks the lookup in progress, so the throw below names the right view. For example, with
    // both buttons found but cvInfo missing, the message carries the resource name for
    // R.id.cvInfo.
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnToTheMain;
      Button btnToTheMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToTheMain == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than reaching
      // the missing-view message.
      ConstraintLayout content = (ConstraintLayout) rootView;
      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      // From here some layout ids use underscores, such as iv_blocking_icon, while the fields use
      // camel case, so the field name differs from the R.id constant it is looked up by.
      id = R.id.iv_blocking_icon;
      ImageView ivBlockingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockingIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // content and the first argument are the same root view.
      return new FragmentBlockingSimBinding((ConstraintLayout) rootView, btnBlock, btnToTheMain,
          content, cvInfo, ivBlockingIcon, ivInfo, pBar, tvDescription, tvInfo, tvTitle);
    }
    // getResourceName expands the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
