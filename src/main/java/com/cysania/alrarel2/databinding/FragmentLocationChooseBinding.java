/*
 * Binds the location-choice screen: a ConstraintLayout root holding a list of locations, a search
 * field, a save button and a progress bar. inflate builds the tree from fragment_location_choose
 * and passes the root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. locationContent is the root itself,
 * not a separate child.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentLocationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind casts the root view into both.
   */
  @NonNull
  public final ConstraintLayout locationContent;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final ProgressBar pBarLocation;

  @NonNull
  public final Button saveLocationBtn;

  @NonNull
  public final EditText searchEditText;

  private FragmentLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationContent, @NonNull RecyclerView locationsRv,
      @NonNull ProgressBar pBarLocation, @NonNull Button saveLocationBtn,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.locationContent = locationContent;
    this.locationsRv = locationsRv;
    this.pBarLocation = pBarLocation;
    this.saveLocationBtn = saveLocationBtn;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it after
   * inflating.
   */
  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child exists.
      ConstraintLayout locationContent = (ConstraintLayout) rootView;

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.pBarLocation;
      ProgressBar pBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (pBarLocation == null) {
        break missingId;
      }

      id = R.id.saveLocationBtn;
      Button saveLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveLocationBtn == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null.
      return new FragmentLocationChooseBinding((ConstraintLayout) rootView, locationContent,
          locationsRv, pBarLocation, saveLocationBtn, searchEditText);
    }
    // For example, with no searchEditText child the three earlier lookups pass, id is left as
    // R.id.searchEditText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
