/*
 * Binds location_bottom_sheet, a ConstraintLayout root, to seven typed child fields: text views, a
 * Button, a LinearLayout and an AppCompatRadioButton. Inflation always goes through bind, which
 * builds the holder only after every lookup returns non-null. Otherwise bind throws a
 * NullPointerException naming the first missing id. The root itself is reached through getRoot
 * rather than a public field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, while chooseAnotherBtn is a Button.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Button chooseAnotherBtn;

  @NonNull
  public final TextView chooseLocation;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView name;

  /**
   * The lookup result is cast to AppCompatRadioButton, so the view with this id must be that class
   * or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LocationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull Button chooseAnotherBtn,
      @NonNull TextView chooseLocation, @NonNull LinearLayout locationLayout,
      @NonNull TextView name, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chooseAnotherBtn = chooseAnotherBtn;
    this.chooseLocation = chooseLocation;
    this.locationLayout = locationLayout;
    this.name = name;
    this.radioBtn = radioBtn;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. If cancelBtn is absent, the block exits at once and
      // the remaining six children are never searched.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.chooseAnotherBtn;
      Button chooseAnotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherBtn == null) {
        break missingId;
      }
      id = R.id.chooseLocation;
      TextView chooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocation == null) {
        break missingId;
      }
      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }
      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new LocationBottomSheetBinding((ConstraintLayout) rootView, cancelBtn,
          chooseAnotherBtn, chooseLocation, locationLayout, name, radioBtn, tvNotFound);
    }
    // For example, if only tvNotFound is absent, id was last set to R.id.tvNotFound, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
