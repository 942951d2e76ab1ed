/*
 * Binds the fragment_my_e_sim layout's views to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and returns a holder for them, or
 * throws an exception naming the first id it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentMyESimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout infoFragmentRoot;

  @NonNull
  public final RecyclerView myESimList;

  @NonNull
  public final ProgressBar pBarmyESim;

  private FragmentMyESimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout infoFragmentRoot, @NonNull RecyclerView myESimList,
      @NonNull ProgressBar pBarmyESim) {
    this.rootView = rootView;
    this.infoFragmentRoot = infoFragmentRoot;
    this.myESimList = myESimList;
    this.pBarmyESim = pBarmyESim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyESimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyESimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, and
    // false stops the inflater from attaching it. With attachToParent true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_e_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyESimBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // If the layout's root is not a FrameLayout, this cast throws ClassCastException before any
      // child is checked.
      FrameLayout infoFragmentRoot = (FrameLayout) rootView;

      id = R.id.myESimList;
      RecyclerView myESimList = ViewBindings.findChildViewById(rootView, id);
      if (myESimList == null) {
        break missingId;
      }

      id = R.id.pBarmyESim;
      ProgressBar pBarmyESim = ViewBindings.findChildViewById(rootView, id);
      if (pBarmyESim == null) {
        break missingId;
      }

      return new FragmentMyESimBinding((FrameLayout) rootView, infoFragmentRoot, myESimList,
          pBarmyESim);
    }
    // Reached only through a break, with id holding the lookup that failed. If myESimList is found
    // but pBarmyESim is not, the message names pBarmyESim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
