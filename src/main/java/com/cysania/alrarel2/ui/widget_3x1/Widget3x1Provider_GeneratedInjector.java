/*
 * Entry point installed in the singleton component; a component cast to this type can set the
 * injected fields of a Widget3x1Provider.
 */
package com.cysania.alrarel2.ui.widget_3x1;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget3x1Provider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Widget3x1Provider_GeneratedInjector {
  void injectWidget3x1Provider(Widget3x1Provider widget3x1Provider);
}
