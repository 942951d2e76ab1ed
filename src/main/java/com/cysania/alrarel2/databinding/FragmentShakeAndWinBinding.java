/*
 * Binds the fragment_shake_and_win layout, whose root is a FrameLayout, to four typed children: a
 * plain background view, a ComposeView, a custom MaterialProgressBar and a Lottie animation view.
 * inflate turns the layout into a view tree and passes the root to bind. bind looks up the four
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * naming the first one missing. No public field aliases the root; only getRoot returns it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.progressbar.shakewin.MaterialProgressBar;

public final class FragmentShakeAndWinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods, and the lookup accepts any
   * view class carrying this id.
   */
  @NonNull
  public final View animationBackground;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialProgressBar pBar;

  @NonNull
  public final LottieAnimationView shakeWinAnimationView;

  private FragmentShakeAndWinBinding(@NonNull FrameLayout rootView,
      @NonNull View animationBackground, @NonNull ComposeView composeView,
      @NonNull MaterialProgressBar pBar, @NonNull LottieAnimationView shakeWinAnimationView) {
    this.rootView = rootView;
    this.animationBackground = animationBackground;
    this.composeView = composeView;
    this.pBar = pBar;
    this.shakeWinAnimationView = shakeWinAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeAndWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeAndWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shake_and_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeAndWinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id goes into the exception message.
    int id;
    missingId: {
      id = R.id.animationBackground;
      View animationBackground = ViewBindings.findChildViewById(rootView, id);
      if (animationBackground == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.pBar;
      // The generic lookup result is cast to the custom progress bar type on assignment. A view
      // with this id but of another class fails with ClassCastException here instead of being
      // reported as missing.
      MaterialProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.shakeWinAnimationView;
      LottieAnimationView shakeWinAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinAnimationView == null) {
        break missingId;
      }

      return new FragmentShakeAndWinBinding((FrameLayout) rootView, animationBackground,
          composeView, pBar, shakeWinAnimationView);
    }
    // id still holds the failed lookup. For example, if composeView is absent, the
    // animationBackground check has already passed and the message names the composeView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
