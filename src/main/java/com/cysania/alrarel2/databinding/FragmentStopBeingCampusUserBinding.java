/*
 * Binds the layout of the fragment for leaving campus user status to typed fields, in the same way
 * as the other binding. inflate always goes through bind, which checks each required child by id
 * and throws, naming the first one missing, before it builds the binding. The root must be a
 * LinearLayout, and it appears twice, as rootView and as the public content field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentStopBeingCampusUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptCheckBoxText;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final Button button;

  /**
   * This field is not looked up: bind fills it with the layout root itself, so it is always the
   * same object as getRoot().
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentStopBeingCampusUserBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptCheckBoxText,
      @NonNull TextView additionalTextView, @NonNull Button button, @NonNull LinearLayout content,
      @NonNull CardView contentCardView, @NonNull ImageView imageView,
      @NonNull TextView mainTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptCheckBoxText = acceptCheckBoxText;
    this.additionalTextView = additionalTextView;
    this.button = button;
    this.content = content;
    this.contentCardView = contentCardView;
    this.imageView = imageView;
    this.mainTextView = mainTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopBeingCampusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopBeingCampusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root is returned. parent only supplies
    // layout params, and it must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_stop_being_campus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopBeingCampusUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out to the throw with id still set to the lookup that failed. For
    // example, if only imageView is missing, the message names the imageView id.
    missingId: {
      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptCheckBoxText;
      TextView acceptCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBoxText == null) {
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

      // Casting the root here throws ClassCastException if the root is not a LinearLayout, and it
      // does so before contentCardView and the later children are checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.contentCardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object as content, so rootView and content
      // refer to one view.
      return new FragmentStopBeingCampusUserBinding((LinearLayout) rootView, acceptCheckBox,
          acceptCheckBoxText, additionalTextView, button, content, contentCardView, imageView,
          mainTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
