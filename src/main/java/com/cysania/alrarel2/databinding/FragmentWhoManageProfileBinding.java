/*
 * Binds the fragment_who_manage_profile layout to typed fields, so callers reach its avatar,
 * progress bar, refuse button, curator list and text views without repeated lookups. Callers
 * either inflate the layout through an inflate overload, which ends in bind, or hand an already
 * inflated root to bind directly. bind resolves every child before the private constructor runs.
 * An instance therefore exists only when the root is a ConstraintLayout and all nine looked-up
 * views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWhoManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final Button refuseCurator;

  @NonNull
  public final RecyclerView rvCuratorInfo;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvManageYourNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull promise on each public field.
   */
  private FragmentWhoManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivAvatar, @NonNull ProgressBar pBar,
      @NonNull Button refuseCurator, @NonNull RecyclerView rvCuratorInfo,
      @NonNull TextView tvFirstSymbolMain, @NonNull TextView tvManageYourNumber,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAvatar = ivAvatar;
    this.pBar = pBar;
    this.refuseCurator = refuseCurator;
    this.rvCuratorInfo = rvCuratorInfo;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvManageYourNumber = tvManageYourNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done explicitly below. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_who_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoManageProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in the order below. For example, if both pBar and rvCuratorInfo are missing, only pBar
    // is reported.
    missingId: {
      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.refuseCurator;
      Button refuseCurator = ViewBindings.findChildViewById(rootView, id);
      if (refuseCurator == null) {
        break missingId;
      }

      id = R.id.rvCuratorInfo;
      RecyclerView rvCuratorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCuratorInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvManageYourNumber;
      TextView tvManageYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvManageYourNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new FragmentWhoManageProfileBinding((ConstraintLayout) rootView, content,
          guidelineEnd, guidelineStart, ivAvatar, pBar, refuseCurator, rvCuratorInfo,
          tvFirstSymbolMain, tvManageYourNumber, tvPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
