/*
 * Binds the item_autopay layout: a FrameLayout root holding fourteen required children. These
 * include two ConstraintLayout Group objects, an empty-state LinearLayout, and a CardView whose id
 * is rootView. Because that child takes the name rootView, the outer root is kept in rootView_,
 * and getRoot returns that field. inflate builds the tree and delegates to bind, which checks the
 * children in order and throws naming the first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemAutopayBinding implements ViewBinding {
  /**
   * The outer FrameLayout. Do not confuse it with the public rootView field, which is a CardView
   * inside it.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Found by id like the other children; a ConstraintLayout Group is a view in its own right, so a
   * missing Group fails bind just as a missing TextView would.
   */
  @NonNull
  public final Group addAutoPay;

  @NonNull
  public final Group autoPayItem;

  @NonNull
  public final TextView autoPayNextPay;

  @NonNull
  public final TextView autoPayTitle;

  @NonNull
  public final TextView autoPayTotalPrice;

  @NonNull
  public final TextView emptyHistoryDescription2;

  @NonNull
  public final ImageView emptyHistoryImage2;

  @NonNull
  public final TextView emptyHistoryTitle2;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * A child found by the id rootView, not the root of this binding; use getRoot() for the
   * outermost view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  /**
   * The first parameter is the FrameLayout root and the fourteenth is the CardView child; the
   * similar names make these two easy to swap by mistake.
   */
  private ItemAutopayBinding(@NonNull FrameLayout rootView_, @NonNull Group addAutoPay,
      @NonNull Group autoPayItem, @NonNull TextView autoPayNextPay, @NonNull TextView autoPayTitle,
      @NonNull TextView autoPayTotalPrice, @NonNull TextView emptyHistoryDescription2,
      @NonNull ImageView emptyHistoryImage2, @NonNull TextView emptyHistoryTitle2,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout itemLayout,
      @NonNull CardView rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.addAutoPay = addAutoPay;
    this.autoPayItem = autoPayItem;
    this.autoPayNextPay = autoPayNextPay;
    this.autoPayTitle = autoPayTitle;
    this.autoPayTotalPrice = autoPayTotalPrice;
    this.emptyHistoryDescription2 = emptyHistoryDescription2;
    this.emptyHistoryImage2 = emptyHistoryImage2;
    this.emptyHistoryTitle2 = emptyHistoryTitle2;
    this.emptyLayout = emptyLayout;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.itemLayout = itemLayout;
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Returns the FrameLayout held in rootView_, never the CardView in the rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside this method the parameter rootView is the outer root, while the local rootView_
   * declared below is the CardView child, the reverse of the field naming. id is set before each
   * lookup, so a break reports the first missing view.
   */
  @NonNull
  public static ItemAutopayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAutoPay;
      Group addAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (addAutoPay == null) {
        break missingId;
      }

      id = R.id.autoPayItem;
      Group autoPayItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPayItem == null) {
        break missingId;
      }

      id = R.id.autoPayNextPay;
      TextView autoPayNextPay = ViewBindings.findChildViewById(rootView, id);
      if (autoPayNextPay == null) {
        break missingId;
      }

      id = R.id.autoPayTitle;
      TextView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.autoPayTotalPrice;
      TextView autoPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.emptyHistoryDescription2;
      TextView emptyHistoryDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryDescription2 == null) {
        break missingId;
      }

      id = R.id.emptyHistoryImage2;
      ImageView emptyHistoryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryImage2 == null) {
        break missingId;
      }

      id = R.id.emptyHistoryTitle2;
      TextView emptyHistoryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTitle2 == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Looks up the descendant whose id is R.id.rootView; the result is the CardView that ends up
      // in the rootView field.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root goes to the rootView_ field, and the local rootView_ (the CardView) goes to
      // the rootView field, following the constructor's parameter order. The cast assumes a
      // FrameLayout root.
      return new ItemAutopayBinding((FrameLayout) rootView, addAutoPay, autoPayItem, autoPayNextPay,
          autoPayTitle, autoPayTotalPrice, emptyHistoryDescription2, emptyHistoryImage2,
          emptyHistoryTitle2, emptyLayout, imageView4, imageView7, itemLayout, rootView_, title);
    }
    // Only reached after a break; the message carries the resource name of the missing id, and the
    // exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
