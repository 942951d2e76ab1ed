/*
 * Binds the fragment_choose_balances layout, a ConstraintLayout tree, to typed final fields: a
 * save button, four CardViews, four header LinearLayouts, four RecyclerViews, several TextViews,
 * an ImageView, a ProgressBar and a plain View. inflate builds the tree and passes it to bind.
 * bind walks the required ids in a fixed order and stops at the first one that is absent. Only
 * when all are found does it call the private constructor. The root itself doubles as the content
 * field, so rootView and content reference the same object, and the instance never changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChooseBalancesBinding implements ViewBinding {
  /**
   * Backs getRoot; the same ConstraintLayout is also stored in content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View colorLineBox;

  /**
   * bind assigns the cast root here instead of searching for a child, so this is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A separate ConstraintLayout found among the root's descendants, distinct from content and the
   * root.
   */
  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final CardView cvInternet;

  @NonNull
  public final CardView cvMinuts;

  @NonNull
  public final CardView cvSMS;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout linearHeaderMinuts;

  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final LinearLayout linearHeaderPackageBalance;

  @NonNull
  public final LinearLayout linearHeaderPackageSMS;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerViewBalance;

  @NonNull
  public final RecyclerView recyclerViewInternet;

  @NonNull
  public final RecyclerView recyclerViewMinuts;

  @NonNull
  public final RecyclerView recyclerViewSMS;

  @NonNull
  public final TextView tvBalanceNull;

  @NonNull
  public final TextView tvInternetNull;

  @NonNull
  public final TextView tvMaxWidgetBalances;

  @NonNull
  public final TextView tvMinutsNull;

  @NonNull
  public final TextView tvSMSNull;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as the four CardViews, RecyclerViews and header
   * LinearLayouts, so the order here must match the call in bind; a swap would still compile.
   */
  private FragmentChooseBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull View colorLineBox, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentConstraint, @NonNull CardView cvBalance,
      @NonNull CardView cvInternet, @NonNull CardView cvMinuts, @NonNull CardView cvSMS,
      @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull LinearLayout linearHeaderMinuts, @NonNull LinearLayout linearHeaderPackage,
      @NonNull LinearLayout linearHeaderPackageBalance,
      @NonNull LinearLayout linearHeaderPackageSMS, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recyclerViewBalance, @NonNull RecyclerView recyclerViewInternet,
      @NonNull RecyclerView recyclerViewMinuts, @NonNull RecyclerView recyclerViewSMS,
      @NonNull TextView tvBalanceNull, @NonNull TextView tvInternetNull,
      @NonNull TextView tvMaxWidgetBalances, @NonNull TextView tvMinutsNull,
      @NonNull TextView tvSMSNull) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.contentConstraint = contentConstraint;
    this.cvBalance = cvBalance;
    this.cvInternet = cvInternet;
    this.cvMinuts = cvMinuts;
    this.cvSMS = cvSMS;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.linearHeaderMinuts = linearHeaderMinuts;
    this.linearHeaderPackage = linearHeaderPackage;
    this.linearHeaderPackageBalance = linearHeaderPackageBalance;
    this.linearHeaderPackageSMS = linearHeaderPackageSMS;
    this.pBar = pBar;
    this.recyclerViewBalance = recyclerViewBalance;
    this.recyclerViewInternet = recyclerViewInternet;
    this.recyclerViewMinuts = recyclerViewMinuts;
    this.recyclerViewSMS = recyclerViewSMS;
    this.tvBalanceNull = tvBalanceNull;
    this.tvInternetNull = tvInternetNull;
    this.tvMaxWidgetBalances = tvMaxWidgetBalances;
    this.tvMinutsNull = tvMinutsNull;
    this.tvSMSNull = tvSMSNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes get no container to resolve against and
   * the view is returned unattached.
   */
  @NonNull
  public static FragmentChooseBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived, with attach false; attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_choose_balances, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBalancesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        id = R.id.btnSave;
        break missingId;
      }
      View colorLineBox = ViewBindings.findChildViewById(rootView, R.id.colorLineBox);
      if (colorLineBox == null) {
        id = R.id.colorLineBox;
        break missingId;
      }
      // No lookup is needed because rootView is non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here, before contentConstraint or any later view is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, R.id.contentConstraint);
      if (contentConstraint == null) {
        id = R.id.contentConstraint;
        break missingId;
      }
      // The CardViews are checked in cvBalance, cvInternet, cvMinuts, cvSMS order; the
      // RecyclerViews and the tv...Null texts below follow the same order.
      CardView cvBalance = ViewBindings.findChildViewById(rootView, R.id.cvBalance);
      if (cvBalance == null) {
        id = R.id.cvBalance;
        break missingId;
      }
      CardView cvInternet = ViewBindings.findChildViewById(rootView, R.id.cvInternet);
      if (cvInternet == null) {
        id = R.id.cvInternet;
        break missingId;
      }
      CardView cvMinuts = ViewBindings.findChildViewById(rootView, R.id.cvMinuts);
      if (cvMinuts == null) {
        id = R.id.cvMinuts;
        break missingId;
      }
      // Example: if cvSMS and pBar are both absent, cvSMS is checked first and is the one
      // reported, and pBar is never looked up.
      CardView cvSMS = ViewBindings.findChildViewById(rootView, R.id.cvSMS);
      if (cvSMS == null) {
        id = R.id.cvSMS;
        break missingId;
      }
      TextView itemHeader = ViewBindings.findChildViewById(rootView, R.id.itemHeader);
      if (itemHeader == null) {
        id = R.id.itemHeader;
        break missingId;
      }
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, R.id.itemIcon);
      if (itemIcon == null) {
        id = R.id.itemIcon;
        break missingId;
      }
      LinearLayout linearHeaderMinuts = ViewBindings.findChildViewById(rootView, R.id.linearHeaderMinuts);
      if (linearHeaderMinuts == null) {
        id = R.id.linearHeaderMinuts;
        break missingId;
      }
      LinearLayout linearHeaderPackage = ViewBindings.findChildViewById(rootView, R.id.linearHeaderPackage);
      if (linearHeaderPackage == null) {
        id = R.id.linearHeaderPackage;
        break missingId;
      }
      LinearLayout linearHeaderPackageBalance = ViewBindings.findChildViewById(rootView, R.id.linearHeaderPackageBalance);
      if (linearHeaderPackageBalance == null) {
        id = R.id.linearHeaderPackageBalance;
        break missingId;
      }
      LinearLayout linearHeaderPackageSMS = ViewBindings.findChildViewById(rootView, R.id.linearHeaderPackageSMS);
      if (linearHeaderPackageSMS == null) {
        id = R.id.linearHeaderPackageSMS;
        break missingId;
      }
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, R.id.pBar);
      if (pBar == null) {
        id = R.id.pBar;
        break missingId;
      }
      RecyclerView recyclerViewBalance = ViewBindings.findChildViewById(rootView, R.id.recyclerViewBalance);
      if (recyclerViewBalance == null) {
        id = R.id.recyclerViewBalance;
        break missingId;
      }
      RecyclerView recyclerViewInternet = ViewBindings.findChildViewById(rootView, R.id.recyclerViewInternet);
      if (recyclerViewInternet == null) {
        id = R.id.recyclerViewInternet;
        break missingId;
      }
      RecyclerView recyclerViewMinuts = ViewBindings.findChildViewById(rootView, R.id.recyclerViewMinuts);
      if (recyclerViewMinuts == null) {
        id = R.id.recyclerViewMinuts;
        break missingId;
      }
      RecyclerView recyclerViewSMS = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSMS);
      if (recyclerViewSMS == null) {
        id = R.id.recyclerViewSMS;
        break missingId;
      }
      TextView tvBalanceNull = ViewBindings.findChildViewById(rootView, R.id.tvBalanceNull);
      if (tvBalanceNull == null) {
        id = R.id.tvBalanceNull;
        break missingId;
      }
      TextView tvInternetNull = ViewBindings.findChildViewById(rootView, R.id.tvInternetNull);
      if (tvInternetNull == null) {
        id = R.id.tvInternetNull;
        break missingId;
      }
      // tvMaxWidgetBalances is checked between tvInternetNull and tvMinutsNull, so it is reported
      // ahead of those two if they are also absent.
      TextView tvMaxWidgetBalances = ViewBindings.findChildViewById(rootView, R.id.tvMaxWidgetBalances);
      if (tvMaxWidgetBalances == null) {
        id = R.id.tvMaxWidgetBalances;
        break missingId;
      }
      TextView tvMinutsNull = ViewBindings.findChildViewById(rootView, R.id.tvMinutsNull);
      if (tvMinutsNull == null) {
        id = R.id.tvMinutsNull;
        break missingId;
      }
      TextView tvSMSNull = ViewBindings.findChildViewById(rootView, R.id.tvSMSNull);
      if (tvSMSNull == null) {
        id = R.id.tvSMSNull;
        break missingId;
      }
      // The root is passed twice, as rootView and as content, so both fields end up pointing to
      // the same view.
      return new FragmentChooseBalancesBinding((ConstraintLayout) rootView, btnSave, colorLineBox,
          content, contentConstraint, cvBalance, cvInternet, cvMinuts, cvSMS, itemHeader, itemIcon,
          linearHeaderMinuts, linearHeaderPackage, linearHeaderPackageBalance, linearHeaderPackageSMS,
          pBar, recyclerViewBalance, recyclerViewInternet, recyclerViewMinuts, recyclerViewSMS,
          tvBalanceNull, tvInternetNull, tvMaxWidgetBalances, tvMinutsNull, tvSMSNull);
    }
    // Only reachable through a break, and each break sets id first, so id is always assigned; the
    // resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example ending in id/tvSMSNull when only that
    // last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
