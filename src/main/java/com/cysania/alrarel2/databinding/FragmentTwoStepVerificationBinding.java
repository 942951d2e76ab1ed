/*
 * Holds typed references into the fragment_two_step_verification layout: a switch from an external
 * switch-button library, its title, two containers and a progress bar. inflate builds the layout
 * and passes the root to bind, which can also be called directly on an existing root. bind checks
 * the five looked-up children in field-name order and throws on the first missing one, naming it;
 * otherwise the private constructor keeps them, with content being the root itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentTwoStepVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton activateSwitcher;

  @NonNull
  public final TextView activateTitle;

  /**
   * Found under the layout id cl_switcher; field names here are camel-cased from snake-case ids,
   * so search the layout by the id, not the field.
   */
  @NonNull
  public final ConstraintLayout clSwitcher;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvSwitcher;

  @NonNull
  public final ProgressBar pBar;

  private FragmentTwoStepVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton activateSwitcher, @NonNull TextView activateTitle,
      @NonNull ConstraintLayout clSwitcher, @NonNull ConstraintLayout content,
      @NonNull CardView cvSwitcher, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.activateSwitcher = activateSwitcher;
    this.activateTitle = activateTitle;
    this.clSwitcher = clSwitcher;
    this.content = content;
    this.cvSwitcher = cvSwitcher;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the root itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_two_step_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoStepVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.activateSwitcher;
      SwitchButton activateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (activateSwitcher == null) {
        break missingId;
      }

      id = R.id.activateTitle;
      TextView activateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activateTitle == null) {
        break missingId;
      }

      id = R.id.cl_switcher;
      ConstraintLayout clSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (clSwitcher == null) {
        break missingId;
      }

      // content takes the root directly, because the child lookups never return the root; the cast
      // needs a ConstraintLayout root.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cv_switcher;
      CardView cvSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitcher == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Only reached once all five lookups have returned a view.
      return new FragmentTwoStepVerificationBinding((ConstraintLayout) rootView, activateSwitcher,
          activateTitle, clSwitcher, content, cvSwitcher, pBar);
    }
    // Example message: "Missing required view with ID: com.cysania.alrarel2:id/pBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
