/*
 * Binds the LTE screen's layout: a CoordinatorLayout root with three action buttons, two images, a
 * progress bar, two linear layouts and a main text view. inflate builds the tree from fragment_lte
 * and hands its root to bind, which looks up each required child by id in a fixed order. The first
 * lookup that returns null ends binding with a NullPointerException naming that id. Callers
 * therefore get either every field set or no binding at all. content is the root itself.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentLteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAdvantages;

  @NonNull
  public final Button btnOnlineShop;

  @NonNull
  public final Button btnRealShopMap;

  /**
   * Same object as the private root, set by bind from a cast of the root view.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgSim;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout topImages;

  @NonNull
  public final TextView tvMainText;

  /**
   * Private; instances come only from bind, after each lookup has been checked.
   */
  private FragmentLteBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAdvantages,
      @NonNull Button btnOnlineShop, @NonNull Button btnRealShopMap,
      @NonNull CoordinatorLayout content, @NonNull ImageView imgPhone, @NonNull ImageView imgSim,
      @NonNull ProgressBar pBar, @NonNull LinearLayout textLayout, @NonNull LinearLayout topImages,
      @NonNull TextView tvMainText) {
    this.rootView = rootView;
    this.btnAdvantages = btnAdvantages;
    this.btnOnlineShop = btnOnlineShop;
    this.btnRealShopMap = btnRealShopMap;
    this.content = content;
    this.imgPhone = imgPhone;
    this.imgSim = imgSim;
    this.pBar = pBar;
    this.textLayout = textLayout;
    this.topImages = topImages;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentLteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent decides below, and parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.fragment_lte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdvantages;
      Button btnAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvantages == null) {
        break missingId;
      }

      id = R.id.btnOnlineShop;
      Button btnOnlineShop = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineShop == null) {
        break missingId;
      }

      id = R.id.btnRealShopMap;
      Button btnRealShopMap = ViewBindings.findChildViewById(rootView, id);
      if (btnRealShopMap == null) {
        break missingId;
      }

      // The root cast comes after the three button lookups, so a missing button is reported before
      // a root of the wrong type raises a ClassCastException.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgSim;
      ImageView imgSim = ViewBindings.findChildViewById(rootView, id);
      if (imgSim == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.topImages;
      LinearLayout topImages = ViewBindings.findChildViewById(rootView, id);
      if (topImages == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      // The root is passed twice: as the private root for getRoot and as content.
      return new FragmentLteBinding((CoordinatorLayout) rootView, btnAdvantages, btnOnlineShop,
          btnRealShopMap, content, imgPhone, imgSim, pBar, textLayout, topImages, tvMainText);
    }
    // id names the lookup that failed; for example, if topImages is absent, seven lookups have
    // passed and id is R.id.topImages when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
