/*
 * Declares the entry point through which the fragment-level Hilt component injects a
 * SimagotchiStatusFragment; @InstallIn attaches it to FragmentComponent.
 */
package com.cysania.alrarel2.ui.simagotchi.status;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimagotchiStatusFragment_GeneratedInjector {
  void injectSimagotchiStatusFragment(SimagotchiStatusFragment simagotchiStatusFragment);
}
