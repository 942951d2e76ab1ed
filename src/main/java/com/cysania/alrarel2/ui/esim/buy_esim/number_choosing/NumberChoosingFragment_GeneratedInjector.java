/*
 * Declares the entry point that the fragment-level Hilt component implements so that it can inject
 * a NumberChoosingFragment; the fragment's Hilt base class casts its component to this interface.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NumberChoosingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NumberChoosingFragment_GeneratedInjector {
  void injectNumberChoosingFragment(NumberChoosingFragment numberChoosingFragment);
}
