/*
 * Holds typed references to the views of the fragment_top_up_success layout: the amount, card and
 * phone texts, the auto-pay promo blocks and their buttons, the donate result views, the save-card
 * switch and the action buttons. inflate loads the layout and passes it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up each id under the root in a fixed order
 * and throws on the first one that is absent. The root must be a CoordinatorLayout, which getRoot
 * returns and which is also stored as coordinator. The toolbar is held as its own nested binding,
 * not as a raw view.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Every field is final and set only by the private constructor, so a binding stays tied to the
 * tree it was bound to. Binding a fresh tree means calling bind again.
 */
public final class FragmentTopUpSuccessBinding implements ViewBinding {
  /**
   * The top view of the bound tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * This is the nested binding built from the view with the appToolbar id, not that view itself.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final Button autoPayInnerActionBtn;

  @NonNull
  public final Button autoPayOuterActionBtn;

  @NonNull
  public final MaterialCardView autoPayPromoInnerBlock;

  @NonNull
  public final MaterialCardView autoPayPromoOuterBlock;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final NestedScrollView content;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView costCard;

  /**
   * This is typed as plain View, so bind accepts a view of any class under this id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout donateFailedContainer;

  @NonNull
  public final TextView donateFailedErrorText;

  @NonNull
  public final TextView donateMainText;

  @NonNull
  public final TextView donateReceipt;

  @NonNull
  public final CardView homeCard;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoDescription2;

  @NonNull
  public final ImageView mainMenuIcon;

  @NonNull
  public final TextView mainMenuName;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout refillGiftContainer;

  @NonNull
  public final MaterialCardView saveCardContainer;

  @NonNull
  public final TextView saveCardDescription;

  @NonNull
  public final SwitchButton saveCardSwitcher;

  @NonNull
  public final TextView saveTitle;

  @NonNull
  public final Button takeButton;

  @NonNull
  public final Button topUpAgainButton;

  /**
   * There are 31 parameters, passed by position from the end of bind. Many share a type: the two
   * auto-pay Buttons, the three MaterialCardViews, the many TextViews. Reordering here without
   * reordering that call would swap views with no compile error.
   */
  private FragmentTopUpSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountText, @NonNull LayoutLifeYouToolbarBinding appToolbar,
      @NonNull Button autoPayInnerActionBtn, @NonNull Button autoPayOuterActionBtn,
      @NonNull MaterialCardView autoPayPromoInnerBlock,
      @NonNull MaterialCardView autoPayPromoOuterBlock, @NonNull TextView cardText,
      @NonNull NestedScrollView content, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView costCard, @NonNull View divider,
      @NonNull LinearLayout donateFailedContainer, @NonNull TextView donateFailedErrorText,
      @NonNull TextView donateMainText, @NonNull TextView donateReceipt, @NonNull CardView homeCard,
      @NonNull TextView infoDescription, @NonNull TextView infoDescription2,
      @NonNull ImageView mainMenuIcon, @NonNull TextView mainMenuName,
      @NonNull RecyclerView menuRecycler, @NonNull TextView offerText,
      @NonNull TextView phoneText, @NonNull ConstraintLayout refillGiftContainer,
      @NonNull MaterialCardView saveCardContainer,
      @NonNull TextView saveCardDescription, @NonNull SwitchButton saveCardSwitcher,
      @NonNull TextView saveTitle, @NonNull Button takeButton, @NonNull Button topUpAgainButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.appToolbar = appToolbar;
    this.autoPayInnerActionBtn = autoPayInnerActionBtn;
    this.autoPayOuterActionBtn = autoPayOuterActionBtn;
    this.autoPayPromoInnerBlock = autoPayPromoInnerBlock;
    this.autoPayPromoOuterBlock = autoPayPromoOuterBlock;
    this.cardText = cardText;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.divider = divider;
    this.donateFailedContainer = donateFailedContainer;
    this.donateFailedErrorText = donateFailedErrorText;
    this.donateMainText = donateMainText;
    this.donateReceipt = donateReceipt;
    this.homeCard = homeCard;
    this.infoDescription = infoDescription;
    this.infoDescription2 = infoDescription2;
    this.mainMenuIcon = mainMenuIcon;
    this.mainMenuName = mainMenuName;
    this.menuRecycler = menuRecycler;
    this.offerText = offerText;
    this.phoneText = phoneText;
    this.refillGiftContainer = refillGiftContainer;
    this.saveCardContainer = saveCardContainer;
    this.saveCardDescription = saveCardDescription;
    this.saveCardSwitcher = saveCardSwitcher;
    this.saveTitle = saveTitle;
    this.takeButton = takeButton;
    this.topUpAgainButton = topUpAgainButton;
  }

  /**
   * This satisfies ViewBinding and returns the same instance as coordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes that need a parent to produce layout params
   * are not applied, and nothing is attached.
   */
  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. The parent only supplies layout params, and bind receives the new tree.
    View root = inflater.inflate(R.layout.fragment_top_up_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id left at the
    // failed id. If every lookup succeeds, the method returns inside the block, so the throw runs
    // only on failure.
    missingId: {
      id = R.id.amountText;
      // The return type of findChildViewById comes from the local's declared type. A view found
      // under the right id but of an incompatible class throws ClassCastException at this
      // assignment, which is separate from the missing-id path.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // This is found as a plain View because it is only passed on to
      // LayoutLifeYouToolbarBinding.bind.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found. If a later lookup fails, it
      // is simply discarded along with the rest.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.autoPayInnerActionBtn;
      Button autoPayInnerActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPayInnerActionBtn == null) {
        break missingId;
      }

      id = R.id.autoPayOuterActionBtn;
      Button autoPayOuterActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOuterActionBtn == null) {
        break missingId;
      }

      id = R.id.autoPayPromoInnerBlock;
      MaterialCardView autoPayPromoInnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (autoPayPromoInnerBlock == null) {
        break missingId;
      }

      id = R.id.autoPayPromoOuterBlock;
      MaterialCardView autoPayPromoOuterBlock = ViewBindings.findChildViewById(rootView, id);
      if (autoPayPromoOuterBlock == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup for this view: the root itself is the coordinator. A root of another
      // type throws ClassCastException here, after the ids checked above have been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is declared as View, so this lookup fails only when the id is absent, never
      // because of the view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.donateFailedContainer;
      LinearLayout donateFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (donateFailedContainer == null) {
        break missingId;
      }

      id = R.id.donateFailedErrorText;
      TextView donateFailedErrorText = ViewBindings.findChildViewById(rootView, id);
      if (donateFailedErrorText == null) {
        break missingId;
      }

      id = R.id.donateMainText;
      TextView donateMainText = ViewBindings.findChildViewById(rootView, id);
      if (donateMainText == null) {
        break missingId;
      }

      id = R.id.donateReceipt;
      TextView donateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (donateReceipt == null) {
        break missingId;
      }

      id = R.id.homeCard;
      CardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoDescription2;
      // This is checked separately from infoDescription, so the layout must contain both ids.
      TextView infoDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription2 == null) {
        break missingId;
      }

      id = R.id.mainMenuIcon;
      ImageView mainMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuIcon == null) {
        break missingId;
      }

      id = R.id.mainMenuName;
      TextView mainMenuName = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuName == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.refillGiftContainer;
      ConstraintLayout refillGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (refillGiftContainer == null) {
        break missingId;
      }

      id = R.id.saveCardContainer;
      MaterialCardView saveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCardContainer == null) {
        break missingId;
      }

      id = R.id.saveCardDescription;
      TextView saveCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (saveCardDescription == null) {
        break missingId;
      }

      id = R.id.saveCardSwitcher;
      // SwitchButton comes from an external library. A platform switch placed under this id would
      // throw ClassCastException at this assignment rather than report a missing id.
      SwitchButton saveCardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveCardSwitcher == null) {
        break missingId;
      }

      id = R.id.saveTitle;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      id = R.id.takeButton;
      Button takeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeButton == null) {
        break missingId;
      }

      id = R.id.topUpAgainButton;
      Button topUpAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpAgainButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order. The root is cast again for the
      // private field, so rootView and coordinator hold the same object.
      return new FragmentTopUpSuccessBinding((CoordinatorLayout) rootView, amountText,
          binding_appToolbar, autoPayInnerActionBtn, autoPayOuterActionBtn, autoPayPromoInnerBlock,
          autoPayPromoOuterBlock, cardText, content, coordinator, costCard, divider,
          donateFailedContainer, donateFailedErrorText, donateMainText, donateReceipt, homeCard,
          infoDescription, infoDescription2, mainMenuIcon, mainMenuName, menuRecycler, offerText,
          phoneText, refillGiftContainer, saveCardContainer, saveCardDescription, saveCardSwitcher, saveTitle, takeButton, topUpAgainButton);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.cysania.alrarel2:id/topUpAgainButton" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named. For example, if both homeCard and
    // takeButton are absent, the homeCard check runs first and breaks out, so the message names
    // homeCard only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
