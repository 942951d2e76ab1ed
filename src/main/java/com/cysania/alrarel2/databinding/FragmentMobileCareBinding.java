/*
 * Gives typed access to the fragment_mobile_care layout: a progress bar, a list and a text view
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind; callers that
 * already hold the tree call bind themselves. bind finds the three children in a fixed order and
 * returns an instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentMobileCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so content and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar mobileCareProgressBar;

  @NonNull
  public final RecyclerView mobileCareRecyclerView;

  @NonNull
  public final TextView tvCashback;

  private FragmentMobileCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar mobileCareProgressBar,
      @NonNull RecyclerView mobileCareRecyclerView, @NonNull TextView tvCashback) {
    this.rootView = rootView;
    this.content = content;
    this.mobileCareProgressBar = mobileCareProgressBar;
    this.mobileCareRecyclerView = mobileCareRecyclerView;
    this.tvCashback = tvCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps root as the layout's top view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The lookup order decides the reported ID; if the progress bar and list are both missing,
      // the message names mobileCareProgressBar.
      id = R.id.mobileCareProgressBar;
      ProgressBar mobileCareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileCareProgressBar == null) {
        break missingId;
      }

      id = R.id.mobileCareRecyclerView;
      RecyclerView mobileCareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mobileCareRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      return new FragmentMobileCareBinding((ConstraintLayout) rootView, content,
          mobileCareProgressBar, mobileCareRecyclerView, tvCashback);
    }
    // getResourceName turns the ID of the failed lookup into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
