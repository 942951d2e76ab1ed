/*
 * Binds the fragment_control_limit_access_account layout, whose root is a SwipeRefreshLayout.
 * Fourteen views below the root are found by id, and the root itself is exposed through both
 * getRoot and the swipeRefresh field. Here content is a ConstraintLayout child found by its own
 * id, not the root. The inflate overloads feed the inflated root to bind, which either builds the
 * object with all views or throws, naming the first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentControlLimitAccessAccountBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; the layout's root element must be of this type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btProfile;

  @NonNull
  public final Button btSettings;

  /**
   * Looked up by id inside the root, so it must exist as a descendant, unlike swipeRefresh.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final Guideline guidelineEndHeader;

  @NonNull
  public final Guideline guidelineStartHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerAccount;

  /**
   * Set by casting the root in bind, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvPhoneNumberAccount;

  @NonNull
  public final TextView tvTypeAccount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentControlLimitAccessAccountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btProfile, @NonNull Button btSettings, @NonNull ConstraintLayout content,
      @NonNull CardView cvHeader, @NonNull Guideline guidelineEndHeader,
      @NonNull Guideline guidelineStartHeader, @NonNull ImageView ivAvatar,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recyclerAccount, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvFirstSymbolMain, @NonNull TextView tvNameAccount,
      @NonNull TextView tvPhoneNumberAccount, @NonNull TextView tvTypeAccount) {
    this.rootView = rootView;
    this.btProfile = btProfile;
    this.btSettings = btSettings;
    this.content = content;
    this.cvHeader = cvHeader;
    this.guidelineEndHeader = guidelineEndHeader;
    this.guidelineStartHeader = guidelineStartHeader;
    this.ivAvatar = ivAvatar;
    this.nestedScroll = nestedScroll;
    this.pBar = pBar;
    this.recyclerAccount = recyclerAccount;
    this.swipeRefresh = swipeRefresh;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvPhoneNumberAccount = tvPhoneNumberAccount;
    this.tvTypeAccount = tvTypeAccount;
  }

  /**
   * Returns the SwipeRefreshLayout root, the same instance held in swipeRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentControlLimitAccessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here; when attachToParent is true, the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentControlLimitAccessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_limit_access_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a SwipeRefreshLayout containing all fourteen ids. A missing id throws
   * NullPointerException naming it. A root of another type throws ClassCastException at the cast,
   * reached only after recyclerAccount is found.
   */
  @NonNull
  public static FragmentControlLimitAccessAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // A break from any step lands after this block with id set to the view that was not found. For
    // example, if both tvNameAccount and tvTypeAccount are absent, tvNameAccount is reported
    // because it is checked first.
    missingId: {
      id = R.id.btProfile;
      Button btProfile = ViewBindings.findChildViewById(rootView, id);
      if (btProfile == null) {
        break missingId;
      }

      id = R.id.btSettings;
      Button btSettings = ViewBindings.findChildViewById(rootView, id);
      if (btSettings == null) {
        break missingId;
      }

      // Unlike the root, content must be a descendant carrying this id; a root that itself had id
      // content would not be found here, because the search skips the root.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.guideline_end_header;
      Guideline guidelineEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndHeader == null) {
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.recyclerAccount;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out of the block and leaves
      // id unchanged.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.tvTypeAccount;
      TextView tvTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccount == null) {
        break missingId;
      }

      // Every lookup succeeded, so all sixteen constructor arguments are non-null.
      return new FragmentControlLimitAccessAccountBinding((SwipeRefreshLayout) rootView, btProfile,
          btSettings, content, cvHeader, guidelineEndHeader, guidelineStartHeader, ivAvatar,
          nestedScroll, pBar, recyclerAccount, swipeRefresh, tvFirstSymbolMain, tvNameAccount,
          tvPhoneNumberAccount, tvTypeAccount);
    }
    // id still holds the value from the failed step; getResourceName resolves it against the
    // root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
