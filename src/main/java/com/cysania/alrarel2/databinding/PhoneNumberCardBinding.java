/*
 * Binds phone_number_card: a MaterialCardView root holding an ImageView and two TextViews. The
 * root is stored twice, in the private root returned by getRoot and in the public rootView field,
 * and both point to the same card. bind checks the three children in order and builds the holder
 * only when all of them exist.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class PhoneNumberCardBinding implements ViewBinding {
  /**
   * Backs getRoot; the same view as the public rootView field.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView pnoneText;

  @NonNull
  public final MaterialCardView rootView;

  private PhoneNumberCardBinding(@NonNull MaterialCardView root, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneTitle, @NonNull TextView pnoneText, @NonNull MaterialCardView rootView) {
    this.root = root;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.pnoneText = pnoneText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PhoneNumberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.phone_number_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberCardBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      // The field and the resource id both use the spelling pnoneText; this lookup depends on that
      // exact id.
      id = R.id.pnoneText;
      TextView pnoneText = ViewBindings.findChildViewById(rootView, id);
      if (pnoneText == null) {
        break missingId;
      }

      // Cast after the child checks, so a root that is not a card throws ClassCastException here
      // instead of the missing-id error.
      MaterialCardView rootView1 = (MaterialCardView) rootView;

      return new PhoneNumberCardBinding((MaterialCardView) rootView, phoneIcon, phoneTitle,
          pnoneText, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
