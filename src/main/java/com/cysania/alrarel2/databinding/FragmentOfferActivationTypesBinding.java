/*
 * Binds the fragment_offer_activation_types layout: an app bar and toolbar, a progress bar, a
 * list, a cashback text, and an included block wrapped in its own LayoutNoGiftServicesBinding.
 * inflate builds the tree and calls bind. bind first resolves the included view and wraps it in
 * the nested binding, then treats the root as the content container, then resolves the remaining
 * children by id in order. If any view is missing, it throws naming the first id not found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOfferActivationTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, not a plain View. Its own fields are reached through
   * it.
   */
  @NonNull
  public final LayoutNoGiftServicesBinding layoutNoGiftServices;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout offerActivationContent;

  @NonNull
  public final AppBarLayout offerActivationTypesAppBar;

  @NonNull
  public final ProgressBar offerActivationTypesProgressBar;

  @NonNull
  public final RecyclerView offerActivationTypesRecyclerView;

  @NonNull
  public final Toolbar offerActivationTypesToolbar;

  @NonNull
  public final TextView tvCashback;

  private FragmentOfferActivationTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoGiftServicesBinding layoutNoGiftServices,
      @NonNull ConstraintLayout offerActivationContent,
      @NonNull AppBarLayout offerActivationTypesAppBar,
      @NonNull ProgressBar offerActivationTypesProgressBar,
      @NonNull RecyclerView offerActivationTypesRecyclerView,
      @NonNull Toolbar offerActivationTypesToolbar, @NonNull TextView tvCashback) {
    this.rootView = rootView;
    this.layoutNoGiftServices = layoutNoGiftServices;
    this.offerActivationContent = offerActivationContent;
    this.offerActivationTypesAppBar = offerActivationTypesAppBar;
    this.offerActivationTypesProgressBar = offerActivationTypesProgressBar;
    this.offerActivationTypesRecyclerView = offerActivationTypesRecyclerView;
    this.offerActivationTypesToolbar = offerActivationTypesToolbar;
    this.tvCashback = tvCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferActivationTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root stays detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferActivationTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_activation_types, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it after the
    // detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferActivationTypesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Checked first, so if it is absent the error names it even when other views are also
      // missing.
      id = R.id.layoutNoGiftServices;
      View layoutNoGiftServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGiftServices == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It leaves this method before
      // the later lookups and the root cast run.
      LayoutNoGiftServicesBinding binding_layoutNoGiftServices = LayoutNoGiftServicesBinding.bind(layoutNoGiftServices);

      // Comes after the include lookup, so a missing include is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout offerActivationContent = (ConstraintLayout) rootView;

      id = R.id.offerActivationTypesAppBar;
      AppBarLayout offerActivationTypesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationTypesAppBar == null) {
        break missingId;
      }

      id = R.id.offerActivationTypesProgressBar;
      ProgressBar offerActivationTypesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationTypesProgressBar == null) {
        break missingId;
      }

      // The list is required like the other views. Its adapter and items are not set here.
      id = R.id.offerActivationTypesRecyclerView;
      RecyclerView offerActivationTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerActivationTypesToolbar;
      Toolbar offerActivationTypesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerActivationTypesToolbar == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      // The constructor receives the nested binding built above, not the raw included view.
      return new FragmentOfferActivationTypesBinding((ConstraintLayout) rootView,
          binding_layoutNoGiftServices, offerActivationContent, offerActivationTypesAppBar,
          offerActivationTypesProgressBar, offerActivationTypesRecyclerView,
          offerActivationTypesToolbar, tvCashback);
    }
    // If every lookup up to the toolbar succeeds and tvCashback fails, id is R.id.tvCashback, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
