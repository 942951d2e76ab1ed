/*
 * Entry point installed in the singleton component; a component cast to this type can set the
 * injected fields of a Widget2x1Provider.
 */
package com.cysania.alrarel2.ui.widget_2x1;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget2x1Provider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Widget2x1Provider_GeneratedInjector {
  void injectWidget2x1Provider(Widget2x1Provider widget2x1Provider);
}
