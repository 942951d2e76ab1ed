/*
 * Registers WidgetSelectBalancesFragment with the fragment-scoped Hilt component, tied to that
 * class by @OriginatingElement.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetSelectBalancesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetSelectBalancesFragment_GeneratedInjector {
  /**
   * The component implements this. Calling it fills the given fragment's injected fields before
   * the fragment uses them.
   */
  void injectWidgetSelectBalancesFragment(
      WidgetSelectBalancesFragment widgetSelectBalancesFragment);
}
