/*
 * Hilt entry point in the singleton component; its one method injects a Widget1x1Provider, whose
 * roomDaoWidget field Widget1x1Provider_MembersInjector sets.
 */
package com.cysania.alrarel2.ui.widget_1x1;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget1x1Provider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Widget1x1Provider_GeneratedInjector {
  void injectWidget1x1Provider(Widget1x1Provider widget1x1Provider);
}
