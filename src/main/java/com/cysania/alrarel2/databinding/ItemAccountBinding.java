/*
 * Gives typed access to the five required children of the item_account layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind looks each child up in
 * turn and either returns a fully populated binding or throws, naming the first id it could not
 * find.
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

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBucket;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvStatusAccount;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBucket, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvNameAccount, @NonNull TextView tvStatusAccount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBucket = ivBucket;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvStatusAccount = tvStatusAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root comes back detached and without parent-specific
   * LayoutParams.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBucket;
      ImageView ivBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivBucket == null) {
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

      id = R.id.tvStatusAccount;
      TextView tvStatusAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAccount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A root of another type throws ClassCastException
      // here, even though every child was found.
      return new ItemAccountBinding((ConstraintLayout) rootView, ivAvatar, ivBucket,
          tvFirstSymbolMain, tvNameAccount, tvStatusAccount);
    }
    // Only reached through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
