/*
 * Declares a Hilt entry point installed in the fragment component, whose one method fills the
 * injected fields of a TariffSubscriptionForOthersFragment from that component's bindings.
 */
package com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TariffSubscriptionForOthersFragment.class
)
@GeneratedEntryPoint
public interface TariffSubscriptionForOthersFragment_GeneratedInjector {
  void injectTariffSubscriptionForOthersFragment(
      TariffSubscriptionForOthersFragment tariffSubscriptionForOthersFragment);
}
