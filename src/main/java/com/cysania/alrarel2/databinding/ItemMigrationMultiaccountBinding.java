/*
 * Binds the item_migration_multiaccount layout, a ConstraintLayout root with an avatar image, a
 * plain View and five text views, to final fields. bind checks the seven children one by one in
 * declaration order, avatar first and tvStatusAccount last. It stops at the first absent one, so
 * the exception reports only that view even when several are missing. A returned binding therefore
 * has every field non-null. The inflate overloads add nothing beyond creating the tree and
 * optionally attaching it.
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

public final class ItemMigrationMultiaccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This field is typed as plain View, so any widget carrying the line id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvNeedAuth;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvStatusAccount;

  private ItemMigrationMultiaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull View line, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvNameAccount, @NonNull TextView tvNeedAuth,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvStatusAccount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvNeedAuth = tvNeedAuth;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStatusAccount = tvStatusAccount;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the same view inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMigrationMultiaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMigrationMultiaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is its ConstraintLayout. When attachToParent is
    // true, root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_migration_multiaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMigrationMultiaccountBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvNeedAuth;
      TextView tvNeedAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAuth == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvStatusAccount;
      TextView tvStatusAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAccount == null) {
        break missingId;
      }

      return new ItemMigrationMultiaccountBinding((ConstraintLayout) rootView, ivAvatar, line,
          tvFirstSymbolMain, tvNameAccount, tvNeedAuth, tvPhoneNumber, tvStatusAccount);
    }
    // For example, if tvNeedAuth and tvPhoneNumber are both absent, the break after the tvNeedAuth
    // lookup leaves id at R.id.tvNeedAuth. Only that name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
