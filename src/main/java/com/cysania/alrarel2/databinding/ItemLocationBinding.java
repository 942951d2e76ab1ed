/*
 * Binds the item_location layout, a CardView root with one text view. The root serves twice, as
 * the binding's root and as locationContainer. The only lookup bind performs is therefore for
 * locationName, and if it is missing, bind throws NullPointerException naming that id.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView locationContainer;

  @NonNull
  public final TextView locationName;

  private ItemLocationBinding(@NonNull CardView rootView, @NonNull CardView locationContainer,
      @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is attached by hand
    // with addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The container is the root itself, because findChildViewById searches only descendants. The
      // cast comes before any lookup, so a root that is not a CardView fails first with
      // ClassCastException.
      CardView locationContainer = (CardView) rootView;

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The root and locationContainer fields end up referring to the same CardView.
      return new ItemLocationBinding((CardView) rootView, locationContainer, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
