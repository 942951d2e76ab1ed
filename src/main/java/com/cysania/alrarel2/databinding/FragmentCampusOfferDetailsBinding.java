/*
 * Binds the offer detail layout fragment_campus_offer_details to typed fields: a scrolling content
 * area with an image, description text, and a till-date card with its text. Inflating and wrapping
 * an existing tree both go through bind, which resolves five children by id and throws for the
 * first one absent. The root LinearLayout is exposed both through getRoot and as main, while
 * content is a separate NestedScrollView child found by id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentCampusOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root, not the root itself; bind finds it under R.id.content.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialCardView tillDate;

  @NonNull
  public final TextView tillDateTextView;

  private FragmentCampusOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView image, @NonNull LinearLayout main,
      @NonNull MaterialCardView tillDate, @NonNull TextView tillDateTextView) {
    this.rootView = rootView;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.main = main;
    this.tillDate = tillDate;
    this.tillDateTextView = tillDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusOfferDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error path with its id.
    int id;
    missingId: {
      // First lookup, so a layout without the content scroll view fails here before any other view
      // is checked.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is also exposed as main; a root that is not a LinearLayout fails this cast with
      // ClassCastException rather than the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tillDate;
      MaterialCardView tillDate = ViewBindings.findChildViewById(rootView, id);
      if (tillDate == null) {
        break missingId;
      }

      id = R.id.tillDateTextView;
      TextView tillDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (tillDateTextView == null) {
        break missingId;
      }

      return new FragmentCampusOfferDetailsBinding((LinearLayout) rootView, content,
          descriptionTextView, image, main, tillDate, tillDateTextView);
    }
    // For example, a missing tillDateTextView leaves id at R.id.tillDateTextView, and the message
    // ends in id/tillDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
