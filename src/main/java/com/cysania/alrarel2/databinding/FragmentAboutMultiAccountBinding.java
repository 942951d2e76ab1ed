/*
 * Binds fragment_about_multi_account to public fields: a ConstraintLayout holding a button, two
 * guidelines, a progress bar and three numbered sets of image, title, description and details
 * views. Both inflate overloads produce a root and pass it to bind. bind fills content by casting
 * the root and looks up every other field by id in declaration order. A missing child ends the
 * lookups at once and raises a NullPointerException naming its resource. Otherwise the constructor
 * receives the found views, with the root passed twice.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAboutMultiAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKnowAbout;

  /**
   * Same object as the root returned by getRoot, since the constructor is called with content for
   * both.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but bind requires them like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Suffixes 1 to 3 repeat across ivImage, tvTitle, tvDescription and tvDetails, and each is a
   * separate required lookup in bind.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvDetails3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private FragmentAboutMultiAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKnowAbout, @NonNull ConstraintLayout content,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ProgressBar pBar, @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvDetails1, @NonNull TextView tvDetails2,
      @NonNull TextView tvDetails3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btKnowAbout = btKnowAbout;
    this.content = content;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.pBar = pBar;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDetails1 = tvDetails1;
    this.tvDetails2 = tvDetails2;
    this.tvDetails3 = tvDetails3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML attributes. The
    // three-argument form avoids this by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is left to the next step,
    // which calls addView on parent and so requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_multi_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMultiAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btKnowAbout;
      Button btKnowAbout = ViewBindings.findChildViewById(rootView, id);
      if (btKnowAbout == null) {
        break missingId;
      }

      // The cast comes after the btKnowAbout lookup, so a missing btKnowAbout is reported even
      // when the root has the wrong type. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The resource id guideline_end maps to the field guidelineEnd; they differ only by the
      // snake_case to camelCase conversion.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDetails1;
      TextView tvDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails1 == null) {
        break missingId;
      }

      id = R.id.tvDetails2;
      TextView tvDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails2 == null) {
        break missingId;
      }

      id = R.id.tvDetails3;
      TextView tvDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // content is the already-cast root, so it fills both rootView and the content field without
      // a second cast.
      return new FragmentAboutMultiAccountBinding(content, btKnowAbout, content, guidelineEnd,
          guidelineStart, ivImage1, ivImage2, ivImage3, pBar, tvDescription1, tvDescription2,
          tvDescription3, tvDetails1, tvDetails2, tvDetails3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Example: if every view up to tvDetails2 is present and tvDetails3 is absent, the break
    // leaves id at R.id.tvDetails3. getResourceName then yields a name of the form
    // package:id/tvDetails3, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
