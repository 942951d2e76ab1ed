/*
 * Binds the card_account_balance_item layout, whose root is a CardView, to eleven typed child
 * views: a ConstraintLayout, four ImageViews and six TextViews. inflate creates the tree and
 * delegates to bind, which looks up every child by id in the order the fields are declared. Only
 * when all eleven are found does bind call the private constructor. The first missing view stops
 * the search and raises a NullPointerException naming its resource. Callers reach the card itself
 * through getRoot and its inner views through the public final fields.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardAccountBalanceItemBinding implements ViewBinding {
  /**
   * The CardView handed back by getRoot. clContainer is a separate ConstraintLayout found beneath
   * it by id, not the root itself, so code that needs the card and code that needs that inner
   * layout must use different references.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCursorRight;

  @NonNull
  public final ImageView ivInfinitySecondValue;

  @NonNull
  public final ImageView ivInfinityThirdValue;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final TextView tvTypeAccount;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. All eleven public
   * fields are final, so they stay set and non-null for the life of the instance.
   */
  private CardAccountBalanceItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCursorRight, @NonNull ImageView ivInfinitySecondValue,
      @NonNull ImageView ivInfinityThirdValue, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvFirstValue, @NonNull TextView tvNameAccount,
      @NonNull TextView tvSecondValue, @NonNull TextView tvThirdValue,
      @NonNull TextView tvTypeAccount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivCursorRight = ivCursorRight;
    this.ivInfinitySecondValue = ivInfinitySecondValue;
    this.ivInfinityThirdValue = ivInfinityThirdValue;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvFirstValue = tvFirstValue;
    this.tvNameAccount = tvNameAccount;
    this.tvSecondValue = tvSecondValue;
    this.tvThirdValue = tvThirdValue;
    this.tvTypeAccount = tvTypeAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAccountBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAccountBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater generate layout params for the root, while attaching is
    // left to the addView below. That call needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_account_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAccountBalanceItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this block is the only way to reach the throw. The return inside it is
    // reached only after all eleven checks pass.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView for the id, so the
      // CardView root itself is not one of the matches.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCursorRight;
      ImageView ivCursorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCursorRight == null) {
        break missingId;
      }

      id = R.id.ivInfinitySecondValue;
      ImageView ivInfinitySecondValue = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitySecondValue == null) {
        break missingId;
      }

      id = R.id.ivInfinityThirdValue;
      ImageView ivInfinityThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinityThirdValue == null) {
        break missingId;
      }

      // Example: if tvFirstSymbolMain is absent, the five lookups before it have succeeded. id now
      // holds R.id.tvFirstSymbolMain, the five later lookups never run, and the thrown message
      // ends with that id's resource name.
      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvFirstValue;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tvNameAccount;
      TextView tvNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAccount == null) {
        break missingId;
      }

      id = R.id.tvSecondValue;
      TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tvThirdValue;
      TextView tvThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdValue == null) {
        break missingId;
      }

      id = R.id.tvTypeAccount;
      TextView tvTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of any other type makes bind
      // throw ClassCastException instead of the missing-view error.
      return new CardAccountBalanceItemBinding((CardView) rootView, clContainer, ivAvatar,
          ivCursorRight, ivInfinitySecondValue, ivInfinityThirdValue, tvFirstSymbolMain,
          tvFirstValue, tvNameAccount, tvSecondValue, tvThirdValue, tvTypeAccount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
