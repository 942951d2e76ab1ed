/*
 * Exposes the fragment_web_screen layout as typed fields: a WebView, a material progress bar from
 * a third-party library, and an image with two text views. inflate builds the layout and sends its
 * root to bind, which also accepts a root inflated elsewhere. bind casts the root to content
 * first, then finds the five children in field-name order, throwing on the first absent one; on
 * success the private constructor stores them all.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentWebScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; filled by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivOops;

  @NonNull
  public final MaterialProgressBar mProgressBar;

  @NonNull
  public final TextView tvOops;

  @NonNull
  public final TextView tvOops2;

  @NonNull
  public final WebView webView;

  private FragmentWebScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivOops,
      @NonNull MaterialProgressBar mProgressBar, @NonNull TextView tvOops,
      @NonNull TextView tvOops2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.ivOops = ivOops;
    this.mProgressBar = mProgressBar;
    this.tvOops = tvOops;
    this.tvOops2 = tvOops2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the root itself; attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_web_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWebScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivOops;
      ImageView ivOops = ViewBindings.findChildViewById(rootView, id);
      if (ivOops == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      MaterialProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvOops;
      TextView tvOops = ViewBindings.findChildViewById(rootView, id);
      if (tvOops == null) {
        break missingId;
      }

      id = R.id.tvOops2;
      TextView tvOops2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOops2 == null) {
        break missingId;
      }

      // Last check; when it passes, all five children are present.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebScreenBinding((ConstraintLayout) rootView, content, ivOops, mProgressBar,
          tvOops, tvOops2, webView);
    }
    // Message uses the full resource name, e.g. com.cysania.alrarel2:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
