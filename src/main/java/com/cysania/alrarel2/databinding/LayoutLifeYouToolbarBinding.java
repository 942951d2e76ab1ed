/*
 * Gives typed access to the views of layout_life_you_toolbar, whose root is an AppBarLayout
 * holding an AppToolbar, a CollapsingToolbarLayout, a subtitle TextView and an icon ImageView.
 * Both inflate overloads inflate the layout detached and then hand the root to bind. bind looks up
 * each required child by id and builds the holder only when every lookup succeeds. The root view
 * is stored twice, as the private rootView and as the public containerAppBar, so both refer to the
 * same AppBarLayout instance.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutLifeYouToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private LayoutLifeYouToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar,
      @NonNull TextView subTitle, @NonNull ImageView toolbarIcon,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.subTitle = subTitle;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeYouToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeYouToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching, if asked
    // for, happens through the explicit addView below, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.layout_life_you_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeYouToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the labelled block can name
    // whichever child was missing first.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not an AppBarLayout.
      AppBarLayout appBar = (AppBarLayout) rootView;
      id = R.id.containerToolbar;
      AppToolbar containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.toolbarIcon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }
      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new LayoutLifeYouToolbarBinding((AppBarLayout) rootView, appBar, containerToolbar,
          subTitle, toolbarIcon, toolbarLayout);
    }
    // Reached only through a break. For example, if toolbarIcon is absent, id still equals
    // R.id.toolbarIcon, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
