/*
 * Binds the card_menu_account_myservices layout to typed references. Both inflate overloads build
 * the tree, optionally add it to a parent, and then call bind. bind fetches each required child by
 * ID, stopping at the first absent one with a NullPointerException that names it. Otherwise, it
 * passes the views to the private constructor for the final fields. The header field is a nested
 * CardMenuHeaderBinding, and cardContent is the root CardView itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CardMenuAccountMyservicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSelectService;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Not found by ID; bind assigns the root CardView, so this and getRoot() return the same object.
   */
  @NonNull
  public final CardView cardContent;

  /**
   * Nested binding built from the view with R.id.header via CardMenuHeaderBinding.bind.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llSelectedServices;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvMyServices;

  @NonNull
  public final TextView tvTitleError;

  private CardMenuAccountMyservicesBinding(@NonNull CardView rootView,
      @NonNull Button btnSelectService, @NonNull Button btnTryAgain, @NonNull CardView cardContent,
      @NonNull CardMenuHeaderBinding header, @NonNull LinearLayout llError,
      @NonNull LinearLayout llSelectedServices, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rvMyServices, @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnSelectService = btnSelectService;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.llSelectedServices = llSelectedServices;
    this.pBar = pBar;
    this.rvMyServices = rvMyServices;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuAccountMyservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes yield no LayoutParams and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuAccountMyservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attach stays false so the returned view is the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.card_menu_account_myservices, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuAccountMyservicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then names that view. For example, if
    // btnSelectService is missing, the message names it even if btnTryAgain is also absent.
    missingId: {
      id = R.id.btnSelectService;
      Button btnSelectService = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectService == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The root cast happens after two lookups, so a root that is not a CardView first passes the
      // btnSelectService and btnTryAgain checks, then throws ClassCastException here.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only with a non-null header; exceptions from the nested bind propagate unchanged.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llSelectedServices;
      LinearLayout llSelectedServices = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedServices == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvMyServices;
      RecyclerView rvMyServices = ViewBindings.findChildViewById(rootView, id);
      if (rvMyServices == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      return new CardMenuAccountMyservicesBinding((CardView) rootView, btnSelectService, btnTryAgain,
          cardContent, binding_header, llError, llSelectedServices, pBar, rvMyServices, tvTitleError);
    }
    // Resolves the first missing ID to its package:type/entry name; an ID that is not a known
    // resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
