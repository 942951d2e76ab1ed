/*
 * Gives typed access to the child views of a charges_calls_item_layout row and to its
 * ConstraintLayout root. The inflate overloads inflate R.layout.charges_calls_item_layout and pass
 * the tree to bind. bind finds amountTextView, arrowIcon, icon and type by id and stops with a
 * NullPointerException naming the first one absent. content and getRoot both yield the root, which
 * is cast rather than looked up.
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

public final class ChargesCallsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  private ChargesCallsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView type) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.arrowIcon = arrowIcon;
    this.content = content;
    this.icon = icon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargesCallsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesCallsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand keeps the returned view this row's own root
    // even when attachToParent is true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.charges_calls_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesCallsItemLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // content is the root cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException after amountTextView and arrowIcon were already found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView and content receive the same cast root; amountTextView and type are both
      // TextViews, and arrowIcon and icon both ImageViews, so swapping them here would compile and
      // mix them up.
      return new ChargesCallsItemLayoutBinding((ConstraintLayout) rootView, amountTextView,
          arrowIcon, content, icon, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
