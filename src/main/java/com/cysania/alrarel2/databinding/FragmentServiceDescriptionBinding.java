/*
 * Binds the service-description layout, which has change and pay-now buttons, an image, four text
 * views and a progress bar inside a ConstraintLayout root. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind looks up each child by id in field order,
 * and the first id not found becomes a NullPointerException naming it. A wrapper is built only
 * after all eight lookups succeed, so all its public fields hold views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentServiceDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnPayNow;

  /**
   * This is the root view itself, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivServiceDescription;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView serviceInfoText;

  @NonNull
  public final TextView serviceLink;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so callers get instances only through inflate or bind, and only after every view has
   * been checked.
   */
  private FragmentServiceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChange, @NonNull Button btnPayNow, @NonNull ConstraintLayout content,
      @NonNull ImageView ivServiceDescription, @NonNull ProgressBar pBar,
      @NonNull TextView serviceInfoText, @NonNull TextView serviceLink, @NonNull TextView tvDateTo,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnPayNow = btnPayNow;
    this.content = content;
    this.ivServiceDescription = ivServiceDescription;
    this.pBar = pBar;
    this.serviceInfoText = serviceInfoText;
    this.serviceLink = serviceLink;
    this.tvDateTo = tvDateTo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching. The manual addView
    // below runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDescriptionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is overwritten before each lookup. A break therefore leaves it on the view that came back
    // null, and no later lookups run.
    missingId: {
      id = R.id.btnChange;
      // A view found under this id but of another class fails the implicit cast on assignment with
      // ClassCastException, before any null check.
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      // content reuses the root with an unchecked cast. A root that is not a ConstraintLayout
      // throws here, after the two button lookups have already passed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivServiceDescription;
      ImageView ivServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDescription == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.serviceInfoText;
      TextView serviceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoText == null) {
        break missingId;
      }

      id = R.id.serviceLink;
      TextView serviceLink = ViewBindings.findChildViewById(rootView, id);
      if (serviceLink == null) {
        break missingId;
      }

      // Example: with both buttons, the image, the progress bar and both service texts present but
      // tvDateTo absent, the break leaves id on R.id.tvDateTo and tvDescription is never searched.
      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is passed both as the root and as content, so getRoot() and the content field
      // return the same view.
      return new FragmentServiceDescriptionBinding((ConstraintLayout) rootView, btnChange, btnPayNow,
          content, ivServiceDescription, pBar, serviceInfoText, serviceLink, tvDateTo,
          tvDescription);
    }
    // Resources.getResourceName gives the id's full "package:type/name" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
