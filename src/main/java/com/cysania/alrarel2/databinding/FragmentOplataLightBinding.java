/*
 * Connects the fragment_oplata_light layout to typed fields. inflate creates the tree from the
 * layout and calls bind. bind finds every required child by id, wraps each included sub-layout in
 * its own binding class, and passes all of them to the private constructor. An absent id stops
 * bind with an exception naming it, so an instance never holds a null field. Five fields are
 * nested bindings rather than views, and coordinator is the root itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentOplataLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: bind finds the included toolbar's root by id and hands it to
   * that class's own bind.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final TextView cardInsufficientFunds;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View chooseDivider;

  /**
   * Found by id inside the tree, and a different object from coordinator, which is the root.
   */
  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clOffer;

  @NonNull
  public final NestedScrollView content;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final DonateCardLayoutBinding donateCard;

  /**
   * donateItem and item share one binding type but wrap two separate views, told apart only by
   * their ids.
   */
  @NonNull
  public final ItemRecyclerTopUpOrderBinding donateItem;

  @NonNull
  public final CardView gpayCardMain;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ItemRecyclerTopUpOrderBinding item;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ConstraintLayout moreInfoContainer;

  @NonNull
  public final TextView moreInfoTitle;

  @NonNull
  public final TextView offerAdditionalPlaceholder;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView offerMainPlaceholder;

  @NonNull
  public final TextView offerMoreDescription;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final LinearLayout orders;

  @NonNull
  public final CardView payCardMain;

  @NonNull
  public final PhoneNumberCardBinding searchCard;

  @NonNull
  public final TextView toPayText;

  @NonNull
  public final TextView totalSumTextMain;

  @NonNull
  public final LinearLayout youChooseBlock;

  @NonNull
  public final TextView youChooseText;

  /**
   * Private and called only from bind after every lookup has succeeded, so all fields arrive
   * non-null.
   */
  private FragmentOplataLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull TextView cardInsufficientFunds,
      @NonNull View chooseDivider, @NonNull CoordinatorLayout clContent,
      @NonNull ConstraintLayout clOffer, @NonNull NestedScrollView content,
      @NonNull ConstraintLayout coordinator, @NonNull CardView costCard,
      @NonNull DonateCardLayoutBinding donateCard,
      @NonNull ItemRecyclerTopUpOrderBinding donateItem, @NonNull CardView gpayCardMain,
      @NonNull ImageView iconArrow, @NonNull ItemRecyclerTopUpOrderBinding item,
      @NonNull LinearLayout llPayment, @NonNull ConstraintLayout moreInfoContainer,
      @NonNull TextView moreInfoTitle, @NonNull TextView offerAdditionalPlaceholder,
      @NonNull ImageView offerIcon, @NonNull TextView offerMainPlaceholder,
      @NonNull TextView offerMoreDescription, @NonNull CardView orderCard,
      @NonNull ImageView orderIcon, @NonNull LinearLayout orders, @NonNull CardView payCardMain,
      @NonNull PhoneNumberCardBinding searchCard, @NonNull TextView toPayText,
      @NonNull TextView totalSumTextMain, @NonNull LinearLayout youChooseBlock,
      @NonNull TextView youChooseText) {
    // Plain field copies; the constructor does no checks of its own and relies on bind.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cardInsufficientFunds = cardInsufficientFunds;
    this.chooseDivider = chooseDivider;
    this.clContent = clContent;
    this.clOffer = clOffer;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.donateCard = donateCard;
    this.donateItem = donateItem;
    this.gpayCardMain = gpayCardMain;
    this.iconArrow = iconArrow;
    this.item = item;
    this.llPayment = llPayment;
    this.moreInfoContainer = moreInfoContainer;
    this.moreInfoTitle = moreInfoTitle;
    this.offerAdditionalPlaceholder = offerAdditionalPlaceholder;
    this.offerIcon = offerIcon;
    this.offerMainPlaceholder = offerMainPlaceholder;
    this.offerMoreDescription = offerMoreDescription;
    this.orderCard = orderCard;
    this.orderIcon = orderIcon;
    this.orders = orders;
    this.payCardMain = payCardMain;
    this.searchCard = searchCard;
    this.toPayText = toPayText;
    this.totalSumTextMain = totalSumTextMain;
    this.youChooseBlock = youChooseBlock;
    this.youChooseText = youChooseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that coordinator exposes.
    return rootView;
  }

  @NonNull
  public static FragmentOplataLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOplataLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that
    // parent, while the add itself happens below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_oplata_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOplataLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Checks run in field order, and whichever id is missing first is the one reported. For
    // example, a tree lacking both costCard and orders reports costCard, because id still holds
    // R.id.costCard when the break occurs.
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        // Breaking before the nested bind means a missing include is reported by its own id, here
        // R.id.appToolbar.
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a real view.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.card_insufficient_funds;
      // Resource ids with underscores, such as card_insufficient_funds, map to camelCase fields,
      // here cardInsufficientFunds.
      TextView cardInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (cardInsufficientFunds == null) {
        break missingId;
      }

      id = R.id.chooseDivider;
      View chooseDivider = ViewBindings.findChildViewById(rootView, id);
      if (chooseDivider == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class at this id throws ClassCastException rather than breaking out.
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clOffer;
      ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }

      id = R.id.content;
      // Here the field named content is a NestedScrollView found by id, unlike the two onboarding
      // bindings, where content is the root.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup: the root is cast to ConstraintLayout, which it must be, or this throws.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.donateCard;
      View donateCard = ViewBindings.findChildViewById(rootView, id);
      if (donateCard == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included card's root becomes a DonateCardLayoutBinding.
      DonateCardLayoutBinding binding_donateCard = DonateCardLayoutBinding.bind(donateCard);

      id = R.id.donateItem;
      View donateItem = ViewBindings.findChildViewById(rootView, id);
      if (donateItem == null) {
        break missingId;
      }
      // Bound from the view found under R.id.donateItem; binding_item below is built the same way
      // from R.id.item.
      ItemRecyclerTopUpOrderBinding binding_donateItem = ItemRecyclerTopUpOrderBinding.bind(donateItem);

      id = R.id.gpayCardMain;
      CardView gpayCardMain = ViewBindings.findChildViewById(rootView, id);
      if (gpayCardMain == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      ItemRecyclerTopUpOrderBinding binding_item = ItemRecyclerTopUpOrderBinding.bind(item);

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.moreInfoContainer;
      ConstraintLayout moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.moreInfoTitle;
      TextView moreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitle == null) {
        break missingId;
      }

      id = R.id.offerAdditionalPlaceholder;
      TextView offerAdditionalPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerAdditionalPlaceholder == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.offerMainPlaceholder;
      TextView offerMainPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerMainPlaceholder == null) {
        break missingId;
      }

      id = R.id.offerMoreDescription;
      TextView offerMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerMoreDescription == null) {
        break missingId;
      }

      id = R.id.orderCard;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orders;
      LinearLayout orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.payCardMain;
      CardView payCardMain = ViewBindings.findChildViewById(rootView, id);
      if (payCardMain == null) {
        break missingId;
      }

      id = R.id.searchCard;
      View searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }
      // searchCard is the last nested binding; after it every remaining lookup is a plain view.
      PhoneNumberCardBinding binding_searchCard = PhoneNumberCardBinding.bind(searchCard);

      id = R.id.toPayText;
      TextView toPayText = ViewBindings.findChildViewById(rootView, id);
      if (toPayText == null) {
        break missingId;
      }

      id = R.id.totalSumTextMain;
      TextView totalSumTextMain = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTextMain == null) {
        break missingId;
      }

      id = R.id.youChooseBlock;
      LinearLayout youChooseBlock = ViewBindings.findChildViewById(rootView, id);
      if (youChooseBlock == null) {
        break missingId;
      }

      id = R.id.youChooseText;
      TextView youChooseText = ViewBindings.findChildViewById(rootView, id);
      if (youChooseText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Argument order must match the
      // constructor's parameter list, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new FragmentOplataLightBinding((ConstraintLayout) rootView, binding_appToolbar,
          cardInsufficientFunds, chooseDivider, clContent, clOffer, content, coordinator, costCard,
          binding_donateCard, binding_donateItem, gpayCardMain, iconArrow, binding_item, llPayment,
          moreInfoContainer, moreInfoTitle, offerAdditionalPlaceholder, offerIcon,
          offerMainPlaceholder, offerMoreDescription, orderCard, orderIcon, orders, payCardMain,
          binding_searchCard, toPayText, totalSumTextMain, youChooseBlock, youChooseText);
    }
    // Runs only after a break; getResourceName turns the integer in id into a name such as
    // com.cysania.alrarel2:id/costCard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though no null was dereferenced. Callers
    // catching it see the message prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
