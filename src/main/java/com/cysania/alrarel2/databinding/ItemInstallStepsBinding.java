/*
 * Exposes the order and stepTitle text views of the item_install_steps layout through the data
 * binding library rather than plain view lookup. The class is abstract: inflate and bind delegate
 * to ViewDataBinding, which creates the concrete binding registered for this layout id. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysania.alrarel2.R;

public abstract class ItemInstallStepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView order;

  @NonNull
  public final TextView stepTitle;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable local fields the binding tracks.
   */
  public ItemInstallStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView order, TextView stepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public static ItemInstallStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstallStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallStepsBinding>inflateInternal(inflater, R.layout.item_install_steps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInstallStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallStepsBinding>inflateInternal(inflater, R.layout.item_install_steps, null, false, component);
  }

  public static ItemInstallStepsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and R.layout.item_install_steps to the static
    // ViewDataBinding.bind, then casts its result to this type.
    return (ItemInstallStepsBinding)bind(component, view, R.layout.item_install_steps);
  }
}
