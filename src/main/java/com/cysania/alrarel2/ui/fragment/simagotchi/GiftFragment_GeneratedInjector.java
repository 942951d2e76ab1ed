/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects fields into a GiftFragment instance.
 */
package com.cysania.alrarel2.ui.fragment.simagotchi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GiftFragment_GeneratedInjector {
  void injectGiftFragment(GiftFragment giftFragment);
}
