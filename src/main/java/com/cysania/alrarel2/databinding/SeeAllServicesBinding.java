/*
 * Wraps an inflated see_all_services layout in typed view references. Either inflate overload
 * builds the view tree and hands it to bind, which checks for the required children and builds the
 * holder; getRoot returns the top CardView. bind throws a NullPointerException naming the first
 * absent child id instead of building a holder with a null field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class SeeAllServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object that getRoot returns, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final CardView contentServiceNew;

  @NonNull
  public final ImageView ivServiceNew;

  @NonNull
  public final Button seeAllServicesBtn;

  private SeeAllServicesBinding(@NonNull CardView rootView, @NonNull CardView contentServiceNew,
      @NonNull ImageView ivServiceNew, @NonNull Button seeAllServicesBtn) {
    this.rootView = rootView;
    this.contentServiceNew = contentServiceNew;
    this.ivServiceNew = ivServiceNew;
    this.seeAllServicesBtn = seeAllServicesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // container. Attaching is left to the next step, so the parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.see_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllServicesBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's top element is not a CardView, before any child
      // is looked up.
      CardView contentServiceNew = (CardView) rootView;

      id = R.id.ivServiceNew;
      ImageView ivServiceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceNew == null) {
        break missingId;
      }

      id = R.id.seeAllServicesBtn;
      Button seeAllServicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllServicesBtn == null) {
        break missingId;
      }

      return new SeeAllServicesBinding((CardView) rootView, contentServiceNew, ivServiceNew,
          seeAllServicesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
