/*
 * Gives typed access to the views of a charges_internet_item_layout row. It looks up the same ids
 * and fields as the calls and roaming row bindings but inflates
 * R.layout.charges_internet_item_layout. Each inflate overload hands the new tree to bind, which
 * needs amountTextView, arrowIcon, icon and type below the root. A missing one ends in a
 * NullPointerException that carries its resource name. The root doubles as the content field.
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

public final class ChargesInternetItemLayoutBinding implements ViewBinding {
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

  private ChargesInternetItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ChargesInternetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesInternetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so bind
    // always gets this row's root. Passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.charges_internet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesInternetItemLayoutBinding bind(@NonNull View rootView) {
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

      // No id lookup for content: the root itself is cast, so a non-ConstraintLayout root throws
      // ClassCastException at this point instead of a missing-view error.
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

      // Constructor arguments are positional; the two TextViews and the two ImageViews must keep
      // their places or they would be silently exchanged.
      return new ChargesInternetItemLayoutBinding((ConstraintLayout) rootView, amountTextView,
          arrowIcon, content, icon, type);
    }
    // Runs only after a break, when id holds the lookup that failed; its resource name, in
    // package:id/name form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
