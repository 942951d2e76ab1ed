/*
 * Binds the views of filter_dialog_layout, a ConstraintLayout root holding text views and two
 * linear layouts, to public fields. The one-argument inflate creates a root with no parent. The
 * three-argument form lets a parent supply layout parameters and can attach the root afterwards,
 * and both forms hand the root to bind. bind resolves the children in a fixed order, recording
 * each id before its lookup. On the first miss it jumps past the return to build an error from
 * that id; on success every field refers to a found view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout incomingAndOutgoingBlock;

  @NonNull
  public final TextView incomingTextView;

  @NonNull
  public final TextView justFreeTextView;

  @NonNull
  public final TextView justPaidTextView;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView outgoingTextView;

  @NonNull
  public final TextView showAllTextView;

  private FilterDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull TextView cancel, @NonNull LinearLayout incomingAndOutgoingBlock,
      @NonNull TextView incomingTextView, @NonNull TextView justFreeTextView,
      @NonNull TextView justPaidTextView, @NonNull LinearLayout listView,
      @NonNull TextView mainTextView, @NonNull TextView outgoingTextView,
      @NonNull TextView showAllTextView) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.incomingAndOutgoingBlock = incomingAndOutgoingBlock;
    this.incomingTextView = incomingTextView;
    this.justFreeTextView = justFreeTextView;
    this.justPaidTextView = justPaidTextView;
    this.listView = listView;
    this.mainTextView = mainTextView;
    this.outgoingTextView = outgoingTextView;
    this.showAllTextView = showAllTextView;
  }

  /**
   * Exposes the private root as the ConstraintLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters; passing false leaves attachment to the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Snake_case layout ids map to camelCase fields, so incoming_and_outgoing_block becomes
      // incomingAndOutgoingBlock.
      id = R.id.incoming_and_outgoing_block;
      LinearLayout incomingAndOutgoingBlock = ViewBindings.findChildViewById(rootView, id);
      if (incomingAndOutgoingBlock == null) {
        break missingId;
      }

      id = R.id.incoming_text_view;
      TextView incomingTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomingTextView == null) {
        break missingId;
      }

      id = R.id.just_free_text_view;
      TextView justFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (justFreeTextView == null) {
        break missingId;
      }

      id = R.id.just_paid_text_view;
      TextView justPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (justPaidTextView == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.outgoing_text_view;
      TextView outgoingTextView = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTextView == null) {
        break missingId;
      }

      id = R.id.show_all_text_view;
      TextView showAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAllTextView == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, and it fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FilterDialogLayoutBinding((ConstraintLayout) rootView, apply, cancel,
          incomingAndOutgoingBlock, incomingTextView, justFreeTextView, justPaidTextView, listView,
          mainTextView, outgoingTextView, showAllTextView);
    }
    // Example: if every lookup before list_view succeeds and list_view is absent, id still holds
    // R.id.list_view. The message then ends with a resource name of the form package:id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
