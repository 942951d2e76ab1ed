/*
 * Gives typed access to item_recycler_simagotchi_process_left, whose ConstraintLayout root holds
 * three Guidelines, three ImageViews and a title TextView. Both inflate overloads inflate without
 * attaching, add the view to the parent when asked, and call bind. bind looks up all seven
 * descendants in declaration order inside a labeled block, and the first null leaves id naming the
 * missing view for the shared throw. The guidelines are required exactly like the visible views,
 * so a layout variant without one of them cannot be bound.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerSimagotchiProcessLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final ImageView stepsImageView;

  @NonNull
  public final ImageView subStatusImageView;

  @NonNull
  public final TextView title;

  private ItemRecyclerSimagotchiProcessLeftBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull Guideline guidelineStart, @NonNull Guideline horizontalGuideline, @NonNull ImageView statusImageView, @NonNull ImageView stepsImageView, @NonNull ImageView subStatusImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineStart = guidelineStart;
    this.horizontalGuideline = horizontalGuideline;
    this.statusImageView = statusImageView;
    this.stepsImageView = stepsImageView;
    this.subStatusImageView = subStatusImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSimagotchiProcessLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSimagotchiProcessLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root itself, which bind needs to search
    // from.
    View root = inflater.inflate(R.layout.item_recycler_simagotchi_process_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSimagotchiProcessLeftBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The three Guideline lookups come first, so a layout missing both a guideline and an image
      // reports the guideline.
      id = R.id.guideline;
      // Guideline is a View subclass, so findChildViewById can return it; a different view class
      // with this id fails the cast with ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // The three ImageViews are found independently from the root, so their order here does not
      // depend on where they sit in the tree.
      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.stepsImageView;
      ImageView stepsImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepsImageView == null) {
        break missingId;
      }

      id = R.id.subStatusImageView;
      ImageView subStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (subStatusImageView == null) {
        break missingId;
      }

      // title is checked last, so it is named in the error only when all six earlier views exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemRecyclerSimagotchiProcessLeftBinding((ConstraintLayout) rootView, guideline, guidelineStart, horizontalGuideline, statusImageView, stepsImageView, subStatusImageView, title);
    }
    // The message ends with the resource name of the id, for example the entry name
    // horizontalGuideline if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
