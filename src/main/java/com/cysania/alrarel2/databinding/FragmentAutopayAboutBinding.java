/*
 * Binds the fragment_autopay_about layout, a FrameLayout root holding a progress bar and a
 * RecyclerView. bind finds both children, then passes the root to the constructor twice. It is
 * stored once as rootLayout, which getRoot returns, and once as the public rootView field, so both
 * name the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAutopayAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rootList;

  @NonNull
  public final FrameLayout rootView;

  private FragmentAutopayAboutBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rootList, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.pBar = pBar;
    this.rootList = rootList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAutopayAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent instead triggers the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_autopay_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rootList;
      RecyclerView rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A missing child is therefore reported as
      // NullPointerException before a root of the wrong type can raise ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new FragmentAutopayAboutBinding((FrameLayout) rootView, pBar, rootList, rootView1);
    }
    // id is left on the failed lookup, so a missing list reports the rootList resource name rather
    // than pBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
