/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * lets AutoPayAboutFragment have its injected members filled in.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPayAboutFragment_GeneratedInjector {
  void injectAutoPayAboutFragment(AutoPayAboutFragment autoPayAboutFragment);
}
