/*
 * Entry point installed in Hilt's fragment component, through which a SimagotchiProcessFragment
 * receives its injected members when its component is cast to this type.
 */
package com.cysania.alrarel2.ui.simagotchi.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiProcessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimagotchiProcessFragment_GeneratedInjector {
  void injectSimagotchiProcessFragment(SimagotchiProcessFragment simagotchiProcessFragment);
}
