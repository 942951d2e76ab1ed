/*
 * Binds payments_and_charges_error_banner, whose CardView root is exposed both as getRoot and as
 * container, along with two texts, a button and an icon found beneath it. inflate inflates without
 * attaching, optionally adds the view to the parent, and calls bind. bind casts the root first and
 * then resolves the four descendants in order; the first null breaks out of the labeled block, and
 * the code after it throws with that id's resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class PaymentsAndChargesErrorBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final Button btnToTheMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainTextView;

  private PaymentsAndChargesErrorBannerBinding(@NonNull CardView rootView, @NonNull CardView container, @NonNull TextView additionalTextView, @NonNull Button btnToTheMain, @NonNull ImageView icon, @NonNull TextView mainTextView) {
    this.rootView = rootView;
    this.container = container;
    this.additionalTextView = additionalTextView;
    this.btnToTheMain = btnToTheMain;
    this.icon = icon;
    this.mainTextView = mainTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsAndChargesErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsAndChargesErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attach is false, and the parent is used only for
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.payments_and_charges_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsAndChargesErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to CardView, so container and getRoot are the same view, and a
      // root of another type fails before any lookup.
      CardView container = (CardView) rootView;

      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      // The resource id is btn_to_the_main while the field is btnToTheMain, so an error for this
      // view reports the underscored entry name.
      id = R.id.btn_to_the_main;
      Button btnToTheMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToTheMain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // mainTextView is checked last, so it is named in the error only when the other three views
      // were found.
      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      return new PaymentsAndChargesErrorBannerBinding((CardView) rootView, container, additionalTextView, btnToTheMain, icon, mainTextView);
    }
    // For example, if additionalTextView is present but btn_to_the_main is not, id holds
    // R.id.btn_to_the_main here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
