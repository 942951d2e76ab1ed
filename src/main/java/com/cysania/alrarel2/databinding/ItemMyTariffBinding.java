/*
 * Binds the item_my_tariff layout, whose root is a CardView, to typed references for four child
 * views looked up by ID. The root is also exposed again as cvMyTariff. The inflate overloads
 * inflate the layout and then call bind, and bind alone can wrap a root that is already inflated.
 * Any missing child stops bind with an exception naming that ID, so a returned binding has every
 * field set.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemMyTariffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same view object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final CardView cvMyTariff;

  @NonNull
  public final ImageView ivTariff;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaderTariff;

  private ItemMyTariffBinding(@NonNull CardView rootView, @NonNull CardView cvMyTariff,
      @NonNull ImageView ivTariff, @NonNull ProgressBar pBar, @NonNull TextView tvDescription,
      @NonNull TextView tvHeaderTariff) {
    this.rootView = rootView;
    this.cvMyTariff = cvMyTariff;
    this.ivTariff = ivTariff;
    this.pBar = pBar;
    this.tvDescription = tvDescription;
    this.tvHeaderTariff = tvHeaderTariff;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is done separately below, to avoid
    // adding the view twice.
    View root = inflater.inflate(R.layout.item_my_tariff, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTariffBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id is updated before each search, so after a break it names the first missing child. For
    // example, if ivTariff and pBar are found but tvDescription is not, the message names
    // tvDescription, and tvHeaderTariff is never searched.
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException immediately.
      CardView cvMyTariff = (CardView) rootView;

      id = R.id.ivTariff;
      ImageView ivTariff = ViewBindings.findChildViewById(rootView, id);
      if (ivTariff == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTariff;
      TextView tvHeaderTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTariff == null) {
        break missingId;
      }

      return new ItemMyTariffBinding((CardView) rootView, cvMyTariff, ivTariff, pBar, tvDescription,
          tvHeaderTariff);
    }
    // The resource name is looked up only on failure, in "package:id/entry" form, and is appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
