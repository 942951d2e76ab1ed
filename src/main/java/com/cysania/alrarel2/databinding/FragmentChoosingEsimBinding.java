/*
 * Binds the fragment_choosing_esim layout, whose FrameLayout root contains a ComposeView and a
 * ProgressBar. inflate builds the tree and hands it to bind. bind finds the two children in order,
 * or throws naming the first missing id. The root doubles as content, so content and getRoot()
 * return the same FrameLayout.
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

public final class FragmentChoosingEsimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An Android view that hosts Jetpack Compose UI inside this view hierarchy.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar pBar;

  private FragmentChoosingEsimBinding(@NonNull FrameLayout rootView,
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
  public static FragmentChoosingEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosingEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choosing_esim, parent, false);
    // The layout was inflated unattached, so attaching happens here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosingEsimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        id = R.id.composeView;
        break missingId;
      }
      // The root is cast before pBar is checked, so a non-FrameLayout root fails with
      // ClassCastException even when pBar is also missing.
      FrameLayout content = (FrameLayout) rootView;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, R.id.pBar);
      if (pBar == null) {
        id = R.id.pBar;
        break missingId;
      }
      // The root is passed as both rootView and content.
      return new FragmentChoosingEsimBinding((FrameLayout) rootView, composeView, content, pBar);
    }
    // id is set by whichever break fired: composeView if that is absent, otherwise pBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
