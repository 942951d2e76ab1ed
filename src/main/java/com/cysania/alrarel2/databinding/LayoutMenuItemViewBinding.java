/*
 * Declares the data-binding holder for layout_menu_item_view. It exposes sixteen public view
 * fields: a CardView, a ConstraintLayout, a LinearLayout, two ImageViews, four SeekBars and seven
 * TextViews. Every static inflate and bind method routes into ViewDataBinding helpers keyed by
 * R.layout.layout_menu_item_view, which return a concrete subclass that fills these fields through
 * the constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysania.alrarel2.R;

public abstract class LayoutMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alphaVal;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView blueTitle;

  @NonNull
  public final SeekBar blueVal;

  /**
   * Typed as a LinearLayout; the ConstraintLayout in this layout is containerView.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CardView eSimLayout;

  @NonNull
  public final TextView greenTitle;

  @NonNull
  public final SeekBar greenVal;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView matrixVal;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final SeekBar redVal;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * count of observed fields. The views follow in alphabetical field order, and the subclass
   * passes them in after finding them in the inflated tree.
   */
  public LayoutMenuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alphaVal, ImageView arrowView, TextView blueTitle, SeekBar blueVal,
      LinearLayout constraintLayout, ConstraintLayout containerView, CardView eSimLayout,
      TextView greenTitle, SeekBar greenVal, ImageView icon, TextView matrixVal, TextView redTitle,
      SeekBar redVal, TextView textView11, TextView textView9, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaVal = alphaVal;
    this.arrowView = arrowView;
    this.blueTitle = blueTitle;
    this.blueVal = blueVal;
    this.constraintLayout = constraintLayout;
    this.containerView = containerView;
    this.eSimLayout = eSimLayout;
    this.greenTitle = greenTitle;
    this.greenVal = greenVal;
    this.icon = icon;
    this.matrixVal = matrixVal;
    this.redTitle = redTitle;
    this.redVal = redVal;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.title = title;
  }

  @NonNull
  public static LayoutMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers that never set one need not
    // pass anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMenuItemViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. With attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<LayoutMenuItemViewBinding>inflateInternal(inflater, R.layout.layout_menu_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<LayoutMenuItemViewBinding>inflateInternal(inflater, R.layout.layout_menu_item_view, null, false, component);
  }

  @Deprecated
  public static LayoutMenuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id. The cast relies on the returned
    // binding being the one for that same layout.
    return (LayoutMenuItemViewBinding)bind(component, view, R.layout.layout_menu_item_view);
  }
}
