/*
 * Gathers the views of fragment_simagotchi_registration under a ConstraintLayout root: a content
 * container, a toolbar, a frame, two animation views, a checkbox, two buttons and a progress bar.
 * inflate produces the tree and bind walks nine ids in a fixed order, from contentContainer
 * through progressBar. bind builds the binding only after all nine are found. The first absent id
 * stops the walk and is named in a NullPointerException, so which view is reported depends on
 * bind's lookup order.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSimagotchiRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under a second name, not a separate child; bind passes the same cast view for both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Both this field and introAnimationView are LottieAnimationView. They are distinct views, found
   * by different ids.
   */
  @NonNull
  public final LottieAnimationView registrationAnimationView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final Button noButton;

  @NonNull
  public final LottieAnimationView introAnimationView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private and called only from bind, whose argument order must match this parameter list.
   * Several parameters share a type, so swapping noButton and registerButton, or the two animation
   * views, would still compile.
   */
  private FragmentSimagotchiRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull LinearLayout contentContainer, @NonNull Toolbar toolbar, @NonNull FrameLayout container, @NonNull LottieAnimationView registrationAnimationView, @NonNull CheckBox acceptCheckBox, @NonNull Button noButton, @NonNull LottieAnimationView introAnimationView, @NonNull Button registerButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.container = container;
    this.registrationAnimationView = registrationAnimationView;
    this.acceptCheckBox = acceptCheckBox;
    this.noButton = noButton;
    this.introAnimationView = introAnimationView;
    this.registerButton = registerButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimagotchiRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimagotchiRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simagotchi_registration, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflating with
    // attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimagotchiRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so the
    // failure path can name the view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.registrationAnimationView;
      LottieAnimationView registrationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (registrationAnimationView == null) {
        break missingId;
      }

      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.introAnimationView;
      LottieAnimationView introAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (introAnimationView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSimagotchiRegistrationBinding((ConstraintLayout) rootView, content, contentContainer, toolbar, container, registrationAnimationView, acceptCheckBox, noButton, introAnimationView, registerButton, progressBar);
    }
    // Example: if the first five lookups succeed and noButton is missing, id is R.id.noButton and
    // the message names it. introAnimationView, registerButton and progressBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
