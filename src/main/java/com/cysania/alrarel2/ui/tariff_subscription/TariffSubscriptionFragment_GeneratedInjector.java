/*
 * Declares a Hilt entry point installed in the fragment component; its one method takes a
 * TariffSubscriptionFragment and fills its injected fields from that component.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TariffSubscriptionFragment.class
)
@GeneratedEntryPoint
public interface TariffSubscriptionFragment_GeneratedInjector {
  void injectTariffSubscriptionFragment(TariffSubscriptionFragment tariffSubscriptionFragment);
}
