/*
 * Binds the item_autopay_history layout. bind finds four required children by id, then uses the
 * ConstraintLayout root itself for the rootView field. As a result, rootView and rootView_ refer
 * to the same view, and getRoot returns it through rootView_. A missing child makes bind throw
 * with that child's resource name. A root that is not a ConstraintLayout fails with
 * ClassCastException.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemAutopayHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView autopayHistoryDate;

  @NonNull
  public final TextView autopayHistoryPrice;

  @NonNull
  public final TextView autopayHistoryTitle;

  @NonNull
  public final ImageView imageView7;

  /**
   * Not a separate child: bind fills it with the root view, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemAutopayHistoryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView autopayHistoryDate, @NonNull TextView autopayHistoryPrice,
      @NonNull TextView autopayHistoryTitle, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.autopayHistoryDate = autopayHistoryDate;
    this.autopayHistoryPrice = autopayHistoryPrice;
    this.autopayHistoryTitle = autopayHistoryTitle;
    this.imageView7 = imageView7;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAutopayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutopayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_autopay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutopayHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first of the four children that
    // is missing.
    int id;
    missingId: {
      id = R.id.autopayHistoryDate;
      TextView autopayHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (autopayHistoryDate == null) {
        break missingId;
      }

      id = R.id.autopayHistoryPrice;
      TextView autopayHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (autopayHistoryPrice == null) {
        break missingId;
      }

      id = R.id.autopayHistoryTitle;
      TextView autopayHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (autopayHistoryTitle == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Unlike the children, rootView is not looked up by id. This cast comes after the four
      // checks, so a missing child is reported before any cast error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The same root is passed twice, as both rootView_ and rootView, which is why the two fields
      // never differ.
      return new ItemAutopayHistoryBinding((ConstraintLayout) rootView, autopayHistoryDate,
          autopayHistoryPrice, autopayHistoryTitle, imageView7, rootView_);
    }
    // Reached only through a break; getResourceName turns id into its readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
