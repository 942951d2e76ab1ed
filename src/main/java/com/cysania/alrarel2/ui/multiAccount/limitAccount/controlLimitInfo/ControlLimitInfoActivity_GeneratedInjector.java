/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a ControlLimitInfoActivity.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ControlLimitInfoActivity_GeneratedInjector {
  void injectControlLimitInfoActivity(ControlLimitInfoActivity activity);
}
