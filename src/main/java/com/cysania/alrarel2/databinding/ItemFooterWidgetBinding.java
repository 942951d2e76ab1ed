/*
 * Binds the item_footer_widget layout, a RelativeLayout root holding a check box and a text view,
 * exposed as final fields. The single-argument inflate passes a null parent and no attach. The
 * three-argument inflate inflates against the parent and attaches by hand. Both end in bind, which
 * looks up the two children in order and throws NullPointerException naming the first missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemFooterWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbBalances;

  @NonNull
  public final TextView tvFooterBalances;

  private ItemFooterWidgetBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbBalances,
      @NonNull TextView tvFooterBalances) {
    this.rootView = rootView;
    this.cbBalances = cbBalances;
    this.tvFooterBalances = tvFooterBalances;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_footer_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.cbBalances;
      CheckBox cbBalances = ViewBindings.findChildViewById(rootView, id);
      if (cbBalances == null) {
        break missingId;
      }

      id = R.id.tvFooterBalances;
      TextView tvFooterBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterBalances == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException even after both children were found.
      return new ItemFooterWidgetBinding((RelativeLayout) rootView, cbBalances, tvFooterBalances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
