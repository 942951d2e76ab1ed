/*
 * Holds typed references to the views of the fragment_diia_success layout: a button, an image, a
 * progress bar and two text views inside a CardView top view. Inflating passes the new tree to
 * bind, which looks up each child by ID in field order. It stops at the first one missing and
 * throws a NullPointerException naming it. The public rootView field and getRoot hold the same
 * CardView, taken from the top view by cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentDiiaSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final Button btnRegisterDocs;

  @NonNull
  public final ImageView ivSucces;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Not looked up by ID; bind sets it to the top view, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  private FragmentDiiaSuccessBinding(@NonNull CardView rootView_,
      @NonNull Button btnRegisterDocs, @NonNull ImageView ivSucces, @NonNull ProgressBar pBar,
      @NonNull CardView rootView, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvSuccessTitle) {
    this.rootView_ = rootView_;
    this.btnRegisterDocs = btnRegisterDocs;
    this.ivSucces = ivSucces;
    this.pBar = pBar;
    this.rootView = rootView;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDiiaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiiaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_diia_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiiaSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRegisterDocs;
      Button btnRegisterDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDocs == null) {
        break missingId;
      }

      id = R.id.ivSucces;
      ImageView ivSucces = ViewBindings.findChildViewById(rootView, id);
      if (ivSucces == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // A cast rather than a lookup. It throws ClassCastException if bind gets a view that is not
      // a CardView, but only after the first three lookups have succeeded.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new FragmentDiiaSuccessBinding((CardView) rootView, btnRegisterDocs, ivSucces, pBar,
          rootView2, tvSuccessDescription, tvSuccessTitle);
    }
    // If ivSucces is absent, btnRegisterDocs is found first, id then holds R.id.ivSucces, and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
