/*
 * Binds campus_offer_main_list_item_layout: a LinearLayout root that is also exposed as content,
 * with a required image view and title text view beneath it. Both inflate overloads end in bind(),
 * which resolves the children in order and throws naming the first missing ID instead of returning
 * a binding with null fields.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusOfferMainListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTextView;

  private CampusOfferMainListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView image, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusOfferMainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusOfferMainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_offer_main_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusOfferMainListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as content directly. Casting it here means a root that is not a
      // LinearLayout throws before any lookup, and id stays unset until the image step.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // With the image found, id now points at the title, which the error message reports if the
      // title is absent.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CampusOfferMainListItemLayoutBinding((LinearLayout) rootView, content, image,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
