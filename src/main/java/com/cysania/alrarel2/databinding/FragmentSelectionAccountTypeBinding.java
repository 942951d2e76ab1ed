/*
 * Binds the account-type layout, which holds two parallel groups of views, one for full access and
 * one for limited access. Each group has a card, an inner constraint layout, a title and a details
 * text. A progress bar and the root container sit beside them. inflate creates the tree from the
 * layout resource and delegates to bind. bind fetches every child by id in declaration order and
 * stops at the first one that is absent. The wrapper exists only once all nine lookups have
 * succeeded, so every public field is non-null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSelectionAccountTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFullAccess;

  @NonNull
  public final ConstraintLayout clLimitedAccess;

  /**
   * content is the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvFullAccess;

  @NonNull
  public final CardView cvLimitedAccess;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvFullDetails;

  @NonNull
  public final TextView tvFullTitle;

  @NonNull
  public final TextView tvLimitDetails;

  @NonNull
  public final TextView tvLimitedTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private FragmentSelectionAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullAccess, @NonNull ConstraintLayout clLimitedAccess,
      @NonNull ConstraintLayout content, @NonNull CardView cvFullAccess,
      @NonNull CardView cvLimitedAccess, @NonNull ProgressBar pBar, @NonNull TextView tvFullDetails,
      @NonNull TextView tvFullTitle, @NonNull TextView tvLimitDetails,
      @NonNull TextView tvLimitedTitle) {
    this.rootView = rootView;
    this.clFullAccess = clFullAccess;
    this.clLimitedAccess = clLimitedAccess;
    this.content = content;
    this.cvFullAccess = cvFullAccess;
    this.cvLimitedAccess = cvLimitedAccess;
    this.pBar = pBar;
    this.tvFullDetails = tvFullDetails;
    this.tvFullTitle = tvFullTitle;
    this.tvLimitDetails = tvLimitDetails;
    this.tvLimitedTitle = tvLimitedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params. The view is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionAccountTypeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup. If the lookup returns null, the break leaves id
    // pointing at exactly that view.
    missingId: {
      id = R.id.clFullAccess;
      // A view found under this id but of a different class fails the implicit cast on assignment
      // with ClassCastException, not with the missing-view error.
      ConstraintLayout clFullAccess = ViewBindings.findChildViewById(rootView, id);
      if (clFullAccess == null) {
        break missingId;
      }

      id = R.id.clLimitedAccess;
      ConstraintLayout clLimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (clLimitedAccess == null) {
        break missingId;
      }

      // The root is reused as content without a lookup, so its id is never checked and a
      // non-ConstraintLayout root throws here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cvFullAccess;
      CardView cvFullAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvFullAccess == null) {
        break missingId;
      }

      id = R.id.cvLimitedAccess;
      CardView cvLimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvLimitedAccess == null) {
        break missingId;
      }

      // Example: if both cards exist but pBar does not, the later text views are never searched
      // and the error names pBar.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvFullDetails;
      TextView tvFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDetails == null) {
        break missingId;
      }

      id = R.id.tvFullTitle;
      TextView tvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitDetails;
      TextView tvLimitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDetails == null) {
        break missingId;
      }

      id = R.id.tvLimitedTitle;
      TextView tvLimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // two of them would still compile but mislabel the fields.
      return new FragmentSelectionAccountTypeBinding((ConstraintLayout) rootView, clFullAccess,
          clLimitedAccess, content, cvFullAccess, cvLimitedAccess, pBar, tvFullDetails, tvFullTitle,
          tvLimitDetails, tvLimitedTitle);
    }
    // Reached only through a break. Resources.getResourceName gives the full "package:type/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
