/*
 * Declares the Hilt entry point, installed in the activity component, whose single method
 * Hilt_TariffSubscriptionActivity.inject calls to fill a TariffSubscriptionActivity's fields.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TariffSubscriptionActivity.class
)
@GeneratedEntryPoint
public interface TariffSubscriptionActivity_GeneratedInjector {
  void injectTariffSubscriptionActivity(TariffSubscriptionActivity tariffSubscriptionActivity);
}
