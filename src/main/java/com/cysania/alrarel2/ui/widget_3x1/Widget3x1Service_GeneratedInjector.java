/*
 * Entry point installed in the service component; Hilt_Widget3x1Service casts its component to
 * this type to inject a Widget3x1Service.
 */
package com.cysania.alrarel2.ui.widget_3x1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget3x1Service.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface Widget3x1Service_GeneratedInjector {
  void injectWidget3x1Service(Widget3x1Service widget3x1Service);
}
