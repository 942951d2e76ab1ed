/*
 * Connects the fragment_welcome_simagotchi layout to typed fields for a button, an image, a
 * progress bar and two text views. Both inflate overloads end in bind, which finds each required
 * view under the root. The binding is built only when all of them are present; otherwise bind
 * throws, naming the first missing ID.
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

public final class FragmentWelcomeSimagotchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginView;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private FragmentWelcomeSimagotchiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button beginView, @NonNull ConstraintLayout content, @NonNull ImageView imageView5,
      @NonNull ProgressBar pBar, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.beginView = beginView;
    this.content = content;
    this.imageView5 = imageView5;
    this.pBar = pBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSimagotchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeSimagotchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, since the parent only shapes the layout
    // params; the add is done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_simagotchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeSimagotchiBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a failed one it names the view that was not found; for
    // example, a missing pBar leaves id equal to R.id.pBar for the message below.
    int id;
    missingId: {
      id = R.id.beginView;
      Button beginView = ViewBindings.findChildViewById(rootView, id);
      if (beginView == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentWelcomeSimagotchiBinding((ConstraintLayout) rootView, beginView, content,
          imageView5, pBar, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
