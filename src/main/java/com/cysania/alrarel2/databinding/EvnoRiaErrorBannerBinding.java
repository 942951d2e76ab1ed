/*
 * Binds the error banner layout: a CardView root with two text views, a button and an image.
 * inflate builds the tree and passes it to bind. bind looks up each required child in a fixed
 * order and either returns a binding holding all of them or throws an exception naming the first
 * one that is absent. container and the private root hold the same CardView.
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

public final class EvnoRiaErrorBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final Button btnToTheMain;

  /**
   * Alias of the root returned by getRoot, not a view found by ID.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainTextView;

  private EvnoRiaErrorBannerBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull Button btnToTheMain,
      @NonNull CardView container, @NonNull ImageView icon, @NonNull TextView mainTextView) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.btnToTheMain = btnToTheMain;
    this.container = container;
    this.icon = icon;
    this.mainTextView = mainTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRiaErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRiaErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens on the next lines, and
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.payments_and_charges_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoRiaErrorBannerBinding bind(@NonNull View rootView) {
    // Each step sets id before it searches, so after a break id identifies the lookup that failed.
    // The order additionalTextView, btn_to_the_main, icon, mainTextView decides which name is
    // reported when several views are absent.
    int id;
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.btn_to_the_main;
      Button btnToTheMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToTheMain == null) {
        break missingId;
      }

      // The cast sits inside the block after two lookups. A root that is not a CardView therefore
      // throws ClassCastException only when both earlier children were found; otherwise the
      // missing-view message comes first.
      CardView container = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      return new EvnoRiaErrorBannerBinding((CardView) rootView, additionalTextView,
          btnToTheMain, container, icon, mainTextView);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name. The
    // NullPointerException keeps bind from ever returning null, which matches its @NonNull
    // contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
