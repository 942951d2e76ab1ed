/*
 * Binds campus_dialog_item_layout, whose whole layout is a single TextView, so the root and
 * itemTextView are the same view and bind() performs no child lookups.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysania.alrarel2.R;

public final class CampusDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTextView;

  private CampusDialogItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the text view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusDialogItemLayoutBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard, turning a null view
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemTextView = (TextView) rootView;

    return new CampusDialogItemLayoutBinding((TextView) rootView, itemTextView);
  }
}
