/*
 * Holds typed references to the views of the fragment_diya_identification layout: a button, a
 * checkbox, an image, a progress bar and two text views inside a CardView top view. The inflate
 * overloads create the tree and call bind, which resolves each child by ID and builds the binding
 * only when all six are present. The public rootView field is the top view itself, taken by cast,
 * so it and getRoot return the same CardView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentDiyaIdentificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final Button btnRegisterDiia;

  @NonNull
  public final CheckBox cbOtpTerms;

  @NonNull
  public final ImageView ivDiia;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Set from the top view by cast, not by ID lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDescriptionDiia;

  @NonNull
  public final TextView tvTitleDiia;

  private FragmentDiyaIdentificationBinding(@NonNull CardView rootView_,
      @NonNull Button btnRegisterDiia, @NonNull CheckBox cbOtpTerms, @NonNull ImageView ivDiia,
      @NonNull ProgressBar pBar, @NonNull CardView rootView, @NonNull TextView tvDescriptionDiia,
      @NonNull TextView tvTitleDiia) {
    this.rootView_ = rootView_;
    this.btnRegisterDiia = btnRegisterDiia;
    this.cbOtpTerms = cbOtpTerms;
    this.ivDiia = ivDiia;
    this.pBar = pBar;
    this.rootView = rootView;
    this.tvDescriptionDiia = tvDescriptionDiia;
    this.tvTitleDiia = tvTitleDiia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDiyaIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyaIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit that container; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diya_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyaIdentificationBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this labelled block to the throw below. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnRegisterDiia;
      Button btnRegisterDiia = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDiia == null) {
        break missingId;
      }

      id = R.id.cbOtpTerms;
      CheckBox cbOtpTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbOtpTerms == null) {
        break missingId;
      }

      id = R.id.ivDiia;
      ImageView ivDiia = ViewBindings.findChildViewById(rootView, id);
      if (ivDiia == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Cast, not lookup: a root that is not a CardView throws ClassCastException here, after the
      // first four children are found.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tvDescriptionDiia;
      TextView tvDescriptionDiia = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDiia == null) {
        break missingId;
      }

      id = R.id.tvTitleDiia;
      TextView tvTitleDiia = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiia == null) {
        break missingId;
      }

      return new FragmentDiyaIdentificationBinding((CardView) rootView, btnRegisterDiia, cbOtpTerms,
          ivDiia, pBar, rootView2, tvDescriptionDiia, tvTitleDiia);
    }
    // For example, if only tvTitleDiia is absent, the five earlier lookups succeed and id holds
    // R.id.tvTitleDiia. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
