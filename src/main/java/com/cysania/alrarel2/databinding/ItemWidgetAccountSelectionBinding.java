/*
 * Holds the views of the item_widget_account_selection layout, whose ConstraintLayout root is also
 * published as contentAccount. bind checks for five required descendants in a fixed order: a
 * LinearLayout, a radio button and three text views. It returns the holder once all are found and
 * otherwise throws, naming the first missing id. Both inflate methods end in bind, so every
 * instance has all of its fields set.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemWidgetAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentAccount;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton rbWidgetAccountSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedAuth;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view.
   */
  private ItemWidgetAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentAccount, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton rbWidgetAccountSelect, @NonNull TextView tvName,
      @NonNull TextView tvNeedAuth, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.contentAccount = contentAccount;
    this.linearLayout = linearLayout;
    this.rbWidgetAccountSelect = rbWidgetAccountSelect;
    this.tvName = tvName;
    this.tvNeedAuth = tvNeedAuth;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to add the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below, so bind receives the
    // item root and not the container.
    View root = inflater.inflate(R.layout.item_widget_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetAccountSelectionBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
    // checked.
    ConstraintLayout contentAccount = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it on the view that failed. For
      // example, if only tvPhone is absent, the first four lookups pass and the message names
      // tvPhone.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rbWidgetAccountSelect;
      RadioButton rbWidgetAccountSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbWidgetAccountSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNeedAuth;
      TextView tvNeedAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAuth == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, once as the root and once as contentAccount.
      return new ItemWidgetAccountSelectionBinding((ConstraintLayout) rootView, contentAccount,
          linearLayout, rbWidgetAccountSelect, tvName, tvNeedAuth, tvPhone);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
