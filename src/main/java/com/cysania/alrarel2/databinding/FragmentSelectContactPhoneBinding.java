/*
 * Binds the contact-phone layout and exposes its name text and phone list as fields, so callers do
 * no id lookups of their own. inflate creates the views from the layout resource and then relies
 * on bind. bind checks that both children exist in turn. The first absent child ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSelectContactPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final RecyclerView phonesRecyclerView;

  private FragmentSelectContactPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactNameText, @NonNull RecyclerView phonesRecyclerView) {
    this.rootView = rootView;
    this.contactNameText = contactNameText;
    this.phonesRecyclerView = phonesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflation. With true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.fragment_select_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactPhoneBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in field order, so when both views are absent only contact_name_text is
    // named.
    missingId: {
      id = R.id.contact_name_text;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned straight to the declared type, so a view of another class with this
      // id throws ClassCastException.
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.phonesRecyclerView;
      RecyclerView phonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phonesRecyclerView == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root that is not a ConstraintLayout fails at
      // this point rather than earlier.
      return new FragmentSelectContactPhoneBinding((ConstraintLayout) rootView, contactNameText,
          phonesRecyclerView);
    }
    // getResourceName resolves the numeric id to its "package:type/name" text. An id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
