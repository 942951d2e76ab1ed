/*
 * Binds the item_recycler_top_up_order layout to typed references for a delete button image, an
 * icon and two text views. The root ConstraintLayout is also exposed as content. inflate builds
 * the tree and passes its root to bind. bind either returns a binding with every reference set or
 * throws, naming the first missing child.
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

public final class ItemRecyclerTopUpOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, because bind casts rootView for it; content and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView topUpOrderTitle;

  private ItemRecyclerTopUpOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView deleteButton,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView topUpOrderTitle) {
    this.rootView = rootView;
    this.content = content;
    this.deleteButton = deleteButton;
    this.description = description;
    this.icon = icon;
    this.topUpOrderTitle = topUpOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTopUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTopUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_recycler_top_up_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTopUpOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child is checked. No break can happen before id is first assigned below, which keeps id
      // definitely assigned where the exception code reads it.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The four lookups run in this order, so if both deleteButton and icon are absent,
      // deleteButton is the one reported.
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topUpOrderTitle;
      TextView topUpOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (topUpOrderTitle == null) {
        break missingId;
      }

      return new ItemRecyclerTopUpOrderBinding((ConstraintLayout) rootView, content, deleteButton,
          description, icon, topUpOrderTitle);
    }
    // For example, if only topUpOrderTitle is absent, the three earlier lookups succeed, id is
    // R.id.topUpOrderTitle, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
