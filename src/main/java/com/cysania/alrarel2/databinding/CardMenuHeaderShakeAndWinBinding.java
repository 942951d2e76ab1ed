/*
 * Holds typed references to the views of the card_menu_header_shake_and_win layout: a LinearLayout
 * root with a plain View, a header TextView, an ImageView and a second TextView. inflate builds
 * the tree from that layout and passes the root to bind. bind checks each required child in
 * declaration order and only then calls the private constructor. Because bind throws on the first
 * missing id, any instance it returns carries non-null references for all five public fields plus
 * the root.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuHeaderShakeAndWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorLineBoxShake;

  @NonNull
  public final TextView itemHeaderShake;

  @NonNull
  public final ImageView itemIconShake;

  /**
   * Holds the root LinearLayout again under its layout name; getRoot and this field return the
   * same object.
   */
  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final TextView viewAllBoxShake;

  private CardMenuHeaderShakeAndWinBinding(@NonNull LinearLayout rootView,
      @NonNull View colorLineBoxShake, @NonNull TextView itemHeaderShake,
      @NonNull ImageView itemIconShake, @NonNull LinearLayout linearHeaderPackage,
      @NonNull TextView viewAllBoxShake) {
    this.rootView = rootView;
    this.colorLineBoxShake = colorLineBoxShake;
    this.itemHeaderShake = itemHeaderShake;
    this.itemIconShake = itemIconShake;
    this.linearHeaderPackage = linearHeaderPackage;
    this.viewAllBoxShake = viewAllBoxShake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuHeaderShakeAndWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuHeaderShakeAndWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_menu_header_shake_and_win, parent, false);
    // Adding after inflating with attach set to false means the view joins parent exactly once. A
    // null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuHeaderShakeAndWinBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so the failure path below can
      // report which view was absent.
      id = R.id.colorLineBoxShake;
      View colorLineBoxShake = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBoxShake == null) {
        break missingId;
      }

      id = R.id.itemHeaderShake;
      TextView itemHeaderShake = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderShake == null) {
        break missingId;
      }

      id = R.id.itemIconShake;
      ImageView itemIconShake = ViewBindings.findChildViewById(rootView, id);
      if (itemIconShake == null) {
        break missingId;
      }

      // No lookup is needed here, so id keeps its previous value and this step cannot send control
      // to the failure path.
      LinearLayout linearHeaderPackage = (LinearLayout) rootView;

      id = R.id.viewAllBoxShake;
      TextView viewAllBoxShake = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBoxShake == null) {
        break missingId;
      }

      return new CardMenuHeaderShakeAndWinBinding((LinearLayout) rootView, colorLineBoxShake,
          itemHeaderShake, itemIconShake, linearHeaderPackage, viewAllBoxShake);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // reads like "Missing required view with ID: <package>:id/viewAllBoxShake".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
