/*
 * Holds typed references to the views of the fragment_diia_loading layout, whose top view is a
 * CardView that also fills the public rootView field. The inflate overloads build the tree and
 * pass it to bind. bind looks up the progress bar and the message text by ID and throws a
 * NullPointerException naming whichever is absent first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentDiiaLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Same object that getRoot returns; bind takes it from the top view by cast instead of an ID
   * lookup.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvLoadingMsg;

  private FragmentDiiaLoadingBinding(@NonNull CardView rootView_, @NonNull ProgressBar pBar,
      @NonNull CardView rootView, @NonNull TextView tvLoadingMsg) {
    this.rootView_ = rootView_;
    this.pBar = pBar;
    this.rootView = rootView;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDiiaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiiaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diia_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiiaLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // No lookup for rootView: the top view itself is used. A root that is not a CardView fails
      // here with ClassCastException, after pBar is found and before tvLoadingMsg is searched.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tvLoadingMsg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      return new FragmentDiiaLoadingBinding((CardView) rootView, pBar, rootView2, tvLoadingMsg);
    }
    // id still holds the failed lookup, which can only be pBar or tvLoadingMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
