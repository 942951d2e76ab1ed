/*
 * Binds the end-of-flow screen layout fragment_campus_end_flow, with a success container, an
 * image, main and additional texts and two tappable views, to typed fields. Callers can inflate
 * through either inflate overload or wrap an existing tree with bind; both paths end in bind. bind
 * resolves six children by id, uses the root as content, and throws naming the first absent id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusEndFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. bind looks it up under the snake-case id additional_button, unlike the
   * camel-case ids of the other looked-up views.
   */
  @NonNull
  public final TextView additionalButton;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ConstraintLayout successContainer;

  private FragmentCampusEndFlowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalButton, @NonNull TextView additionalTextView,
      @NonNull Button button, @NonNull LinearLayout content, @NonNull ImageView imageView,
      @NonNull TextView mainTextView, @NonNull ConstraintLayout successContainer) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.additionalTextView = additionalTextView;
    this.button = button;
    this.content = content;
    this.imageView = imageView;
    this.mainTextView = mainTextView;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusEndFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusEndFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_end_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusEndFlowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.additional_button;
      TextView additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is the content view; this cast only runs after additional_button,
      // additionalTextView and button have all been found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      // Last lookup; a missing successContainer leaves id at R.id.successContainer and reaches the
      // throw below.
      id = R.id.successContainer;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      return new FragmentCampusEndFlowBinding((LinearLayout) rootView, additionalButton,
          additionalTextView, button, content, imageView, mainTextView, successContainer);
    }
    // The resource name, such as package:id/button, identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
