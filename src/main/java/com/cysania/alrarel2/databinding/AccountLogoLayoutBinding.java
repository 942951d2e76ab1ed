/*
 * Binds the account_logo_layout views to typed fields so callers do not repeat id lookups. inflate
 * builds the view tree, optionally adds it to a parent, then passes it to bind. bind finds the
 * card, avatar image and three text views in a fixed order. If any one is absent it throws before
 * building the object, so a binding either has all five views or does not exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class AccountLogoLayoutBinding implements ViewBinding {
  /**
   * The inflated layout itself, exposed through getRoot instead of as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView accountCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvNumberAccount;

  private AccountLogoLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView accountCard,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvNameAccount, @NonNull TextView tvNumberAccount) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.ivAvatar = ivAvatar;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvNumberAccount = tvNumberAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the new root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // Attaching is done separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.account_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLogoLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    // Lookups run in field order and stop at the first null. If both the card and the avatar are
    // absent, only accountCard is reported.
    missingId: {
      id = R.id.accountCard;
      CardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvNameAccount;
      TextView tvNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAccount == null) {
        break missingId;
      }

      id = R.id.tvNumberAccount;
      TextView tvNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new AccountLogoLayoutBinding((LinearLayout) rootView, accountCard, ivAvatar,
          tvFirstSymbolMain, tvNameAccount, tvNumberAccount);
    }
    // getResourceName turns the numeric id back into its package:type/name text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
