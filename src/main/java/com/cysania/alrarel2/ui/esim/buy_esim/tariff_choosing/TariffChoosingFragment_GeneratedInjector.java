/*
 * Declares how the fragment-scoped dependency graph injects a TariffChoosingFragment: a component
 * installed in FragmentComponent implements injectTariffChoosingFragment to fill that fragment's
 * injected members.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TariffChoosingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TariffChoosingFragment_GeneratedInjector {
  void injectTariffChoosingFragment(TariffChoosingFragment tariffChoosingFragment);
}
