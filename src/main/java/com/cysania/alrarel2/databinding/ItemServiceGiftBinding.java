/*
 * Binds the item_service_gift layout, whose root is a CardView holding an arrow image and the
 * texts serviceGiftPricePeriodTv, serviceGiftTitleTv and subsDiscount. inflate inflates the layout
 * and delegates to bind. bind finds the four children by id, reuses the root cast to CardView as
 * itemServiceGiftContent, and passes everything to the private constructor. If any child id is
 * missing, bind throws with that id's resource name.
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

public final class ItemServiceGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * This is the same CardView that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView itemServiceGiftContent;

  @NonNull
  public final TextView serviceGiftPricePeriodTv;

  @NonNull
  public final TextView serviceGiftTitleTv;

  @NonNull
  public final TextView subsDiscount;

  private ItemServiceGiftBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView itemServiceGiftContent, @NonNull TextView serviceGiftPricePeriodTv,
      @NonNull TextView serviceGiftTitleTv, @NonNull TextView subsDiscount) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemServiceGiftContent = itemServiceGiftContent;
    this.serviceGiftPricePeriodTv = serviceGiftPricePeriodTv;
    this.serviceGiftTitleTv = serviceGiftTitleTv;
    this.subsDiscount = subsDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, the root is added to
    // the parent below, so that parent must be non-null.
    View root = inflater.inflate(R.layout.item_service_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This cast sits between the arrow lookup and the text lookups. A root that is not a
      // CardView throws ClassCastException here, after arrow was found but before the texts are
      // checked.
      CardView itemServiceGiftContent = (CardView) rootView;

      id = R.id.serviceGiftPricePeriodTv;
      TextView serviceGiftPricePeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceGiftPricePeriodTv == null) {
        break missingId;
      }

      id = R.id.serviceGiftTitleTv;
      TextView serviceGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.subsDiscount;
      TextView subsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subsDiscount == null) {
        break missingId;
      }

      return new ItemServiceGiftBinding((CardView) rootView, arrow, itemServiceGiftContent,
          serviceGiftPricePeriodTv, serviceGiftTitleTv, subsDiscount);
    }
    // id is the first of arrow, serviceGiftPricePeriodTv, serviceGiftTitleTv and subsDiscount that
    // was found absent. getResourceName gives its readable name, such as one ending in
    // id/subsDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
