/*
 * Binds the donation card layout: its CardView root, several text views, an amount edit field, a
 * radio group, a SwitchButton from the imported library, a toggle container, and three nested item
 * bindings for the price buttons. bind resolves every required child by id. Each price button view
 * is wrapped by passing it to ItemDonationButtonMoneyAmountBinding.bind, so the nested holders are
 * built inside this same pass. inflate only creates the tree, optionally attaches it, and
 * delegates to bind. All references are final and fixed once the card is bound.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class DonateCardLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; content is the same CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextView donateAdditionalText;

  @NonNull
  public final TextView donateDetailsText;

  @NonNull
  public final TextView donateMainText;

  @NonNull
  public final EditText donatePriceEditText;

  @NonNull
  public final TextView donateSumTitleText;

  /**
   * The three price fields are nested bindings rather than plain views; their own fields reach
   * into each button's subtree.
   */
  @NonNull
  public final ItemDonationButtonMoneyAmountBinding highPrice;

  @NonNull
  public final ItemDonationButtonMoneyAmountBinding lowPrice;

  @NonNull
  public final ItemDonationButtonMoneyAmountBinding mediumPrice;

  /**
   * A separate child found by id; this binding does not tie it to the three price buttons.
   */
  @NonNull
  public final RadioGroup radioGroupDonationMoneyAmount;

  @NonNull
  public final SwitchButton showDonationCardSwitcher;

  @NonNull
  public final LinearLayout toggleDonationBlock;

  private DonateCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull TextView donateAdditionalText, @NonNull TextView donateDetailsText,
      @NonNull TextView donateMainText, @NonNull EditText donatePriceEditText,
      @NonNull TextView donateSumTitleText, @NonNull ItemDonationButtonMoneyAmountBinding highPrice,
      @NonNull ItemDonationButtonMoneyAmountBinding lowPrice,
      @NonNull ItemDonationButtonMoneyAmountBinding mediumPrice,
      @NonNull RadioGroup radioGroupDonationMoneyAmount,
      @NonNull SwitchButton showDonationCardSwitcher, @NonNull LinearLayout toggleDonationBlock) {
    this.rootView = rootView;
    this.content = content;
    this.donateAdditionalText = donateAdditionalText;
    this.donateDetailsText = donateDetailsText;
    this.donateMainText = donateMainText;
    this.donatePriceEditText = donatePriceEditText;
    this.donateSumTitleText = donateSumTitleText;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.mediumPrice = mediumPrice;
    this.radioGroupDonationMoneyAmount = radioGroupDonationMoneyAmount;
    this.showDonationCardSwitcher = showDonationCardSwitcher;
    this.toggleDonationBlock = toggleDonationBlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; with attachToParent true the explicit
    // addView needs it to be non-null.
    View root = inflater.inflate(R.layout.donate_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateCardLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      // content is the root recast before any lookup. A root that is not a CardView therefore
      // throws ClassCastException before any missing-id check can run.
      CardView content = (CardView) rootView;

      id = R.id.donateAdditionalText;
      TextView donateAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (donateAdditionalText == null) {
        break missingId;
      }

      id = R.id.donateDetailsText;
      TextView donateDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (donateDetailsText == null) {
        break missingId;
      }

      id = R.id.donateMainText;
      TextView donateMainText = ViewBindings.findChildViewById(rootView, id);
      if (donateMainText == null) {
        break missingId;
      }

      id = R.id.donatePriceEditText;
      EditText donatePriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (donatePriceEditText == null) {
        break missingId;
      }

      id = R.id.donateSumTitleText;
      TextView donateSumTitleText = ViewBindings.findChildViewById(rootView, id);
      if (donateSumTitleText == null) {
        break missingId;
      }

      id = R.id.highPrice;
      // Looked up as a plain View because the typed access comes from the nested binding built
      // just below. It is only built once the view is known to be non-null.
      View highPrice = ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }
      ItemDonationButtonMoneyAmountBinding binding_highPrice = ItemDonationButtonMoneyAmountBinding.bind(highPrice);

      id = R.id.lowPrice;
      View lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }
      // Wrapping happens immediately after each successful lookup, so highPrice is already wrapped
      // before the lowPrice lookup even runs.
      ItemDonationButtonMoneyAmountBinding binding_lowPrice = ItemDonationButtonMoneyAmountBinding.bind(lowPrice);

      id = R.id.mediumPrice;
      View mediumPrice = ViewBindings.findChildViewById(rootView, id);
      if (mediumPrice == null) {
        break missingId;
      }
      ItemDonationButtonMoneyAmountBinding binding_mediumPrice = ItemDonationButtonMoneyAmountBinding.bind(mediumPrice);

      id = R.id.radio_group_donation_money_amount;
      RadioGroup radioGroupDonationMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDonationMoneyAmount == null) {
        break missingId;
      }

      id = R.id.showDonationCardSwitcher;
      // Typed as the library's SwitchButton; a view with this id of another type would fail at the
      // assignment.
      SwitchButton showDonationCardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (showDonationCardSwitcher == null) {
        break missingId;
      }

      id = R.id.toggleDonationBlock;
      LinearLayout toggleDonationBlock = ViewBindings.findChildViewById(rootView, id);
      if (toggleDonationBlock == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content, so getRoot and content return the
      // same card.
      return new DonateCardLayoutBinding((CardView) rootView, content, donateAdditionalText,
          donateDetailsText, donateMainText, donatePriceEditText, donateSumTitleText,
          binding_highPrice, binding_lowPrice, binding_mediumPrice, radioGroupDonationMoneyAmount,
          showDonationCardSwitcher, toggleDonationBlock);
    }
    // id still holds the lookup that broke out. For example, with every text and edit view present
    // but mediumPrice absent, highPrice and lowPrice are found and wrapped first. id is then
    // R.id.mediumPrice, and the message ends in a name of the form package:id/mediumPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
