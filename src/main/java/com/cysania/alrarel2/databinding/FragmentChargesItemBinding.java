/*
 * Inflates or wraps the fragment_charges_item layout and exposes its child views as typed final
 * fields. Callers either use inflate, which creates the view tree and hands it to bind, or call
 * bind directly on an existing tree. bind resolves every child by id and builds the instance
 * through the private constructor. After construction the fields and getRoot never change, and
 * each one points into that same view tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChargesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the included layout with id noChargesLayout wrapped in its own binding, not the raw
   * view.
   */
  @NonNull
  public final NoDataLayoutBinding noChargesLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerChargesGroups;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentChargesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull NoDataLayoutBinding noChargesLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerChargesGroups, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.content = content;
    this.noChargesLayout = noChargesLayout;
    this.progress = progress;
    this.recyclerChargesGroups = recyclerChargesGroups;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to resolve against
   * and the tree is returned unattached.
   */
  @NonNull
  public static FragmentChargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted; the parent only supplies
    // layout params here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_charges_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, so parent
    // must be non-null whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      View noChargesLayout = ViewBindings.findChildViewById(rootView, R.id.noChargesLayout);
      if (noChargesLayout == null) {
        id = R.id.noChargesLayout;
        break missingId;
      }
      // The included layout is bound as soon as it is found, before progress is checked, so
      // anything NoDataLayoutBinding.bind throws surfaces before the later lookups run.
      NoDataLayoutBinding binding_noChargesLayout = NoDataLayoutBinding.bind(noChargesLayout);
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      RecyclerView recyclerChargesGroups = ViewBindings.findChildViewById(rootView, R.id.recycler_charges_groups);
      if (recyclerChargesGroups == null) {
        id = R.id.recycler_charges_groups;
        break missingId;
      }
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        id = R.id.swipeRefresh;
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException even though every child was found.
      return new FragmentChargesItemBinding((LinearLayout) rootView, content,
          binding_noChargesLayout, progress, recyclerChargesGroups, swipeRefresh);
    }
    // Reached only through a break that has just set id; getResourceName gives a name of the form
    // package:id/entry, for example ending in id/progress when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
