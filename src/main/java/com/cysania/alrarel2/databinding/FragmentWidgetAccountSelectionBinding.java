/*
 * Binds the fragment_widget_account_selection layout to typed fields: a continue button, a header
 * row with icon and text, a progress bar and an account list. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or hand an already inflated root to bind. bind
 * finds every child by id and builds the instance only when all of them exist and the root is a
 * ConstraintLayout. The first missing view stops the lookup, and its resource name goes into a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWidgetAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View colorLineBox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final ProgressBar prBar;

  @NonNull
  public final RecyclerView rvWidgetSelectAccount;

  /**
   * Only bind reaches this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentWidgetAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull View colorLineBox, @NonNull ConstraintLayout content,
      @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull LinearLayout linearHeaderPackage, @NonNull ProgressBar prBar,
      @NonNull RecyclerView rvWidgetSelectAccount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.linearHeaderPackage = linearHeaderPackage;
    this.prBar = prBar;
    this.rvWidgetSelectAccount = rvWidgetSelectAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widget_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetAccountSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The id is set before each search so a break leaves it naming the missing view. Lookups stop
    // at the first miss, so at most one view is ever reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      // This cast comes after btnContinue and colorLineBox are found. If one of them is missing,
      // it is reported before a root of the wrong type could throw ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.linearHeaderPackage;
      LinearLayout linearHeaderPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderPackage == null) {
        break missingId;
      }

      id = R.id.prBar;
      ProgressBar prBar = ViewBindings.findChildViewById(rootView, id);
      if (prBar == null) {
        break missingId;
      }

      id = R.id.rvWidgetSelectAccount;
      RecyclerView rvWidgetSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetSelectAccount == null) {
        break missingId;
      }

      return new FragmentWidgetAccountSelectionBinding((ConstraintLayout) rootView, btnContinue,
          colorLineBox, content, itemHeader, itemIcon, linearHeaderPackage, prBar,
          rvWidgetSelectAccount);
    }
    // Reached only through a break; the id is turned into its resource name so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
