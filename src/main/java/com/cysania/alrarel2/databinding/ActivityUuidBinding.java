/*
 * Binds the activity_uuid layout: a ConstraintLayout root holding an AppBarLayout, an AppToolbar,
 * a CardView and a TextView. bind finds all four below the root and keeps them in final fields.
 * Both inflate overloads end in bind, which returns only when every view exists and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUuidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final CardView uuidCard;

  @NonNull
  public final TextView uuidTv;

  /**
   * Private, and bind is the only caller, so each field is non-null once an instance exists.
   */
  private ActivityUuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar,
      @NonNull CardView uuidCard, @NonNull TextView uuidTv) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.uuidCard = uuidCard;
    this.uuidTv = uuidTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout root, not parent, is bound. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_uuid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUuidBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // containerAppBar and containerToolbar share ids with the toolbar-with-navigation layout.
      // Each lookup searches only this root's descendants, so the two bindings never pick up each
      // other's views.
      id = R.id.containerAppBar;
      AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      AppToolbar containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // Lookups continue in field order and stop at the first null.
      id = R.id.uuidCard;
      CardView uuidCard = ViewBindings.findChildViewById(rootView, id);
      if (uuidCard == null) {
        break missingId;
      }

      id = R.id.uuidTv;
      TextView uuidTv = ViewBindings.findChildViewById(rootView, id);
      if (uuidTv == null) {
        break missingId;
      }

      // Reached only when all four views exist. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityUuidBinding((ConstraintLayout) rootView, containerAppBar, containerToolbar,
          uuidCard, uuidTv);
    }
    // Example: with the app bar, toolbar and card present but uuidTv absent, id holds R.id.uuidTv
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
