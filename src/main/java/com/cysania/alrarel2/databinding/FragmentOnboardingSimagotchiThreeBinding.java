/*
 * Gives typed access to the views of the fragment_onboarding_simagotchi_three layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind finds each required
 * child by id and hands them all to the private constructor, so every field of a finished instance
 * is set. If a child is absent, bind throws before an instance exists and names that id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentOnboardingSimagotchiThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentOnboardingSimagotchiThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button beginView, @NonNull TextView body, @NonNull ConstraintLayout content,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.beginView = beginView;
    this.body = body;
    this.content = content;
    this.guideline = guideline;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSimagotchiThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params, and the attaching
    // is done by hand below. For that reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_simagotchi_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it was
    // seeking. For a layout lacking body, beginView is found, then id stays R.id.body and the code
    // below reports it.
    missingId: {
      id = R.id.beginView;
      Button beginView = ViewBindings.findChildViewById(rootView, id);
      if (beginView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Not looked up but taken from the root, so the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingSimagotchiThreeBinding((ConstraintLayout) rootView, beginView,
          body, content, guideline, image, title);
    }
    // getResourceName gives a name in the form package:type/entry, such as
    // com.cysania.alrarel2:id/body, which reads better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
