/*
 * Binds the item_service layout: a ConstraintLayout root with iconContainer, ivServiceNew, a
 * ProgressBar, name and price texts, and two badge views that each get their own binding object.
 * bind looks up each id under the root in a fixed order. For the two badges, bind passes the found
 * view to CashbackBadgeBinding.bind or HotProposalBadgeBinding.bind and keeps the returned binding
 * rather than the raw view. inflate only inflates the layout and calls bind, so both entry paths
 * end in the same checks.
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

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding built from the view with id cashbackBadge. This class keeps no separate
   * reference to that view itself.
   */
  @NonNull
  public final CashbackBadgeBinding cashbackBadge;

  /**
   * This is a binding built from the view with id hotBadge, which is wrapped in the same way as
   * cashbackBadge.
   */
  @NonNull
  public final HotProposalBadgeBinding hotBadge;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivServiceNew;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvNameServiceNew;

  @NonNull
  public final TextView tvPricePeriodNew;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashbackBadgeBinding cashbackBadge, @NonNull HotProposalBadgeBinding hotBadge,
      @NonNull FrameLayout iconContainer, @NonNull ImageView ivServiceNew,
      @NonNull ProgressBar pBar, @NonNull TextView tvNameServiceNew,
      @NonNull TextView tvPricePeriodNew) {
    this.rootView = rootView;
    this.cashbackBadge = cashbackBadge;
    this.hotBadge = hotBadge;
    this.iconContainer = iconContainer;
    this.ivServiceNew = ivServiceNew;
    this.pBar = pBar;
    this.tvNameServiceNew = tvNameServiceNew;
    this.tvPricePeriodNew = tvPricePeriodNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attaching is left to the code below. That
    // code requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cashbackBadge;
      // The badge is found as a plain View and null-checked first, so a badge that is absent from
      // this layout is reported here under the cashbackBadge id.
      View cashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBadge == null) {
        break missingId;
      }
      // This nested bind runs before hotBadge and the later ids are looked up, so any exception it
      // throws leaves this method before those views are checked.
      CashbackBadgeBinding binding_cashbackBadge = CashbackBadgeBinding.bind(cashbackBadge);

      id = R.id.hotBadge;
      View hotBadge = ViewBindings.findChildViewById(rootView, id);
      if (hotBadge == null) {
        break missingId;
      }
      // The hot badge is handled like the cashback badge: it is found, checked for null, and then
      // wrapped by its own binding's bind.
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

      id = R.id.tvNameServiceNew;
      TextView tvNameServiceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNameServiceNew == null) {
        break missingId;
      }

      id = R.id.tvPricePeriodNew;
      TextView tvPricePeriodNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriodNew == null) {
        break missingId;
      }

      return new ItemServiceBinding((ConstraintLayout) rootView, binding_cashbackBadge,
          binding_hotBadge, iconContainer, ivServiceNew, pBar, tvNameServiceNew, tvPricePeriodNew);
    }
    // id holds whichever lookup failed. For example, if both badges were found but iconContainer
    // was not, the message ends in id/iconContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
