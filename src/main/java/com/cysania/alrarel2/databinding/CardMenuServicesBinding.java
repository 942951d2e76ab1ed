/*
 * Turns one card_menu_services tree into an object with final fields for its retry button, error
 * block, progress bar, services list, arrow, label and the nested header binding. inflate builds
 * the tree without attaching it, optionally adds it to a parent, then calls bind. bind resolves
 * each child id in a fixed order and throws, naming the first id that is absent. cardContent is
 * the root cast to CardView, so it is the same object getRoot() returns.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardContent;

  /**
   * Stores a binding made over the header view, giving typed access to the header's own children.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ImageView seeAllArrowServices;

  @NonNull
  public final TextView seeAllServices;

  /**
   * Reached only from bind, once every view has been found.
   */
  private CardMenuServicesBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull ProgressBar pBar, @NonNull RecyclerView rvServices,
      @NonNull ImageView seeAllArrowServices, @NonNull TextView seeAllServices) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.pBar = pBar;
    this.rvServices = rvServices;
    this.seeAllArrowServices = seeAllArrowServices;
    this.seeAllServices = seeAllServices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without generated layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the card root and not the parent. bind needs
    // that root, and a non-null parent still produces its layout params.
    View root = inflater.inflate(R.layout.card_menu_services, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Order of these lookups decides which id the error reports when more than one is missing.
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root itself, not a child lookup. A root that is not a CardView fails here with
      // ClassCastException.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind may throw on its own, and that exception leaves this method unchanged.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.seeAllArrowServices;
      ImageView seeAllArrowServices = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrowServices == null) {
        break missingId;
      }

      id = R.id.seeAllServices;
      TextView seeAllServices = ViewBindings.findChildViewById(rootView, id);
      if (seeAllServices == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views.
      return new CardMenuServicesBinding((CardView) rootView, btnTryAgain, cardContent,
          binding_header, llError, pBar, rvServices, seeAllArrowServices, seeAllServices);
    }
    // id holds the id of the failed lookup. If pBar is absent but btnTryAgain, header and llError
    // exist, pBar's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
