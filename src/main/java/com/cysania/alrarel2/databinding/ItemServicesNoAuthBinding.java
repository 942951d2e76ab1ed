/*
 * Gives typed access to the views of the item_services_no_auth layout, whose root is a CardView.
 * The inflate overloads create the tree and pass its root to bind. bind looks up five required
 * children under that root and fails on the first one that is absent. Otherwise it passes them to
 * the private constructor, so every public field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemServicesNoAuthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind fills it by casting the root
   * rather than searching for a child.
   */
  @NonNull
  public final CardView contentMyServices;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivServicesNoAuth;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvNameServiceNoAuth;

  @NonNull
  public final TextView tvPricePeriod;

  private ItemServicesNoAuthBinding(@NonNull CardView rootView,
      @NonNull CardView contentMyServices, @NonNull FrameLayout iconContainer,
      @NonNull ImageView ivServicesNoAuth, @NonNull ProgressBar pBar,
      @NonNull TextView tvNameServiceNoAuth, @NonNull TextView tvPricePeriod) {
    this.rootView = rootView;
    this.contentMyServices = contentMyServices;
    this.iconContainer = iconContainer;
    this.ivServicesNoAuth = ivServicesNoAuth;
    this.pBar = pBar;
    this.tvNameServiceNoAuth = tvNameServiceNoAuth;
    this.tvPricePeriod = tvPricePeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root itself. A true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_services_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesNoAuthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before every search, so after a break it identifies the first child that could
    // not be found.
    missingId: {
      // The root itself plays this view's role, so this step needs no id and can never lead to the
      // missing-view branch. A root that is not a CardView throws ClassCastException here instead.
      CardView contentMyServices = (CardView) rootView;

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivServicesNoAuth;
      ImageView ivServicesNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivServicesNoAuth == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvNameServiceNoAuth;
      TextView tvNameServiceNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNameServiceNoAuth == null) {
        break missingId;
      }

      id = R.id.tvPricePeriod;
      TextView tvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      return new ItemServicesNoAuthBinding((CardView) rootView, contentMyServices, iconContainer,
          ivServicesNoAuth, pBar, tvNameServiceNoAuth, tvPricePeriod);
    }
    // The id is turned into its resource name, so the NullPointerException names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
