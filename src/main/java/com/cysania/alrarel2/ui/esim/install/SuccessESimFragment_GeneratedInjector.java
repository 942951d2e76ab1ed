/*
 * Entry point installed in the fragment component; its single method takes a SuccessESimFragment
 * and sets that fragment's injected members.
 */
package com.cysania.alrarel2.ui.esim.install;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessESimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessESimFragment_GeneratedInjector {
  void injectSuccessESimFragment(SuccessESimFragment successESimFragment);
}
