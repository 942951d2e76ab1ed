/*
 * Holds typed references to the views of the item_recycler_top_up_sub_offers layout, which has a
 * ConstraintLayout root with a price text, a RadioButton and a title. Both inflate overloads
 * inflate that layout and pass the new root to bind. bind looks up each child by id and builds the
 * object through the private constructor. bind can also be called directly on a view that is
 * already inflated. Once built, every reference is final and stays fixed to that one view tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerTopUpSubOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, because bind casts the root itself instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final TextView title;

  private ItemRecyclerTopUpSubOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView priceText,
      @NonNull RadioButton selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.priceText = priceText;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTopUpSubOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTopUpSubOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater take the parent's layout parameters
    // without attaching the view. Attaching happens just below, so attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_recycler_top_up_sub_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTopUpSubOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      RadioButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecyclerTopUpSubOffersBinding((ConstraintLayout) rootView, content, priceText,
          selectButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
