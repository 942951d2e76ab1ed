/*
 * Maps the widget1x1_provider layout onto typed fields: a RelativeLayout root and eleven public
 * views. bind fills ten of them by searching the tree by id, in declaration order. The eleventh,
 * content1x1, is the root itself. inflate only creates the tree and calls bind. If any search
 * returns null, bind throws a NullPointerException naming that id, so a returned holder never has
 * a null field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class Widget1x1ProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * Same RelativeLayout as getRoot, since bind casts the root into it instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout content1x1;

  @NonNull
  public final GridView gvBalances1x1;

  @NonNull
  public final ImageView ivBg1x1;

  @NonNull
  public final ImageView ivSetting1x1;

  @NonNull
  public final ImageView ivSettingsBig;

  @NonNull
  public final ImageView ivUpdate1x1;

  @NonNull
  public final LinearLayout llSettingBig1x1;

  @NonNull
  public final ProgressBar pbUpdate1x1;

  /**
   * Distinct from content1x1: found by the rlContent1x1 id below the root, whereas content1x1 is
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rlContent1x1;

  @NonNull
  public final TextView tvSettings1x1;

  private Widget1x1ProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsContainer, @NonNull RelativeLayout content1x1,
      @NonNull GridView gvBalances1x1, @NonNull ImageView ivBg1x1,
      @NonNull ImageView ivSetting1x1, @NonNull ImageView ivSettingsBig,
      @NonNull ImageView ivUpdate1x1, @NonNull LinearLayout llSettingBig1x1,
      @NonNull ProgressBar pbUpdate1x1, @NonNull RelativeLayout rlContent1x1,
      @NonNull TextView tvSettings1x1) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.content1x1 = content1x1;
    this.gvBalances1x1 = gvBalances1x1;
    this.ivBg1x1 = ivBg1x1;
    this.ivSetting1x1 = ivSetting1x1;
    this.ivSettingsBig = ivSettingsBig;
    this.ivUpdate1x1 = ivUpdate1x1;
    this.llSettingBig1x1 = llSettingBig1x1;
    this.pbUpdate1x1 = pbUpdate1x1;
    this.rlContent1x1 = rlContent1x1;
    this.tvSettings1x1 = tvSettings1x1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget1x1ProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where the root goes and which layout params it
    // ends up with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget1x1ProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root for bind. Any
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.widget1x1_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget1x1ProviderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example trace: if buttonsContainer exists but gvBalances1x1 does not, the break happens
      // with id set to R.id.gvBalances1x1. The remaining eight lookups are skipped.
      id = R.id.buttonsContainer;
      RelativeLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Needs no id, so id keeps R.id.buttonsContainer until the next lookup sets it. A failure
      // can therefore never report the wrong name here.
      RelativeLayout content1x1 = (RelativeLayout) rootView;

      id = R.id.gvBalances1x1;
      GridView gvBalances1x1 = ViewBindings.findChildViewById(rootView, id);
      if (gvBalances1x1 == null) {
        break missingId;
      }

      id = R.id.ivBg1x1;
      ImageView ivBg1x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1x1 == null) {
        break missingId;
      }

      id = R.id.ivSetting1x1;
      ImageView ivSetting1x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting1x1 == null) {
        break missingId;
      }

      id = R.id.ivSettingsBig;
      ImageView ivSettingsBig = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsBig == null) {
        break missingId;
      }

      id = R.id.ivUpdate1x1;
      ImageView ivUpdate1x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate1x1 == null) {
        break missingId;
      }

      id = R.id.llSettingBig1x1;
      LinearLayout llSettingBig1x1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBig1x1 == null) {
        break missingId;
      }

      // The resource id is pb_update1x1 while the field is pbUpdate1x1, so a failure message names
      // the underscored layout id, not the field.
      id = R.id.pb_update1x1;
      ProgressBar pbUpdate1x1 = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate1x1 == null) {
        break missingId;
      }

      id = R.id.rlContent1x1;
      RelativeLayout rlContent1x1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1x1 == null) {
        break missingId;
      }

      id = R.id.tvSettings1x1;
      TextView tvSettings1x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings1x1 == null) {
        break missingId;
      }

      // Several parameters share a type, for example four ImageViews in a row. Swapping two of
      // them would still compile but bind the wrong views, so the order must follow the
      // constructor.
      return new Widget1x1ProviderBinding((RelativeLayout) rootView, buttonsContainer, content1x1,
          gvBalances1x1, ivBg1x1, ivSetting1x1, ivSettingsBig, ivUpdate1x1, llSettingBig1x1,
          pbUpdate1x1, rlContent1x1, tvSettings1x1);
    }
    // Reached only through a break, when id holds the first id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
