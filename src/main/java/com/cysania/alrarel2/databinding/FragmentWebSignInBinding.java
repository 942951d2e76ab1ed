/*
 * Gives typed access to the views of fragment_web_sign_in, whose root is a FrameLayout containing
 * a WebView and a ProgressBar. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required descendant and either returns a binding with every field set
 * or throws, naming the first id it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWebSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar mProgressBar;

  private FragmentWebSignInBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull WebView webView, @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added to it below when
    // attachToParent is true, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_web_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself cast to FrameLayout, so content and getRoot return the same
      // view; a root of any other type throws ClassCastException before any lookup.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new FragmentWebSignInBinding((FrameLayout) rootView, content, webView, mProgressBar);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if the
    // WebView is found but the ProgressBar is not, the message names R.id.mProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
