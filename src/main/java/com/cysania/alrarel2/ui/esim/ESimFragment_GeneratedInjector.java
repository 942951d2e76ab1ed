/*
 * Declares the entry point, installed in the fragment component, through which a fragment's
 * component injects the members of an ESimFragment.
 */
package com.cysania.alrarel2.ui.esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ESimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ESimFragment_GeneratedInjector {
  void injectESimFragment(ESimFragment eSimFragment);
}
