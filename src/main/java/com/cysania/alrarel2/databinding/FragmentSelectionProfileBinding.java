/*
 * Binds the profile-selection layout: a header card with avatar, initial letter, name and phone
 * text, a footer row with profile and settings buttons, and a pull-to-refresh area with a
 * multi-account list. Four guidelines, a separator, a progress bar and the root container complete
 * the set. The inflate overloads build the tree from the layout resource and hand it to bind. bind
 * fetches each of the nineteen child views by id in a fixed order and ends at the first that is
 * absent. The wrapper therefore exists only when all lookups have succeeded, so none of its public
 * fields is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSelectionProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btProfile;

  @NonNull
  public final Button btSettings;

  /**
   * Typed as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout clFooter;

  /**
   * The same object as the root; kept as its own field alongside the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvHeader;

  /**
   * The four guideline fields are looked up like any other child. A layout without them makes bind
   * fail even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineEndFooter;

  @NonNull
  public final Guideline guidelineEndHeader;

  @NonNull
  public final Guideline guidelineStartFooter;

  @NonNull
  public final Guideline guidelineStartHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final SwipeRefreshLayout refreshHierarchy;

  @NonNull
  public final RecyclerView rvMultiAccounts;

  /**
   * Typed as plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvPhoneNumberAccount;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded.
   */
  private FragmentSelectionProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btProfile, @NonNull Button btSettings, @NonNull LinearLayout clFooter,
      @NonNull ConstraintLayout content, @NonNull CardView cvHeader,
      @NonNull Guideline guidelineEndFooter, @NonNull Guideline guidelineEndHeader,
      @NonNull Guideline guidelineStartFooter, @NonNull Guideline guidelineStartHeader,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivQuestion, @NonNull ProgressBar pBar,
      @NonNull SwipeRefreshLayout refreshHierarchy, @NonNull RecyclerView rvMultiAccounts,
      @NonNull View separator, @NonNull TextView tvAddAccount, @NonNull TextView tvFirstSymbolMain,
      @NonNull TextView tvNameAccount, @NonNull TextView tvPhoneNumberAccount) {
    this.rootView = rootView;
    this.btProfile = btProfile;
    this.btSettings = btSettings;
    this.clFooter = clFooter;
    this.content = content;
    this.cvHeader = cvHeader;
    this.guidelineEndFooter = guidelineEndFooter;
    this.guidelineEndHeader = guidelineEndHeader;
    this.guidelineStartFooter = guidelineStartFooter;
    this.guidelineStartHeader = guidelineStartHeader;
    this.ivAvatar = ivAvatar;
    this.ivQuestion = ivQuestion;
    this.pBar = pBar;
    this.refreshHierarchy = refreshHierarchy;
    this.rvMultiAccounts = rvMultiAccounts;
    this.separator = separator;
    this.tvAddAccount = tvAddAccount;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvPhoneNumberAccount = tvPhoneNumberAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selection_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionProfileBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup first stores its id in id. A null result breaks out of this block to the error
    // path, so the message always names the view that was looked up last.
    missingId: {
      id = R.id.btProfile;
      // findChildViewById searches below rootView and returns null when no view has the id.
      // Assignment to Button inserts a cast, so a view of another class under this id throws
      // ClassCastException.
      Button btProfile = ViewBindings.findChildViewById(rootView, id);
      if (btProfile == null) {
        break missingId;
      }

      id = R.id.btSettings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      id = R.id.clFooter;
      LinearLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      // The root doubles as content without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.guideline_end_footer;
      Guideline guidelineEndFooter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndFooter == null) {
        break missingId;
      }

      id = R.id.guideline_end_header;
      Guideline guidelineEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndHeader == null) {
        break missingId;
      }

      id = R.id.guideline_start_footer;
      Guideline guidelineStartFooter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartFooter == null) {
        break missingId;
      }

      id = R.id.guideline_start_header;
      Guideline guidelineStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.refreshHierarchy;
      // The refresh container is searched under the root like any other view. Views nested inside
      // it, such as the account list, are still found because the search descends through it.
      SwipeRefreshLayout refreshHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (refreshHierarchy == null) {
        break missingId;
      }

      id = R.id.rvMultiAccounts;
      RecyclerView rvMultiAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiAccounts == null) {
        break missingId;
      }

      // Example: if every view up to rvMultiAccounts exists but separator does not, the remaining
      // text views are never searched and the message names separator.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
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

      id = R.id.tvPhoneNumberAccount;
      TextView tvPhoneNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberAccount == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Many arguments share a type, such as the
      // two Buttons and the four Guidelines, so a swap would still compile but bind the wrong
      // views.
      return new FragmentSelectionProfileBinding((ConstraintLayout) rootView, btProfile, btSettings,
          clFooter, content, cvHeader, guidelineEndFooter, guidelineEndHeader, guidelineStartFooter,
          guidelineStartHeader, ivAvatar, ivQuestion, pBar, refreshHierarchy, rvMultiAccounts,
          separator, tvAddAccount, tvFirstSymbolMain, tvNameAccount, tvPhoneNumberAccount);
    }
    // Resources.getResourceName turns the numeric id into its full "package:type/name" text, so
    // the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, rather than returning a
    // wrapper with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
