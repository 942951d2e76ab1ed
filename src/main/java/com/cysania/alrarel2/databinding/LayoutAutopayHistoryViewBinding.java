/*
 * Binds a FrameLayout-rooted layout and its nine child views, among them a CardView, a
 * RecyclerView and a ProgressBar, to public final fields. An instance is made only through inflate
 * or bind: inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * all nine IDs in a fixed order before the private constructor runs. Callers then reach each view
 * directly through the fields instead of repeated lookups.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutAutopayHistoryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding keeps pointing at
   * the same view objects for its whole life; inflating again needs a new binding.
   */
  @NonNull
  public final LinearLayout emptyHistoryBlock;

  @NonNull
  public final TextView emptyHistoryDescription;

  @NonNull
  public final ImageView emptyHistoryImage;

  @NonNull
  public final TextView emptyHistoryTitle;

  @NonNull
  public final CardView historyLayout;

  /**
   * The binding only holds the RecyclerView. Nothing here sets an adapter or layout manager, so
   * those have to come from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final LinearLayout viewContainer;

  private LayoutAutopayHistoryViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyHistoryBlock, @NonNull TextView emptyHistoryDescription,
      @NonNull ImageView emptyHistoryImage, @NonNull TextView emptyHistoryTitle,
      @NonNull CardView historyLayout, @NonNull RecyclerView historyList,
      @NonNull TextView historyTitle, @NonNull ProgressBar pBar, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.emptyHistoryBlock = emptyHistoryBlock;
    this.emptyHistoryDescription = emptyHistoryDescription;
    this.emptyHistoryImage = emptyHistoryImage;
    this.emptyHistoryTitle = emptyHistoryTitle;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.pBar = pBar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching happens
    // below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_autopay_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayHistoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups stop at the first gap. If the first seven succeed and pBar is missing, id still
    // holds R.id.pBar when the break lands, and the viewContainer lookup never runs.
    missingId: {
      id = R.id.emptyHistoryBlock;
      LinearLayout emptyHistoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryBlock == null) {
        break missingId;
      }

      id = R.id.emptyHistoryDescription;
      TextView emptyHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryDescription == null) {
        break missingId;
      }

      id = R.id.emptyHistoryImage;
      ImageView emptyHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryImage == null) {
        break missingId;
      }

      id = R.id.emptyHistoryTitle;
      TextView emptyHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTitle == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      CardView historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyList;
      // findChildViewById returns a generic type, so if the view with this ID is not a
      // RecyclerView, the failure is a ClassCastException at this assignment rather than the
      // missing-view message.
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Only views already checked non-null reach the constructor, which keeps the @NonNull
      // promise on every field.
      return new LayoutAutopayHistoryViewBinding((FrameLayout) rootView, emptyHistoryBlock,
          emptyHistoryDescription, emptyHistoryImage, emptyHistoryTitle, historyLayout, historyList,
          historyTitle, pBar, viewContainer);
    }
    // This is only reached after a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
