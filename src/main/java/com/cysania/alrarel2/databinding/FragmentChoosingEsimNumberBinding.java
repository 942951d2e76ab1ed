/*
 * Binds the fragment_choosing_esim_number layout, a FrameLayout root holding a ComposeView and a
 * ProgressBar, to typed final fields. inflate produces the tree and passes it to bind. bind checks
 * composeView, then casts the root, then checks pBar, and builds the instance only when both
 * children exist. content is the root itself, so it and getRoot() are one view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChoosingEsimNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view that embeds Jetpack Compose UI in this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar pBar;

  private FragmentChoosingEsimNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout content, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.content = content;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosingEsimNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosingEsimNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choosing_esim_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosingEsimNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        id = R.id.composeView;
        break missingId;
      }
      // The cast happens before the pBar lookup, so a root of another type throws
      // ClassCastException even if pBar is also missing.
      FrameLayout content = (FrameLayout) rootView;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, R.id.pBar);
      if (pBar == null) {
        id = R.id.pBar;
        break missingId;
      }
      // The root is passed twice, filling both rootView and content.
      return new FragmentChoosingEsimNumberBinding((FrameLayout) rootView, composeView, content,
          pBar);
    }
    // Only reached after a break set id, so the message names composeView or pBar in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
