/*
 * Binds the fragment_info layout's list and progress bar to typed fields on a FrameLayout root.
 * The inflate overloads inflate the layout and pass the result to bind. bind casts the root for
 * infoFragmentRoot, then looks up infoList and pBarInfo. It returns a binding when both are found
 * and throws naming the missing id otherwise.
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

/**
 * Created only by bind after both lookups succeed, so no field is ever null.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, cast in bind, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout infoFragmentRoot;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final ProgressBar pBarInfo;

  private FragmentInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout infoFragmentRoot,
      @NonNull RecyclerView infoList, @NonNull ProgressBar pBarInfo) {
    this.rootView = rootView;
    this.infoFragmentRoot = infoFragmentRoot;
    this.infoList = infoList;
    this.pBarInfo = pBarInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the first cast throws ClassCastException.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      FrameLayout infoFragmentRoot = (FrameLayout) rootView;

      // infoList is looked up before pBarInfo, so when both are missing the error names infoList.
      id = R.id.infoList;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.pBarInfo;
      ProgressBar pBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (pBarInfo == null) {
        break missingId;
      }

      return new FragmentInfoBinding((FrameLayout) rootView, infoFragmentRoot, infoList, pBarInfo);
    }
    // id holds whichever lookup failed; getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
