/*
 * Binds the fragment_choose_language layout: a ConstraintLayout root with a RadioGroup, two
 * RadioButtons, an accept Button, two TextViews, an ImageView and a ProgressBar. inflate creates
 * the tree and forwards it to bind. bind looks up each child and builds the instance only when
 * none is missing. The root is stored twice, in the private rootView_ that getRoot returns and in
 * the public rootView field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final RadioButton engBtn;

  @NonNull
  public final ImageView logeView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Set by bind to the root itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton ukrBtn;

  /**
   * Order matters: engBtn and ukrBtn share a type, as do title and additionalTitle and the two
   * ConstraintLayouts, so a swap in bind would compile without warning.
   */
  private FragmentChooseLanguageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button acceptBtn, @NonNull TextView additionalTitle, @NonNull RadioButton engBtn,
      @NonNull ImageView logeView, @NonNull ProgressBar pBar, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull RadioButton ukrBtn) {
    this.rootView_ = rootView_;
    this.acceptBtn = acceptBtn;
    this.additionalTitle = additionalTitle;
    this.engBtn = engBtn;
    this.logeView = logeView;
    this.pBar = pBar;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.title = title;
    this.ukrBtn = ukrBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      Button acceptBtn = ViewBindings.findChildViewById(rootView, R.id.acceptBtn);
      if (acceptBtn == null) {
        id = R.id.acceptBtn;
        break missingId;
      }
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, R.id.additionalTitle);
      if (additionalTitle == null) {
        id = R.id.additionalTitle;
        break missingId;
      }
      RadioButton engBtn = ViewBindings.findChildViewById(rootView, R.id.engBtn);
      if (engBtn == null) {
        id = R.id.engBtn;
        break missingId;
      }
      ImageView logeView = ViewBindings.findChildViewById(rootView, R.id.logeView);
      if (logeView == null) {
        id = R.id.logeView;
        break missingId;
      }
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, R.id.pBar);
      if (pBar == null) {
        id = R.id.pBar;
        break missingId;
      }
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }
      // This local is the cast parameter, not a field; a root that is not a ConstraintLayout
      // throws ClassCastException here, before title and ukrBtn are looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      RadioButton ukrBtn = ViewBindings.findChildViewById(rootView, R.id.ukrBtn);
      if (ukrBtn == null) {
        id = R.id.ukrBtn;
        break missingId;
      }
      // The first argument fills the private rootView_ and the local rootView_ fills the public
      // rootView, so both fields end up as the same view.
      return new FragmentChooseLanguageBinding((ConstraintLayout) rootView, acceptBtn,
          additionalTitle, engBtn, logeView, pBar, radioGroup, rootView_, title, ukrBtn);
    }
    // Only reached after a break that set id; the name has the form package:id/entry, for example
    // ending in id/ukrBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
