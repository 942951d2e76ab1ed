/*
 * Binds the campus_educational_institution_item layout: a LinearLayout root, exposed again as
 * item, and one required institutionTextView child. bind() looks up the text view first and only
 * then casts the root, throwing with the resource name if the child is missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusEducationalInstitutionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView institutionTextView;

  @NonNull
  public final LinearLayout item;

  private CampusEducationalInstitutionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView institutionTextView, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.institutionTextView = institutionTextView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusEducationalInstitutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusEducationalInstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_educational_institution_item, parent, false);
    // Inflation never attaches, and attachment happens here, so the root rather than the parent is
    // what gets bound. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusEducationalInstitutionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.institutionTextView;
      TextView institutionTextView = ViewBindings.findChildViewById(rootView, id);
      if (institutionTextView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type fails with ClassCastException
      // only once the text view has been found.
      LinearLayout item = (LinearLayout) rootView;

      return new CampusEducationalInstitutionItemBinding((LinearLayout) rootView,
          institutionTextView, item);
    }
    // Only the institution text ID can reach this line, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
