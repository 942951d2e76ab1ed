/*
 * Wraps the activity_compose layout, whose root view is itself a ComposeView. bind therefore does
 * no child lookups, and composeContainer is the same object as the root. inflate creates the view,
 * optionally attaches it to a parent, and passes it to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.cysania.alrarel2.R;

public final class ActivityComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  private ActivityComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ComposeView. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only null guard. A null root fails here
    // with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ComposeView.
    ComposeView composeContainer = (ComposeView) rootView;

    return new ActivityComposeBinding((ComposeView) rootView, composeContainer);
  }
}
