/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * lets AutoPayActivity have its injected members filled in.
 */
package com.cysania.alrarel2.ui.autopay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoPayActivity_GeneratedInjector {
  void injectAutoPayActivity(AutoPayActivity autoPayActivity);
}
