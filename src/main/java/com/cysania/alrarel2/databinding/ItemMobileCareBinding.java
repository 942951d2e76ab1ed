/*
 * Binds the item_mobile_care layout, whose root is a CardView, to typed references for three
 * required child views. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up each child
 * by ID and throws on the first one it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemMobileCareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView mobileCareIcon;

  @NonNull
  public final TextView mobileCareName;

  private ItemMobileCareBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull ImageView mobileCareIcon, @NonNull TextView mobileCareName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.mobileCareIcon = mobileCareIcon;
    this.mobileCareName = mobileCareName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileCareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root
    // element's layout_ attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built from it; attaching is left to
    // the step below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_mobile_care, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileCareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. Because arrow is checked first, a layout missing both arrow and mobileCareName reports
    // arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.mobileCareIcon;
      ImageView mobileCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileCareIcon == null) {
        break missingId;
      }

      id = R.id.mobileCareName;
      TextView mobileCareName = ViewBindings.findChildViewById(rootView, id);
      if (mobileCareName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemMobileCareBinding((CardView) rootView, arrow, mobileCareIcon, mobileCareName);
    }
    // getResourceName gives the full "package:type/entry" name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
