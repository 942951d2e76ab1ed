/*
 * Binds the fragment_onboarding_simagotchi_one layout: a title, a body text, an image and a
 * guideline inside a ConstraintLayout root. inflate builds the view tree and bind collects these
 * children by id. The root also serves as the content field, and a missing child stops binding
 * with a NullPointerException naming its resource.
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

public final class FragmentOnboardingSimagotchiOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still required here, so a layout without
   * this id fails in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentOnboardingSimagotchiOneBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingSimagotchiOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_simagotchi_one, parent, false);
    if (attachToParent) {
      // The attach is done here so bind always receives the inflated root. A true flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSimagotchiOneBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Cast after the body lookup, so a missing body is reported before a wrong root type raises
      // ClassCastException.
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

      // The root appears twice in this call, once as rootView and once as content.
      return new FragmentOnboardingSimagotchiOneBinding((ConstraintLayout) rootView, body, content,
          guideline, image, title);
    }
    // Reached only by a break. If body, guideline and image are found but title is not, id is
    // R.id.title and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
