/*
 * Gives typed access to the shop bottom sheet layout, whose root is a CoordinatorLayout. Either
 * inflate overload builds the tree from R.layout.map_bottom_sheet and hands the root to bind. bind
 * fetches twelve children by id, one for each public field except bottomSheet, and passes them all
 * to the private constructor. If any child is missing, bind stops with a NullPointerException that
 * names that id, so every binding it returns has all fields set. A caller that already holds an
 * inflated view can call bind directly and skip inflation.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapBottomSheetBinding implements ViewBinding {
  /**
   * rootView and bottomSheet hold the same CoordinatorLayout, because bind passes the root in for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final CardView cvShop;

  @NonNull
  public final FloatingActionButton directionShopButton;

  @NonNull
  public final RelativeLayout scheduleContainer;

  @NonNull
  public final LinearLayout servicesContainer;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final RelativeLayout shopAddressContainer;

  @NonNull
  public final TextView shopAddressText;

  @NonNull
  public final LinearLayout shopContainer;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final LinearLayout shopNameContainer;

  @NonNull
  public final TextView shopScheduleText;

  @NonNull
  public final TextView shopText;

  private MapBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull CardView cvShop,
      @NonNull FloatingActionButton directionShopButton, @NonNull RelativeLayout scheduleContainer,
      @NonNull LinearLayout servicesContainer, @NonNull TextView servicesText,
      @NonNull RelativeLayout shopAddressContainer, @NonNull TextView shopAddressText,
      @NonNull LinearLayout shopContainer, @NonNull TextView shopDistance,
      @NonNull LinearLayout shopNameContainer, @NonNull TextView shopScheduleText,
      @NonNull TextView shopText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cvShop = cvShop;
    this.directionShopButton = directionShopButton;
    this.scheduleContainer = scheduleContainer;
    this.servicesContainer = servicesContainer;
    this.servicesText = servicesText;
    this.shopAddressContainer = shopAddressContainer;
    this.shopAddressText = shopAddressText;
    this.shopContainer = shopContainer;
    this.shopDistance = shopDistance;
    this.shopNameContainer = shopNameContainer;
    this.shopScheduleText = shopScheduleText;
    this.shopText = shopText;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can resolve its layout params. Attaching happens
    // separately below, and with attachToParent true a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as bottomSheet, so this cast runs before any lookup. If the layout root is
      // another view type, it throws a ClassCastException before any id is checked.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      // Each lookup searches the root's child views for the id and returns null if it is absent. A
      // null jumps straight to the error code after the block, and the remaining ids are never
      // checked.
      id = R.id.cvShop;
      CardView cvShop = ViewBindings.findChildViewById(rootView, id);
      if (cvShop == null) {
        break missingId;
      }

      id = R.id.directionShopButton;
      FloatingActionButton directionShopButton = ViewBindings.findChildViewById(rootView, id);
      if (directionShopButton == null) {
        break missingId;
      }

      id = R.id.scheduleContainer;
      RelativeLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.servicesContainer;
      LinearLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.servicesText;
      TextView servicesText = ViewBindings.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      id = R.id.shopAddressContainer;
      RelativeLayout shopAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressContainer == null) {
        break missingId;
      }

      id = R.id.shopAddressText;
      TextView shopAddressText = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressText == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      LinearLayout shopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.shopDistance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shopNameContainer;
      LinearLayout shopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopNameContainer == null) {
        break missingId;
      }

      id = R.id.shopScheduleText;
      TextView shopScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (shopScheduleText == null) {
        break missingId;
      }

      id = R.id.shopText;
      TextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as bottomSheet, which keeps those two fields the
      // same object.
      return new MapBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet, cvShop,
          directionShopButton, scheduleContainer, servicesContainer, servicesText,
          shopAddressContainer, shopAddressText, shopContainer, shopDistance, shopNameContainer,
          shopScheduleText, shopText);
    }
    // For example, if shopDistance is absent, id still holds R.id.shopDistance. getResourceName
    // turns it into a name of the form package:id/shopDistance, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
