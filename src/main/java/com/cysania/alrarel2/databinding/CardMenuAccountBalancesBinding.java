/*
 * Binds the card_menu_account_balances layout to typed references. Both inflate overloads build
 * the view tree from that layout resource, optionally add it to a parent, and hand the root to
 * bind. bind looks up each required child by resource ID in a fixed order, stops at the first one
 * that is absent, and throws a NullPointerException naming that ID. When every view is found, the
 * private constructor stores them in final public fields. The nested header is wrapped in its own
 * binding, and cardContent is the root CardView itself.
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
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are final and filled once, so views added or replaced after bind are not reflected
 * here; the fields keep the instances found at bind time.
 */
public final class CardMenuAccountBalancesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView balancesRv;

  @NonNull
  public final Button btControlLines;

  @NonNull
  public final Button btnReorderAccount;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final Button btnTopUpReorderAccount;

  /**
   * Not looked up by ID: bind assigns the root CardView to it, so cardContent and getRoot() return
   * the same object.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final MaterialCardView creditCard;

  @NonNull
  public final LinearLayout creditMoneyBtn;

  /**
   * Holds a nested binding, not a raw view: bind finds the view with R.id.header and passes it to
   * CardMenuHeaderBinding.bind.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView mainBalanceTv;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LinearLayout nextPaymentDateTv;

  @NonNull
  public final ProgressBar pBarBalanceAccount;

  @NonNull
  public final LinearLayout reorderLayoutAccount;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView tariffDateTitleTv;

  @NonNull
  public final TextView tariffDateTv;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private CardMenuAccountBalancesBinding(@NonNull CardView rootView,
      @NonNull TextView additionalText, @NonNull ImageView arrowIcon,
      @NonNull RecyclerView balancesRv, @NonNull Button btControlLines,
      @NonNull Button btnReorderAccount, @NonNull Button btnTopUp,
      @NonNull Button btnTopUpReorderAccount, @NonNull CardView cardContent,
      @NonNull MaterialCardView creditCard, @NonNull LinearLayout creditMoneyBtn,
      @NonNull CardMenuHeaderBinding header, @NonNull ImageView infoIcon,
      @NonNull TextView mainBalanceTv, @NonNull TextView mainText,
      @NonNull LinearLayout nextPaymentDateTv, @NonNull ProgressBar pBarBalanceAccount,
      @NonNull LinearLayout reorderLayoutAccount, @NonNull ImageView seeAllArrow,
      @NonNull TextView seeAllText, @NonNull TextView tariffDateTitleTv,
      @NonNull TextView tariffDateTv) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.arrowIcon = arrowIcon;
    this.balancesRv = balancesRv;
    this.btControlLines = btControlLines;
    this.btnReorderAccount = btnReorderAccount;
    this.btnTopUp = btnTopUp;
    this.btnTopUpReorderAccount = btnTopUpReorderAccount;
    this.cardContent = cardContent;
    this.creditCard = creditCard;
    this.creditMoneyBtn = creditMoneyBtn;
    this.header = header;
    this.infoIcon = infoIcon;
    this.mainBalanceTv = mainBalanceTv;
    this.mainText = mainText;
    this.nextPaymentDateTv = nextPaymentDateTv;
    this.pBarBalanceAccount = pBarBalanceAccount;
    this.reorderLayoutAccount = reorderLayoutAccount;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
    this.tariffDateTitleTv = tariffDateTitleTv;
    this.tariffDateTv = tariffDateTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuAccountBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the layout_* attributes of the root element into
    // LayoutParams, and nothing is attached; the caller adds the root and supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuAccountBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build LayoutParams for the
    // root and returns the layout's own root; with attach true it would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.card_menu_account_balances, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CardMenuAccountBalancesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup and every failed check breaks out of this block.
    // For example, if arrowIcon is absent, balancesRv and later views are never looked up, and the
    // message names arrowIcon.
    missingId: {
      id = R.id.additionalText;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException.
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.balancesRv;
      RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
      if (balancesRv == null) {
        break missingId;
      }

      id = R.id.btControlLines;
      Button btControlLines = ViewBindings.findChildViewById(rootView, id);
      if (btControlLines == null) {
        break missingId;
      }

      id = R.id.btnReorderAccount;
      Button btnReorderAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderAccount == null) {
        break missingId;
      }

      id = R.id.btnTopUp;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.btnTopUpReorderAccount;
      Button btnTopUpReorderAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpReorderAccount == null) {
        break missingId;
      }

      // The root is cast to CardView rather than found by ID; any other root type throws
      // ClassCastException here, after the earlier lookups have passed.
      CardView cardContent = (CardView) rootView;

      id = R.id.creditCard;
      MaterialCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.creditMoneyBtn;
      LinearLayout creditMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditMoneyBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because it is handed to CardMenuHeaderBinding.bind rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this bind.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.mainBalanceTv;
      TextView mainBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBalanceTv == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.nextPaymentDateTv;
      LinearLayout nextPaymentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateTv == null) {
        break missingId;
      }

      id = R.id.pBarBalanceAccount;
      ProgressBar pBarBalanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (pBarBalanceAccount == null) {
        break missingId;
      }

      id = R.id.reorderLayoutAccount;
      LinearLayout reorderLayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayoutAccount == null) {
        break missingId;
      }

      id = R.id.seeAllArrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.tariffDateTitleTv;
      TextView tariffDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffDateTitleTv == null) {
        break missingId;
      }

      id = R.id.tariffDateTv;
      TextView tariffDateTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffDateTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // which is the same object as cardContent.
      return new CardMenuAccountBalancesBinding((CardView) rootView, additionalText, arrowIcon,
          balancesRv, btControlLines, btnReorderAccount, btnTopUp, btnTopUpReorderAccount, cardContent,
          creditCard, creditMoneyBtn, binding_header, infoIcon, mainBalanceTv, mainText,
          nextPaymentDateTv, pBarBalanceAccount, reorderLayoutAccount, seeAllArrow, seeAllText,
          tariffDateTitleTv, tariffDateTv);
    }
    // Reached only through a break; getResourceName turns the int ID into a package:type/entry
    // name for the message and throws Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch; the message carries the resolved name
    // of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
