/*
 * Binds a card for the case of no balances: a CardView root containing a ConstraintLayout, an
 * icon, an order button and a text view. inflate creates the tree from the order service layout
 * and passes it to bind. bind casts the root, searches for the four children in order, and throws
 * an exception naming the first one that is absent. noBalances and the private root hold the same
 * CardView, so either one refers to the whole card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class OrderServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, assigned from the cast root rather than found by ID.
   */
  @NonNull
  public final CardView noBalances;

  /**
   * Child container found by ID. The icon, button and text are searched from the root, so they are
   * found whether or not they sit inside this layout.
   */
  @NonNull
  public final ConstraintLayout noBalancesChild;

  @NonNull
  public final ImageView noBalancesIcon;

  @NonNull
  public final Button orderBtnOnEmpty;

  @NonNull
  public final TextView tvNoBalances;

  private OrderServiceLayoutBinding(@NonNull CardView rootView, @NonNull CardView noBalances,
      @NonNull ConstraintLayout noBalancesChild, @NonNull ImageView noBalancesIcon,
      @NonNull Button orderBtnOnEmpty, @NonNull TextView tvNoBalances) {
    this.rootView = rootView;
    this.noBalances = noBalances;
    this.noBalancesChild = noBalancesChild;
    this.noBalancesIcon = noBalancesIcon;
    this.orderBtnOnEmpty = orderBtnOnEmpty;
    this.tvNoBalances = tvNoBalances;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. Attaching is left to addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
    // any missing child is reported.
    CardView noBalances = (CardView) rootView;

    // id is reassigned before each search, so its value at the throw is the first ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.no_balances_child;
      ConstraintLayout noBalancesChild = ViewBindings.findChildViewById(rootView, id);
      if (noBalancesChild == null) {
        break missingId;
      }

      id = R.id.no_balances_icon;
      ImageView noBalancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBalancesIcon == null) {
        break missingId;
      }

      id = R.id.order_btn_on_empty;
      Button orderBtnOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnOnEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_balances;
      TextView tvNoBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBalances == null) {
        break missingId;
      }

      // Reached only after all four children were found, so every @NonNull field is backed by a
      // real view.
      return new OrderServiceLayoutBinding((CardView) rootView, noBalances, noBalancesChild,
          noBalancesIcon, orderBtnOnEmpty, tvNoBalances);
    }
    // For example, if order_btn_on_empty is absent, the two earlier lookups succeeded,
    // tv_no_balances was never searched, and the message ends with "id/order_btn_on_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
