/*
 * Declares the entry point that the fragment-level Hilt component implements so that it can inject
 * a NumberMaskSearchFragment; the fragment's Hilt base class casts its component to this interface
 * and calls it.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NumberMaskSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NumberMaskSearchFragment_GeneratedInjector {
  void injectNumberMaskSearchFragment(NumberMaskSearchFragment numberMaskSearchFragment);
}
