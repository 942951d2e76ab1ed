/*
 * Declares the entry point that Hilt's activity component implements; Hilt_PayActivity.inject()
 * casts the component to this type to inject a PayActivity.
 */
package com.cysania.alrarel2.ui.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
