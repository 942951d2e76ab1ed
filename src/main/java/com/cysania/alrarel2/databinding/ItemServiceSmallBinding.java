/*
 * Wraps the item_service_small layout so callers get typed references to its views instead of
 * looking each one up by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child, wraps the two badge subviews in their own binding
 * objects, and passes everything to the private constructor. An instance is only ever created by
 * bind, so every public field is set and the root is a ConstraintLayout.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemServiceSmallBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the binding of the badge subtree, not a plain View; the badge's own views are
   * reached through this object.
   */
  @NonNull
  public final CashbackBadgeBinding cashbackBadge;

  @NonNull
  public final HotProposalBadgeBinding hotBadge;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivServiceNew;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvNameServiceNew;

  @NonNull
  public final TextView tvPricePeriod;

  @NonNull
  public final TextView tvStatus;

  private ItemServiceSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashbackBadgeBinding cashbackBadge, @NonNull HotProposalBadgeBinding hotBadge,
      @NonNull FrameLayout iconContainer, @NonNull ImageView ivServiceNew,
      @NonNull ProgressBar pBar, @NonNull TextView tvDateTo, @NonNull TextView tvNameServiceNew,
      @NonNull TextView tvPricePeriod, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cashbackBadge = cashbackBadge;
    this.hotBadge = hotBadge;
    this.iconContainer = iconContainer;
    this.ivServiceNew = ivServiceNew;
    this.pBar = pBar;
    this.tvDateTo = tvDateTo;
    this.tvNameServiceNew = tvNameServiceNew;
    this.tvPricePeriod = tvPricePeriod;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach=false, so the returned View is the layout root itself rather
    // than the parent. The parent still supplies layout params for the root. When attachToParent
    // is true the root is added afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming exactly
    // the view that was absent. Views are checked in a fixed order and only the first missing one
    // is reported.
    missingId: {
      id = R.id.cashbackBadge;
      View cashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBadge == null) {
        break missingId;
      }
      // The found child is passed to the badge binding's own bind, which maps the views inside
      // that subtree.
      CashbackBadgeBinding binding_cashbackBadge = CashbackBadgeBinding.bind(cashbackBadge);

      id = R.id.hotBadge;
      View hotBadge = ViewBindings.findChildViewById(rootView, id);
      if (hotBadge == null) {
        break missingId;
      }
      HotProposalBadgeBinding binding_hotBadge = HotProposalBadgeBinding.bind(hotBadge);

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivServiceNew;
      ImageView ivServiceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceNew == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvNameServiceNew;
      TextView tvNameServiceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNameServiceNew == null) {
        break missingId;
      }

      id = R.id.tvPricePeriod;
      TextView tvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout;
      // all child lookups have already succeeded by this point.
      return new ItemServiceSmallBinding((ConstraintLayout) rootView, binding_cashbackBadge,
          binding_hotBadge, iconContainer, ivServiceNew, pBar, tvDateTo, tvNameServiceNew,
          tvPricePeriod, tvStatus);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
