/*
 * Holds typed references to the views of the campus profile layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up seven required child views by id and builds the instance from them, or throws
 * naming the first id it cannot find. The content field and the private root are the same
 * LinearLayout object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CardView deleteStudentId;

  @NonNull
  public final TextView deleteStudentIdTextView;

  @NonNull
  public final TextView personalDataConfirmationTextView;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final RecyclerView profileItemsRecycler;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only non-null views.
   */
  private FragmentCampusProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView deleteIcon,
      @NonNull CardView deleteStudentId, @NonNull TextView deleteStudentIdTextView,
      @NonNull TextView personalDataConfirmationTextView, @NonNull CardView profileCardView,
      @NonNull RecyclerView profileItemsRecycler, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.deleteStudentId = deleteStudentId;
    this.deleteStudentIdTextView = deleteStudentIdTextView;
    this.personalDataConfirmationTextView = personalDataConfirmationTextView;
    this.profileCardView = profileCardView;
    this.profileItemsRecycler = profileItemsRecycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_campus_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.deleteIcon;
      // findChildViewById searches the views under rootView and casts the match to the declared
      // type, so a view with this id but another class throws ClassCastException here.
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteStudentId;
      CardView deleteStudentId = ViewBindings.findChildViewById(rootView, id);
      if (deleteStudentId == null) {
        break missingId;
      }

      id = R.id.deleteStudentIdTextView;
      TextView deleteStudentIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteStudentIdTextView == null) {
        break missingId;
      }

      id = R.id.personalDataConfirmationTextView;
      TextView personalDataConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      CardView profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileItemsRecycler;
      RecyclerView profileItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileItemsRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new FragmentCampusProfileBinding((LinearLayout) rootView, content, deleteIcon,
          deleteStudentId, deleteStudentIdTextView, personalDataConfirmationTextView,
          profileCardView, profileItemsRecycler, progress);
    }
    // id still holds the last id tried, the one whose lookup returned null, and getResourceName
    // gives its full name: a missing progress bar reports a name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
