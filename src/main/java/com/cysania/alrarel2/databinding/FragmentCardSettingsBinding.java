/*
 * Wraps the inflated card-settings layout and exposes its views as typed fields. The views fall
 * into three sets: a card-name input with its layout, a card-colour list with its title and an
 * accept button; an error block with image, title, description and a retry button; and a progress
 * bar. Two ConstraintLayout Groups sit among them, and setting a Group's visibility applies it to
 * every view that Group references. Both inflate overloads inflate fragment_card_settings and end
 * in bind, which checks fourteen child views in a fixed order and builds the instance only if all
 * are present. The root must be a ConstraintLayout, and it is stored both as rootLayout and as the
 * public rootView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

public final class FragmentCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final RecyclerView cardColorList;

  @NonNull
  public final TextView cardColorTitle;

  @NonNull
  public final EditText cardNameInput;

  /**
   * The view found under this id must be the app's own AppTextInputLayout class, since the lookup
   * result is cast to it.
   */
  @NonNull
  public final AppTextInputLayout cardNameInputLayout;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView descriptionErrorData;

  /**
   * A ConstraintLayout Group, so its visibility is applied to each view it references, not drawn
   * as a view of its own.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final ImageView imageErrorData;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Filled by bind with the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleErrorData;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private, so callers go through bind and never receive a partly filled binding.
   */
  private FragmentCardSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button acceptBtn, @NonNull RecyclerView cardColorList,
      @NonNull TextView cardColorTitle, @NonNull EditText cardNameInput,
      @NonNull AppTextInputLayout cardNameInputLayout, @NonNull ConstraintLayout containerView,
      @NonNull TextView descriptionErrorData, @NonNull Group groupError, @NonNull Group groupInput,
      @NonNull ImageView imageErrorData, @NonNull ProgressBar pBar,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleErrorData,
      @NonNull Button tryAgainBtn) {
    this.rootLayout = rootLayout;
    this.acceptBtn = acceptBtn;
    this.cardColorList = cardColorList;
    this.cardColorTitle = cardColorTitle;
    this.cardNameInput = cardNameInput;
    this.cardNameInputLayout = cardNameInputLayout;
    this.containerView = containerView;
    this.descriptionErrorData = descriptionErrorData;
    this.groupError = groupError;
    this.groupInput = groupInput;
    this.imageErrorData = imageErrorData;
    this.pBar = pBar;
    this.rootView = rootView;
    this.titleErrorData = titleErrorData;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the parent only supplies layout params, and
    // it is attached by hand below when asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id below.
    int id;
    missingId: {
      // id is rewritten before every lookup, and after a break it holds the last value, which is
      // the view that was not found.
      id = R.id.acceptBtn;
      // The generic lookup casts to the declared type at this assignment, so a view of the wrong
      // type throws ClassCastException rather than breaking out.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cardColorList;
      RecyclerView cardColorList = ViewBindings.findChildViewById(rootView, id);
      if (cardColorList == null) {
        break missingId;
      }

      id = R.id.cardColorTitle;
      TextView cardColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardColorTitle == null) {
        break missingId;
      }

      id = R.id.cardNameInput;
      EditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.cardNameInputLayout;
      AppTextInputLayout cardNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInputLayout == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.descriptionErrorData;
      TextView descriptionErrorData = ViewBindings.findChildViewById(rootView, id);
      if (descriptionErrorData == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.groupInput;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.imageErrorData;
      ImageView imageErrorData = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorData == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // This root cast sits between two lookups but does not touch id. A non-ConstraintLayout root
      // throws ClassCastException here, before titleErrorData and tryAgainBtn are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleErrorData;
      TextView titleErrorData = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorData == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The first argument casts the same root again for rootLayout, so rootLayout and rootView_
      // refer to one object.
      return new FragmentCardSettingsBinding((ConstraintLayout) rootView, acceptBtn, cardColorList,
          cardColorTitle, cardNameInput, cardNameInputLayout, containerView, descriptionErrorData,
          groupError, groupInput, imageErrorData, pBar, rootView_, titleErrorData, tryAgainBtn);
    }
    // The message carries the full resource name, such as "com.cysania.alrarel2:id/groupInput".
    // It names only the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
