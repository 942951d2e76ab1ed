/*
 * Hilt entry point in the service component; its one method injects a Widget1x1Service, whose
 * fields Widget1x1Service_MembersInjector sets.
 */
package com.cysania.alrarel2.ui.widget_1x1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget1x1Service.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface Widget1x1Service_GeneratedInjector {
  void injectWidget1x1Service(Widget1x1Service widget1x1Service);
}
