/*
 * Wraps the account-phone screen's inflated layout and keeps typed references to its list,
 * progress bar and root container. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and either builds the wrapper or throws, naming the
 * first id it could not find. The root has to be a ConstraintLayout, and content points at that
 * same root object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSelectAccountPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  private FragmentSelectAccountPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull ConstraintLayout content,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.content = content;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view. Attaching happens only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_select_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountPhoneBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break from this block skips the constructor call and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      // content is not looked up by id; it is the root itself, cast, so a root of any other type
      // throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      return new FragmentSelectAccountPhoneBinding((ConstraintLayout) rootView, accountsList,
          content, pBar);
    }
    // Example: accountsList is found but pBar is not, so id is R.id.pBar and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
