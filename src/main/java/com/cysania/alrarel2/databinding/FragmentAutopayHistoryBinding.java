/*
 * Binds the fragment_autopay_history layout. inflate builds it with an optional parent and passes
 * the root to bind, which looks up twelve required children by id, casts the root to
 * ConstraintLayout and stores everything in final fields. A successful bind leaves every field
 * non-null. Otherwise the first missing id ends the lookup and raises a NullPointerException
 * naming it.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAutopayHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout as the public rootView field, since bind
   * passes its cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView autoPayCardAlias;

  @NonNull
  public final ImageView autoPayCardIcon;

  @NonNull
  public final TextView autoPayCardMask;

  @NonNull
  public final TextView autoPayDate;

  @NonNull
  public final TextView autoPayDescription;

  @NonNull
  public final TextView autoPaySum;

  @NonNull
  public final CardView cardDetailRoot;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView hr;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final CardView paymentDetailRoot;

  /**
   * The layout root itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, reached only from bind after every argument has passed its null check.
   */
  private FragmentAutopayHistoryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView autoPayCardAlias, @NonNull ImageView autoPayCardIcon,
      @NonNull TextView autoPayCardMask, @NonNull TextView autoPayDate,
      @NonNull TextView autoPayDescription, @NonNull TextView autoPaySum,
      @NonNull CardView cardDetailRoot, @NonNull ConstraintLayout cardLayout, @NonNull TextView hr,
      @NonNull ImageView imageView9, @NonNull ProgressBar pBar,
      @NonNull CardView paymentDetailRoot, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.autoPayCardAlias = autoPayCardAlias;
    this.autoPayCardIcon = autoPayCardIcon;
    this.autoPayCardMask = autoPayCardMask;
    this.autoPayDate = autoPayDate;
    this.autoPayDescription = autoPayDescription;
    this.autoPaySum = autoPaySum;
    this.cardDetailRoot = cardDetailRoot;
    this.cardLayout = cardLayout;
    this.hr = hr;
    this.imageView9 = imageView9;
    this.pBar = pBar;
    this.paymentDetailRoot = paymentDetailRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutopayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which
    // bind needs. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_autopay_history, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.autoPayCardAlias;
      TextView autoPayCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCardAlias == null) {
        break missingId;
      }

      id = R.id.autoPayCardIcon;
      ImageView autoPayCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCardIcon == null) {
        break missingId;
      }

      id = R.id.autoPayCardMask;
      TextView autoPayCardMask = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCardMask == null) {
        break missingId;
      }

      id = R.id.autoPayDate;
      TextView autoPayDate = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDate == null) {
        break missingId;
      }

      id = R.id.autoPayDescription;
      TextView autoPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDescription == null) {
        break missingId;
      }

      id = R.id.autoPaySum;
      TextView autoPaySum = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySum == null) {
        break missingId;
      }

      id = R.id.cardDetailRoot;
      CardView cardDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailRoot == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.paymentDetailRoot;
      CardView paymentDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailRoot == null) {
        break missingId;
      }

      // Cast only after all twelve lookups passed; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Both root slots receive the same cast object, so getRoot and rootView return one view.
      return new FragmentAutopayHistoryBinding((ConstraintLayout) rootView, autoPayCardAlias,
          autoPayCardIcon, autoPayCardMask, autoPayDate, autoPayDescription, autoPaySum,
          cardDetailRoot, cardLayout, hr, imageView9, pBar, paymentDetailRoot, rootView_);
    }
    // Only the break paths reach here, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
