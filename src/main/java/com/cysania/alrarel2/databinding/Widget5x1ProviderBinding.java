/*
 * Binds the widget5x1_provider layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each child view by id and passes them all to
 * the private constructor, and it can also be called on its own with a tree inflated elsewhere.
 * The result holds one final reference per view. The root RelativeLayout is kept both as rootView
 * and as rlBackground5x1Provider. Lookups stop at the first absent id, so a binding exists only
 * when every required view was found.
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

public final class Widget5x1ProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as rlBackground5x1Provider.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvBalances5x1;

  @NonNull
  public final ImageView ivBg5x1;

  @NonNull
  public final ImageView ivSettings5x1;

  @NonNull
  public final ImageView ivSettingsBig;

  @NonNull
  public final ImageView ivTopUp5x1;

  @NonNull
  public final ImageView ivUpdate5x1;

  @NonNull
  public final LinearLayout llSettingBig5x1;

  @NonNull
  public final ProgressBar pbUpdate5x1;

  @NonNull
  public final LinearLayout profileIcon5x1;

  /**
   * Not a looked-up child: bind passes the root view itself here, so this is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rlBackground5x1Provider;

  @NonNull
  public final RelativeLayout rlContent5x1;

  @NonNull
  public final TextView tvFirstLetterName5x1;

  @NonNull
  public final TextView tvMainBalances5x1;

  @NonNull
  public final TextView tvMainBalancesCurrency5x1;

  @NonNull
  public final TextView tvSettings5x1;

  @NonNull
  public final TextView tvUpdateTime5x1;

  @NonNull
  public final LinearLayout updateLayout5x1;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found under the root; the constructor only stores references.
   */
  private Widget5x1ProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvBalances5x1, @NonNull ImageView ivBg5x1,
      @NonNull ImageView ivSettings5x1, @NonNull ImageView ivSettingsBig,
      @NonNull ImageView ivTopUp5x1, @NonNull ImageView ivUpdate5x1,
      @NonNull LinearLayout llSettingBig5x1, @NonNull ProgressBar pbUpdate5x1,
      @NonNull LinearLayout profileIcon5x1, @NonNull RelativeLayout rlBackground5x1Provider,
      @NonNull RelativeLayout rlContent5x1, @NonNull TextView tvFirstLetterName5x1,
      @NonNull TextView tvMainBalances5x1, @NonNull TextView tvMainBalancesCurrency5x1,
      @NonNull TextView tvSettings5x1, @NonNull TextView tvUpdateTime5x1,
      @NonNull LinearLayout updateLayout5x1) {
    this.rootView = rootView;
    this.gvBalances5x1 = gvBalances5x1;
    this.ivBg5x1 = ivBg5x1;
    this.ivSettings5x1 = ivSettings5x1;
    this.ivSettingsBig = ivSettingsBig;
    this.ivTopUp5x1 = ivTopUp5x1;
    this.ivUpdate5x1 = ivUpdate5x1;
    this.llSettingBig5x1 = llSettingBig5x1;
    this.pbUpdate5x1 = pbUpdate5x1;
    this.profileIcon5x1 = profileIcon5x1;
    this.rlBackground5x1Provider = rlBackground5x1Provider;
    this.rlContent5x1 = rlContent5x1;
    this.tvFirstLetterName5x1 = tvFirstLetterName5x1;
    this.tvMainBalances5x1 = tvMainBalances5x1;
    this.tvMainBalancesCurrency5x1 = tvMainBalancesCurrency5x1;
    this.tvSettings5x1 = tvSettings5x1;
    this.tvUpdateTime5x1 = tvUpdateTime5x1;
    this.updateLayout5x1 = updateLayout5x1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is used to create the root's layout params, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static Widget5x1ProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static Widget5x1ProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here; attaching is done by the separate addView call below.
    View root = inflater.inflate(R.layout.widget5x1_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget5x1ProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives one exit for every failed lookup: each break leaves id holding the
    // id that was not found, and only a full pass reaches the return.
    missingId: {
      // Lookups run in this fixed order, so if both ivTopUp5x1 and tvSettings5x1 were absent, the
      // block breaks at ivTopUp5x1 and only that id is reported.
      id = R.id.gvBalances5x1;
      GridView gvBalances5x1 = ViewBindings.findChildViewById(rootView, id);
      if (gvBalances5x1 == null) {
        break missingId;
      }

      id = R.id.ivBg5x1;
      ImageView ivBg5x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg5x1 == null) {
        break missingId;
      }

      id = R.id.ivSettings5x1;
      ImageView ivSettings5x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings5x1 == null) {
        break missingId;
      }

      id = R.id.ivSettingsBig;
      ImageView ivSettingsBig = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsBig == null) {
        break missingId;
      }

      id = R.id.ivTopUp5x1;
      ImageView ivTopUp5x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp5x1 == null) {
        break missingId;
      }

      id = R.id.ivUpdate5x1;
      ImageView ivUpdate5x1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate5x1 == null) {
        break missingId;
      }

      id = R.id.llSettingBig5x1;
      LinearLayout llSettingBig5x1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBig5x1 == null) {
        break missingId;
      }

      // The layout id is named pb_update5x1 with underscores, unlike the field name; the two are
      // linked only at this line.
      id = R.id.pb_update5x1;
      ProgressBar pbUpdate5x1 = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate5x1 == null) {
        break missingId;
      }

      id = R.id.profileIcon5x1;
      LinearLayout profileIcon5x1 = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon5x1 == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is done and it cannot be missing; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlBackground5x1Provider = (RelativeLayout) rootView;

      id = R.id.rlContent5x1;
      RelativeLayout rlContent5x1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent5x1 == null) {
        break missingId;
      }

      id = R.id.tvFirstLetterName5x1;
      TextView tvFirstLetterName5x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLetterName5x1 == null) {
        break missingId;
      }

      id = R.id.tvMainBalances5x1;
      TextView tvMainBalances5x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalances5x1 == null) {
        break missingId;
      }

      id = R.id.tvMainBalancesCurrency5x1;
      TextView tvMainBalancesCurrency5x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalancesCurrency5x1 == null) {
        break missingId;
      }

      id = R.id.tvSettings5x1;
      TextView tvSettings5x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings5x1 == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime5x1;
      TextView tvUpdateTime5x1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime5x1 == null) {
        break missingId;
      }

      id = R.id.updateLayout5x1;
      LinearLayout updateLayout5x1 = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout5x1 == null) {
        break missingId;
      }

      return new Widget5x1ProviderBinding((RelativeLayout) rootView, gvBalances5x1, ivBg5x1,
          ivSettings5x1, ivSettingsBig, ivTopUp5x1, ivUpdate5x1, llSettingBig5x1, pbUpdate5x1,
          profileIcon5x1, rlBackground5x1Provider, rlContent5x1, tvFirstLetterName5x1,
          tvMainBalances5x1, tvMainBalancesCurrency5x1, tvSettings5x1, tvUpdateTime5x1,
          updateLayout5x1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, for example one ending in id/ivTopUp5x1.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
