/*
 * Holds typed, final references to the views of the fragment_tariffs layout. inflate builds the
 * tree without attaching it, adds it to the given parent if asked, and passes the root to bind.
 * bind looks up seven child ids in a fixed order, then either builds the binding or throws an
 * error naming the first id it could not find. The references are captured once, so views added or
 * replaced later are not reflected here.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentTariffsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also casts this same view into content, so both fields name one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivTariffs;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTittle;

  private FragmentTariffsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChange,
      @NonNull ConstraintLayout content, @NonNull ImageView ivTariffs, @NonNull ProgressBar pBar,
      @NonNull TextView tvCost, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.content = content;
    this.ivTariffs = ivTariffs;
    this.pBar = pBar;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout params declared on the root
    // element of the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tariffs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root is taken by an
      // unchecked cast; a root of another type throws ClassCastException, not the missing-view
      // error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivTariffs;
      ImageView ivTariffs = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffs == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new FragmentTariffsBinding((ConstraintLayout) rootView, btnChange, content, ivTariffs,
          pBar, tvCost, tvDescription, tvPrice, tvTittle);
    }
    // Example: if pBar is absent, id still holds R.id.pBar, and the message ends with its resource
    // name in package:id/pBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
