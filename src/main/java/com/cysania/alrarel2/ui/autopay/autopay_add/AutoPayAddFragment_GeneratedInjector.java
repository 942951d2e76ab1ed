/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * lets AutoPayAddFragment have its injected members filled in.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPayAddFragment_GeneratedInjector {
  void injectAutoPayAddFragment(AutoPayAddFragment autoPayAddFragment);
}
