/*
 * Wraps a FrameLayout-rooted layout holding a CardView and a TextView, and exposes them as
 * non-null typed fields. inflate builds the view tree and hands it to bind. bind throws a
 * NullPointerException naming the first absent ID rather than return a partly filled binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutAppSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView snackbarCard;

  @NonNull
  public final TextView snackbarTitle;

  private LayoutAppSnackbarBinding(@NonNull FrameLayout rootView, @NonNull CardView snackbarCard,
      @NonNull TextView snackbarTitle) {
    this.rootView = rootView;
    this.snackbarCard = snackbarCard;
    this.snackbarTitle = snackbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes the parent only for layout params and attaches manually afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. For example, if snackbarCard exists but snackbarTitle does not,
    // the break leaves id at R.id.snackbarTitle and the message names that resource.
    missingId: {
      id = R.id.snackbarCard;
      CardView snackbarCard = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCard == null) {
        break missingId;
      }

      id = R.id.snackbarTitle;
      TextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of another type raises
      // ClassCastException here, after both children were found.
      return new LayoutAppSnackbarBinding((FrameLayout) rootView, snackbarCard, snackbarTitle);
    }
    // This is reached only through a break, and getResourceName turns the int ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
