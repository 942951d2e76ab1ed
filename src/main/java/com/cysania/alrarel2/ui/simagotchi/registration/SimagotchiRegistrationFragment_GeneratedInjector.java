/*
 * Entry point installed in Hilt's fragment component, through which a
 * SimagotchiRegistrationFragment receives its injected members when its component is cast to this
 * type.
 */
package com.cysania.alrarel2.ui.simagotchi.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimagotchiRegistrationFragment_GeneratedInjector {
  void injectSimagotchiRegistrationFragment(SimagotchiRegistrationFragment simagotchiRegistrationFragment);
}
