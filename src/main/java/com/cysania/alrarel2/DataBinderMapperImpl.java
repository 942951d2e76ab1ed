/*
 * Maps the two known layouts to their generated bindings. For each layout id it checks the root
 * view's tag against the name the compiler gives that layout, builds the binding on a match and
 * throws on a mismatch. getLayoutId maps those same tags back to layout ids, and any other id or
 * tag yields null or 0.
 */
package com.cysania.alrarel2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysania.alrarel2.databinding.ItemInstallStepsBindingImpl;
import com.cysania.alrarel2.databinding.LayoutMenuItemViewBindingImpl;

/**
 * Maps the data-binding layouts to their bindings, as the data-binding compiler writes it: the
 * layouts whose binding classes are in the tree (each root carries the tag the compiler gives it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.layout_menu_item_view) {
      final Object tag = view.getTag();
      // A missing tag gets its own message here, while for item_install_steps a null tag falls
      // through to the invalid-tag exception.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/layout_menu_item_view_0".equals(tag)) {
        return new LayoutMenuItemViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_menu_item_view is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_install_steps) {
      if ("layout/item_install_steps_0".equals(view.getTag())) {
        return new ItemInstallStepsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_install_steps is invalid. Received: " + view.getTag());
    }
    // Layouts this mapper does not know yield null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_install_steps_0".equals(tag)) return R.layout.item_install_steps;
    // An unknown tag gives 0.
    return "layout/layout_menu_item_view_0".equals(tag) ? R.layout.layout_menu_item_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
