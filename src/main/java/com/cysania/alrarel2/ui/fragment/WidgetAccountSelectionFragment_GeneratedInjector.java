/*
 * Declares the injection entry point for WidgetAccountSelectionFragment in the fragment-scoped
 * Hilt component, linked to that class by @OriginatingElement.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetAccountSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetAccountSelectionFragment_GeneratedInjector {
  /**
   * The component implements this method. Calling it with a fragment fills that fragment's
   * injected fields.
   */
  void injectWidgetAccountSelectionFragment(
      WidgetAccountSelectionFragment widgetAccountSelectionFragment);
}
