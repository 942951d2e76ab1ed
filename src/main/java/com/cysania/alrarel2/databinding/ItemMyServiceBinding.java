/*
 * Binds the item_my_service layout, whose root is a CardView, to typed references for nine child
 * views found by ID, plus the root itself, which is exposed a second time as contentMyServices.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also take a
 * root that was inflated elsewhere. bind checks the children in a fixed order and throws on the
 * first missing one, so a returned binding never holds a null view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemMyServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object that getRoot returns, because bind casts the root rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final CardView contentMyServices;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivMyServices;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDetailsService;

  @NonNull
  public final TextView tvNameService;

  @NonNull
  public final TextView tvPricePeriod;

  @NonNull
  public final TextView tvStatus;

  private ItemMyServiceBinding(@NonNull CardView rootView, @NonNull CardView contentMyServices,
      @NonNull FrameLayout iconContainer, @NonNull ImageView ivDetail,
      @NonNull ImageView ivMyServices, @NonNull ProgressBar pBar, @NonNull TextView tvDateTo,
      @NonNull TextView tvDetailsService, @NonNull TextView tvNameService,
      @NonNull TextView tvPricePeriod, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.contentMyServices = contentMyServices;
    this.iconContainer = iconContainer;
    this.ivDetail = ivDetail;
    this.ivMyServices = ivMyServices;
    this.pBar = pBar;
    this.tvDateTo = tvDateTo;
    this.tvDetailsService = tvDetailsService;
    this.tvNameService = tvNameService;
    this.tvPricePeriod = tvPricePeriod;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens separately below, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.item_my_service, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, if pBar and tvStatus are both absent, the search stops at pBar, and pBar is the ID
    // reported.
    missingId: {
      // The root itself is used as contentMyServices. The cast runs before any child is searched,
      // so a root that is not a CardView fails with ClassCastException rather than a missing-view
      // error.
      CardView contentMyServices = (CardView) rootView;

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivMyServices;
      ImageView ivMyServices = ViewBindings.findChildViewById(rootView, id);
      if (ivMyServices == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvDetailsService;
      TextView tvDetailsService = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsService == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      TextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvPricePeriod;
      TextView tvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All nine lookups have succeeded. The root is passed twice: once as the binding's root and
      // once as contentMyServices.
      return new ItemMyServiceBinding((CardView) rootView, contentMyServices, iconContainer,
          ivDetail, ivMyServices, pBar, tvDateTo, tvDetailsService, tvNameService, tvPricePeriod,
          tvStatus);
    }
    // The resource name, in "package:id/entry" form, is resolved only on failure and becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
