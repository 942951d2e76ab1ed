/*
 * Binds a layout whose root is a CardView and exposes two ImageViews, three TextViews and a
 * ConstraintLayout found under that root. inflate creates the tree and passes it to bind. bind
 * checks the six IDs in order and builds the binding only when all are present; otherwise it
 * throws, naming the first one not found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutLifeUDetailBtnBinding implements ViewBinding {
  /**
   * getRoot returns this CardView, not rootLayout; the two are different objects.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final ImageView mainIconView;

  @NonNull
  public final TextView mainTitle;

  /**
   * Despite its name, rootLayout is a descendant located by ID, not the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LayoutLifeUDetailBtnBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTitle, @NonNull ImageView endIconView,
      @NonNull TextView iconTitle, @NonNull ImageView mainIconView, @NonNull TextView mainTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.endIconView = endIconView;
    this.iconTitle = iconTitle;
    this.mainIconView = mainIconView;
    this.mainTitle = mainTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeUDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeUDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_life_u_detail_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeUDetailBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.endIconView;
      ImageView endIconView = ViewBindings.findChildViewById(rootView, id);
      if (endIconView == null) {
        break missingId;
      }

      id = R.id.iconTitle;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.mainIconView;
      ImageView mainIconView = ViewBindings.findChildViewById(rootView, id);
      if (mainIconView == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself. If the rootLayout ID sat on the CardView root, this would return null and bind
      // would throw.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a CardView; any other type throws
      // ClassCastException after all six children were found.
      return new LayoutLifeUDetailBtnBinding((CardView) rootView, descriptionTitle, endIconView,
          iconTitle, mainIconView, mainTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
