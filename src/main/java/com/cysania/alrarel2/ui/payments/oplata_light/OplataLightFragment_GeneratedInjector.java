/*
 * Hilt entry point installed in the fragment component. Casting that component to this interface
 * and calling its single method fills the injected fields of an OplataLightFragment.
 */
package com.cysania.alrarel2.ui.payments.oplata_light;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OplataLightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OplataLightFragment_GeneratedInjector {
  void injectOplataLightFragment(OplataLightFragment oplataLightFragment);
}
