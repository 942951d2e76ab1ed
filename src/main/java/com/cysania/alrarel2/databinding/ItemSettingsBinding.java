/*
 * Binds the item_settings layout to typed fields: a ConstraintLayout root holding an arrow image,
 * an icon and a label. inflate builds the tree and calls bind. bind finds the three children in
 * order and stops at the first missing one with a NullPointerException that names it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is AppCompatImageView, so the view with this id must be that class or a
   * subclass. Otherwise the assignment from the generic findChildViewById result throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView settingArrow;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTv;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView settingArrow, @NonNull ImageView settingIcon,
      @NonNull TextView settingTv) {
    this.rootView = rootView;
    this.settingArrow = settingArrow;
    this.settingIcon = settingIcon;
    this.settingTv = settingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, not parent, is returned. If
    // attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup records its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.settingArrow;
      AppCompatImageView settingArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingArrow == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingTv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of any other class throws
      // ClassCastException here.
      return new ItemSettingsBinding((ConstraintLayout) rootView, settingArrow, settingIcon,
          settingTv);
    }
    // The resource name makes the error readable, for example package:id/settingTv instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
