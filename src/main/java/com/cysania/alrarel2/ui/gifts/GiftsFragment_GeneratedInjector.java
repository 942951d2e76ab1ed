/*
 * Declares the Hilt entry point, installed in the fragment component, that performs field
 * injection on a GiftsFragment.
 */
package com.cysania.alrarel2.ui.gifts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GiftsFragment_GeneratedInjector {
  void injectGiftsFragment(GiftsFragment giftsFragment);
}
