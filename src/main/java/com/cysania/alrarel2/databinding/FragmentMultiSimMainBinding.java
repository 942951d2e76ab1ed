/*
 * Gives typed access to the title, description, terms text, list and progress bar of
 * fragment_multi_sim_main. inflate creates the view tree and bind resolves the five children by id
 * in declaration order, returning only when all exist. The first missing id ends the search and is
 * named in a NullPointerException, so later ids are never checked.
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

public final class FragmentMultiSimMainBinding implements ViewBinding {
  /**
   * This root is a public field as well as the value getRoot returns; both refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView terms;

  @NonNull
  public final RecyclerView multiSimRecycler;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMultiSimMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView terms, @NonNull RecyclerView multiSimRecycler, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.terms = terms;
    this.multiSimRecycler = multiSimRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSimMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSimMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_sim_main, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSimMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the message after the labelled block can name
    // whichever one failed.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.multiSimRecycler;
      RecyclerView multiSimRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiSimRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMultiSimMainBinding((ConstraintLayout) rootView, title, description, terms, multiSimRecycler, progressBar);
    }
    // Example: if title and description are found but terms is missing, id equals R.id.terms and
    // the message names terms; multiSimRecycler and progressBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
