/*
 * Binds the views of the campus picker dialog layout: a ConstraintLayout root that holds apply and
 * cancel text views, a main text view and a RecyclerView. Both inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child and packs
 * them with the root into an immutable holder whose public fields callers read directly.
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

public final class CampusPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final RecyclerView recycler;

  private CampusPickerDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyButton, @NonNull TextView cancelButton,
      @NonNull TextView mainTextView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.mainTextView = mainTextView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can take layout params from it, but always passes false
    // for attaching. The addView below is then the only way the view gets attached, so it is
    // attached at most once.
    View root = inflater.inflate(R.layout.campus_picker_dialog_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves id holding the
    // view that was not found. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CampusPickerDialogLayoutBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, mainTextView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
