/*
 * Hilt entry point installed in the fragment component; its one method injects a
 * WidgetAddingFragment, whose presenter field WidgetAddingFragment_MembersInjector sets.
 */
package com.cysania.alrarel2.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetAddingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetAddingFragment_GeneratedInjector {
  void injectWidgetAddingFragment(WidgetAddingFragment widgetAddingFragment);
}
