/*
 * Entry point installed in the service component; Hilt_Widget2x1Service casts its component to
 * this type to inject a Widget2x1Service.
 */
package com.cysania.alrarel2.ui.widget_2x1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Widget2x1Service.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface Widget2x1Service_GeneratedInjector {
  void injectWidget2x1Service(Widget2x1Service widget2x1Service);
}
