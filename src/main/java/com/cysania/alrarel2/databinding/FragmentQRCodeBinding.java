/*
 * Binds the QR code screen: a FrameLayout root, also exposed as qRFragmentRoot, and six views
 * found beneath it: two images, a title, a share view, a RecyclerView of install steps and a
 * progress bar. Either inflate method builds the tree from the layout and hands it to bind. bind
 * runs the six lookups in field order and throws on the first view absent, naming its id, so each
 * field in a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentQRCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView installStepsList;

  @NonNull
  public final TextView installStepsTitle;

  @NonNull
  public final ProgressBar pBarQr;

  @NonNull
  public final ImageView qRCodeView;

  @NonNull
  public final FrameLayout qRFragmentRoot;

  /**
   * Typed TextView, so any TextView subclass, such as a Button, under this id is accepted.
   */
  @NonNull
  public final TextView shareBtn;

  private FragmentQRCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView6,
      @NonNull RecyclerView installStepsList, @NonNull TextView installStepsTitle,
      @NonNull ProgressBar pBarQr, @NonNull ImageView qRCodeView,
      @NonNull FrameLayout qRFragmentRoot, @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.installStepsList = installStepsList;
    this.installStepsTitle = installStepsTitle;
    this.pBarQr = pBarQr;
    this.qRCodeView = qRCodeView;
    this.qRFragmentRoot = qRFragmentRoot;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.imageView6;
      // id is set before each lookup, so after a break it names the view that was not found.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.installStepsList;
      RecyclerView installStepsList = ViewBindings.findChildViewById(rootView, id);
      if (installStepsList == null) {
        break missingId;
      }

      id = R.id.installStepsTitle;
      TextView installStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (installStepsTitle == null) {
        break missingId;
      }

      id = R.id.pBarQr;
      ProgressBar pBarQr = ViewBindings.findChildViewById(rootView, id);
      if (pBarQr == null) {
        break missingId;
      }

      id = R.id.qRCodeView;
      ImageView qRCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qRCodeView == null) {
        break missingId;
      }

      // The root fills qRFragmentRoot without a lookup, leaving id at R.id.qRCodeView until the
      // next assignment; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout qRFragmentRoot = (FrameLayout) rootView;

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new FragmentQRCodeBinding((FrameLayout) rootView, imageView6, installStepsList,
          installStepsTitle, pBarQr, qRCodeView, qRFragmentRoot, shareBtn);
    }
    // Example: if imageView6 through qRCodeView are found but shareBtn is not, id holds
    // R.id.shareBtn and the message ends with a name of the form package:id/shareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
