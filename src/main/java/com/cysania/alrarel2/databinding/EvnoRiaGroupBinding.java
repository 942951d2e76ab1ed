/*
 * Binds one group row: a LinearLayout root containing a nested LinearLayout named item, an icon,
 * and text views for name, amount, period, time and type. bind walks the required children in a
 * fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. When all seven are present it returns one object that keeps references to
 * them, with group aliasing the root. The two inflate overloads differ only in whether a parent is
 * given and whether the new tree is added to it.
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

public final class EvnoRiaGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root LinearLayout, so group and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon;

  /**
   * A child LinearLayout found by ID, distinct from the root and from group.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  private EvnoRiaGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group, @NonNull ImageView icon, @NonNull LinearLayout item,
      @NonNull TextView mainTextView, @NonNull TextView tvAmount, @NonNull TextView tvPeriod,
      @NonNull TextView tvTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.group = group;
    this.icon = icon;
    this.item = item;
    this.mainTextView = mainTextView;
    this.tvAmount = tvAmount;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRiaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRiaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView call below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.payments_and_charges_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoRiaGroupBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException even
    // when children are missing.
    LinearLayout group = (LinearLayout) rootView;

    int id;
    // A break from any lookup skips construction and falls through to the throw, with id set to
    // the failed lookup. For example, if tvPeriod is absent, then icon, item, mainTextView and
    // tvAmount were found, the message names tvPeriod, and tvTime and type are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what supports the
      // @NonNull annotations on the fields.
      return new EvnoRiaGroupBinding((LinearLayout) rootView, group, icon, item,
          mainTextView, tvAmount, tvPeriod, tvTime, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
