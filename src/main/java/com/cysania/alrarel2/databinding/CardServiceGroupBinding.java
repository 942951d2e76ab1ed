/*
 * Wraps the card_service_group layout in a typed holder with a nested header binding and the
 * servicesRV recycler view, both found under a CardView root that also serves as cardContent. Both
 * inflate overloads end in bind. bind casts the root, binds the header, finds servicesRV, and
 * throws with the first missing id's resource name if a lookup fails.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardServiceGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final RecyclerView servicesRV;

  private CardServiceGroupBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull CardMenuHeaderBinding header, @NonNull RecyclerView servicesRV) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.header = header;
    this.servicesRV = servicesRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static CardServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's own root, with parent used only for its layout
    // params.
    View root = inflater.inflate(R.layout.card_service_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardServiceGroupBinding bind(@NonNull View rootView) {
    // Each required view sets id first so a missing one can be reported by name.
    int id;
    // The cast comes first here, so a root that is not a CardView fails before any lookup, and a
    // break can only come from header or servicesRV.
    missingId: {
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header child goes to CardMenuHeaderBinding.bind; servicesRV is looked up only if
      // that call returns.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.servicesRV;
      RecyclerView servicesRV = ViewBindings.findChildViewById(rootView, id);
      if (servicesRV == null) {
        break missingId;
      }

      return new CardServiceGroupBinding((CardView) rootView, cardContent, binding_header,
          servicesRV);
    }
    // getResourceName turns id into its full package:type/entry name, naming whichever of header
    // or servicesRV was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
