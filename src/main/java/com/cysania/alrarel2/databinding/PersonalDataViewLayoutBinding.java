/*
 * Wraps personal_data_view_layout, exposing its ImageView and TextView children and its
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which requires both
 * children and throws a NullPointerException naming the missing one.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class PersonalDataViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personalDataIcon;

  @NonNull
  public final TextView personalDataText;

  private PersonalDataViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personalDataIcon, @NonNull TextView personalDataText) {
    this.rootView = rootView;
    this.personalDataIcon = personalDataIcon;
    this.personalDataText = personalDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_data_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The icon is checked first, so when both children are absent the error names
      // personalDataIcon.
      id = R.id.personalDataIcon;
      ImageView personalDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalDataIcon == null) {
        break missingId;
      }

      id = R.id.personalDataText;
      TextView personalDataText = ViewBindings.findChildViewById(rootView, id);
      if (personalDataText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // both children exist.
      return new PersonalDataViewLayoutBinding((ConstraintLayout) rootView, personalDataIcon,
          personalDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
