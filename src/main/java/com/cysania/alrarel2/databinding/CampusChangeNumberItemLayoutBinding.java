/*
 * Binds the campus_change_number_item_layout card: a CardView root, also exposed as content,
 * holding access, name and phone-number text views and a nested profile-icon binding. bind()
 * checks each required child in order, stops at the first missing one and throws with its resource
 * name, so a returned binding has every field set. Both inflate overloads end in bind().
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusChangeNumberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accessTextView;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final CampusProfileNameIconLayoutBinding profileIcon;

  private CampusChangeNumberItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView accessTextView, @NonNull CardView content, @NonNull TextView nameTextView,
      @NonNull TextView phoneNumberTextView,
      @NonNull CampusProfileNameIconLayoutBinding profileIcon) {
    this.rootView = rootView;
    this.accessTextView = accessTextView;
    this.content = content;
    this.nameTextView = nameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusChangeNumberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusChangeNumberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_change_number_item_layout, parent, false);
    // Inflation is always unattached and the add happens here, so the return value is the card
    // root. A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusChangeNumberItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessTextView;
      TextView accessTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessTextView == null) {
        break missingId;
      }

      // The root doubles as content, so a root that is not a CardView throws ClassCastException
      // here, after the access text lookup has already succeeded.
      CardView content = (CardView) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      // profileIcon is fetched as a plain View and then handed to
      // CampusProfileNameIconLayoutBinding.bind to build the nested binding.
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      CampusProfileNameIconLayoutBinding binding_profileIcon = CampusProfileNameIconLayoutBinding.bind(profileIcon);

      return new CampusChangeNumberItemLayoutBinding((CardView) rootView, accessTextView, content,
          nameTextView, phoneNumberTextView, binding_profileIcon);
    }
    // For example, if nameTextView and phoneNumberTextView are both absent, id stops at the name
    // ID, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
