/*
 * Binds fragment_simagotchi_process, giving typed access to a percentage text, a list and a
 * progress bar under a ConstraintLayout root that is also exposed as content. inflate builds the
 * tree and hands it to bind. bind casts the root, then resolves the three children by id in a
 * fixed order. Any missing child ends the search with a NullPointerException naming it; otherwise
 * every field is non-null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSimagotchiProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind stores the cast root here, so content and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView percentageAmountText;

  @NonNull
  public final RecyclerView processRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSimagotchiProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull TextView percentageAmountText, @NonNull RecyclerView processRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.percentageAmountText = percentageAmountText;
    this.processRecyclerView = processRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimagotchiProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimagotchiProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simagotchi_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimagotchiProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type fails with ClassCastException rather
      // than a missing-id error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.percentageAmountText;
      TextView percentageAmountText = ViewBindings.findChildViewById(rootView, id);
      if (percentageAmountText == null) {
        break missingId;
      }

      id = R.id.processRecyclerView;
      RecyclerView processRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (processRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSimagotchiProcessBinding((ConstraintLayout) rootView, content, percentageAmountText, processRecyclerView, progressBar);
    }
    // Example: if percentageAmountText is found but processRecyclerView is absent, id is
    // R.id.processRecyclerView and progressBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
