/*
 * Binds the fragment_control_balances layout: its ConstraintLayout root plus eight views found
 * beneath it are resolved once in bind and held in final fields. Both inflate overloads inflate
 * the layout and pass its root to bind. If any view is missing, bind throws and names the first
 * missing id instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentControlBalancesBinding implements ViewBinding {
  /**
   * Root of the bound tree; the public content field points to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorLineBox;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineEndHeader;

  @NonNull
  public final Guideline guidelineStartHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final SwipeRefreshLayout refreshBalances;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final TextView tvBalances;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private FragmentControlBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorLineBox, @NonNull ConstraintLayout content,
      @NonNull Guideline guidelineEndHeader, @NonNull Guideline guidelineStartHeader,
      @NonNull ImageView ivIcon, @NonNull ProgressBar pBar,
      @NonNull SwipeRefreshLayout refreshBalances, @NonNull RecyclerView rvBalances,
      @NonNull TextView tvBalances) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.guidelineEndHeader = guidelineEndHeader;
    this.guidelineStartHeader = guidelineStartHeader;
    this.ivIcon = ivIcon;
    this.pBar = pBar;
    this.refreshBalances = refreshBalances;
    this.rvBalances = rvBalances;
    this.tvBalances = tvBalances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the inflated root detached.
   */
  @NonNull
  public static FragmentControlBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent afterwards only when attachToParent is
   * true, so passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentControlBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root whose subtree holds all eight ids. Otherwise it throws
   * NullPointerException for a missing id, or ClassCastException for a root of the wrong type.
   */
  @NonNull
  public static FragmentControlBalancesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Every break targets this label, so the code after the block runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById only searches below the view it is
      // given.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The lookup uses the id exactly as the layout declares it, with underscores, while the
      // field uses camel case.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.refreshBalances;
      SwipeRefreshLayout refreshBalances = ViewBindings.findChildViewById(rootView, id);
      if (refreshBalances == null) {
        break missingId;
      }

      id = R.id.rvBalances;
      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }

      id = R.id.tvBalances;
      TextView tvBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvBalances == null) {
        break missingId;
      }

      // Every argument is non-null here; the root is cast again for the typed rootView field.
      return new FragmentControlBalancesBinding((ConstraintLayout) rootView, colorLineBox, content,
          guidelineEndHeader, guidelineStartHeader, ivIcon, pBar, refreshBalances, rvBalances,
          tvBalances);
    }
    // Turns the id left by the failed step into its resource name for the exception message, for
    // example the ivIcon entry if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
