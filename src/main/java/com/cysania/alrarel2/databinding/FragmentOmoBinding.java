/*
 * Holds typed references to the views of the fragment_omo layout, with a CoordinatorLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up five required
 * child views by id and builds the instance, or throws naming the first missing id. The content
 * field is the same object as the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentOmoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBecomeSubscriber;

  /**
   * Typed as a TextView despite the name, so it is bound to the id without a Button cast.
   */
  @NonNull
  public final TextView btnUseAnotherNumber;

  /**
   * The root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ImageView ivOmo;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentOmoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnBecomeSubscriber, @NonNull TextView btnUseAnotherNumber,
      @NonNull CoordinatorLayout content, @NonNull ImageView ivOmo, @NonNull ProgressBar pBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBecomeSubscriber = btnBecomeSubscriber;
    this.btnUseAnotherNumber = btnUseAnotherNumber;
    this.content = content;
    this.ivOmo = ivOmo;
    this.pBar = pBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_omo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBecomeSubscriber;
      // The lookup casts to the declared type, so a view with this id but another class throws
      // ClassCastException.
      Button btnBecomeSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeSubscriber == null) {
        break missingId;
      }

      id = R.id.btnUseAnotherNumber;
      TextView btnUseAnotherNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAnotherNumber == null) {
        break missingId;
      }

      // Cast after two lookups: a root that is not a CoordinatorLayout fails here only if both
      // buttons were found.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.ivOmo;
      ImageView ivOmo = ViewBindings.findChildViewById(rootView, id);
      if (ivOmo == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new FragmentOmoBinding((CoordinatorLayout) rootView, btnBecomeSubscriber,
          btnUseAnotherNumber, content, ivOmo, pBar, tvTitle);
    }
    // id holds the id whose lookup failed, and getResourceName gives the full name, such as one
    // ending in id/pBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
