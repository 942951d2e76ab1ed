/*
 * Wraps the fragment_two_step_verification_info layout in typed fields: an activate button, an
 * icon, title and description texts, a progress bar and two containers. inflate creates the
 * layout, optionally attaches it, and hands the root to bind; bind can also take an already
 * inflated root. Each of the seven children is looked up by its snake-case layout id, and a
 * missing one aborts with a NullPointerException carrying its resource name. content is the root
 * cast to ConstraintLayout, the same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentTwoStepVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Not a child: this holds the root view, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentTwoStepVerificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivate, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout content, @NonNull CardView cvInfo, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pBar, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.clInfo = clInfo;
    this.content = content;
    this.cvInfo = cvInfo;
    this.ivIcon = ivIcon;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoStepVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoStepVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the new root; attaching is done below by hand, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two_step_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened here, so a lookup failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTwoStepVerificationInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // For a layout lacking cv_info and tv_title, the block is left at cv_info with id holding it,
    // and tv_title is never checked.
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after
      // btn_activate and cl_info were already found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTwoStepVerificationInfoBinding((ConstraintLayout) rootView, btnActivate,
          clInfo, content, cvInfo, ivIcon, pBar, tvDescription, tvTitle);
    }
    // Reports only the first id that failed, in field-name order, e.g.
    // com.cysania.alrarel2:id/btn_activate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
