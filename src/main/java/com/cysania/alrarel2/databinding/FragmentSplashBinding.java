/*
 * Binds fragment_splash, whose FrameLayout root holds a Lottie animation view. inflate builds the
 * tree and bind finds splashAnimationView by id. bind then returns a binding in which the root
 * appears twice, or throws a NullPointerException naming that id when it is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Binds fragment_splash, in the form of the kept binding classes.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root under another name; bind passes the same cast view for rootView and content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull LottieAnimationView splashAnimationView) {
    this.rootView = rootView;
    this.content = content;
    this.splashAnimationView = splashAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashAnimationView;
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      // The root is cast twice, once per field; a root that is not a FrameLayout throws
      // ClassCastException at the first cast.
      return new FragmentSplashBinding((FrameLayout) rootView, (FrameLayout) rootView, splashAnimationView);
    }
    // Reached only when the animation view is missing, so the reported name is always that of
    // R.id.splashAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
