/*
 * Binds the item_order_balances layout, whose root is a CardView, to typed references for three
 * required children: two image-style views and a Button. The inflate overloads inflate the layout
 * and then call bind, and bind also works on a root inflated elsewhere. Children are looked up by
 * ID in a fixed order, and the first one that is missing ends bind with an exception naming its
 * ID.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemOrderBalancesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final Button orderBtn;

  @NonNull
  public final TextView tvEndBalance;

  private ItemOrderBalancesBinding(@NonNull CardView rootView, @NonNull ImageView bgIcon,
      @NonNull Button orderBtn, @NonNull TextView tvEndBalance) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.orderBtn = orderBtn;
    this.tvEndBalance = tvEndBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_order_balances, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBalancesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Because id is set before each search, a break leaves it naming the missing view. With bgIcon
    // present but orderBtn absent, orderBtn is reported, and tvEndBalance is not searched.
    missingId: {
      id = R.id.bgIcon;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      Button orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.tvEndBalance;
      TextView tvEndBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBalance == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a CardView.
      return new ItemOrderBalancesBinding((CardView) rootView, bgIcon, orderBtn, tvEndBalance);
    }
    // The full resource name is built only on failure and appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
