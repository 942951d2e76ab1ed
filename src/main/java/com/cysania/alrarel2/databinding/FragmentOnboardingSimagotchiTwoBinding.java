/*
 * Maps the fragment_onboarding_simagotchi_two layout onto typed fields. Either inflate overload
 * creates the tree from that layout and calls bind, which checks each required child by id in
 * order and passes the results to the private constructor. A missing child aborts with an
 * exception naming it. content and getRoot both give the root view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentOnboardingSimagotchiTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentOnboardingSimagotchiTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ConstraintLayout content, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static FragmentOnboardingSimagotchiTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_simagotchi_two, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater, since inflate was told not to attach. A null
      // parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookup order decides which id is named when several are absent: body is checked first, so a
    // layout lacking both body and title reports body.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root doubles as content without any search, and a root that is not a ConstraintLayout
      // makes this cast throw.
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

      return new FragmentOnboardingSimagotchiTwoBinding((ConstraintLayout) rootView, body, content,
          guideline, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the message names the view
    // instead of a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
