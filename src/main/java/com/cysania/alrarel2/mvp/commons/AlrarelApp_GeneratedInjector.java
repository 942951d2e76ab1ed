/*
 * Hilt entry point on the singleton component that lets the application object request field
 * injection through injectAlrarelApp.
 */
package com.cysania.alrarel2.mvp.commons;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlrarelApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlrarelApp_GeneratedInjector {
  /**
   * Called once from Hilt_AlrarelApp.hiltInternalInject, guarded by its injected flag.
   */
  void injectAlrarelApp(AlrarelApp alrarelApp);
}
