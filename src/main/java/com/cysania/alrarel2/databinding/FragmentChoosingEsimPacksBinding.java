/*
 * Maps fragment_choosing_esim_packs onto fields for its button, progress bar and list. inflate
 * builds the tree and forwards it to bind. bind casts the root, then looks up detailsButton, pBar
 * and rvEsims in that order, stopping at the first one not found and throwing with its resource
 * name. Callers get either a complete binding or an exception, never a partial one.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Holds the views of R.layout.fragment_choosing_esim_packs, the older eSIM pack list: the packs,
 * a details button and a progress bar under a FrameLayout root.
 */
public final class FragmentChoosingEsimPacksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, not a child; bind assigns the same cast view to content and
   * rootView.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvEsims;

  private FragmentChoosingEsimPacksBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull Button detailsButton, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rvEsims) {
    this.rootView = rootView;
    this.content = content;
    this.detailsButton = detailsButton;
    this.pBar = pBar;
    this.rvEsims = rvEsims;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosingEsimPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosingEsimPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choosing_esim_packs, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it
    // directly; the layout params come from the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosingEsimPacksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException when the layout root is not a FrameLayout, before any child
      // lookup.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvEsims;
      RecyclerView rvEsims = ViewBindings.findChildViewById(rootView, id);
      if (rvEsims == null) {
        break missingId;
      }

      return new FragmentChoosingEsimPacksBinding((FrameLayout) rootView, content, detailsButton,
          pBar, rvEsims);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, id is
    // R.id.pBar when the progress bar is absent even though detailsButton was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
