/*
 * Binds the donate-option row, a FrameLayout root holding a material card and its text view; bind
 * finds both by id after either inflate overload. The root is not exposed as a separate public
 * field, only through getRoot.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerDonateCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView donateOptionCard;

  @NonNull
  public final TextView donateOptionText;

  private ItemRecyclerDonateCostBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView donateOptionCard, @NonNull TextView donateOptionText) {
    this.rootView = rootView;
    this.donateOptionCard = donateOptionCard;
    this.donateOptionText = donateOptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDonateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDonateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; because of the optional addView that follows, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_donate_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDonateCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run donateOptionCard, then donateOptionText, and id is set before each, so the
      // thrown message names the first one that is absent.
      id = R.id.donateOptionCard;
      MaterialCardView donateOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (donateOptionCard == null) {
        break missingId;
      }

      id = R.id.donateOptionText;
      TextView donateOptionText = ViewBindings.findChildViewById(rootView, id);
      if (donateOptionText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found, so a wrong root type
      // surfaces here as ClassCastException rather than earlier.
      return new ItemRecyclerDonateCostBinding((FrameLayout) rootView, donateOptionCard,
          donateOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
