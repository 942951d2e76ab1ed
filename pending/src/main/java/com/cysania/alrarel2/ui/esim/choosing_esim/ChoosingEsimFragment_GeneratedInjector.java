package com.cysania.alrarel2.ui.esim.choosing_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosingEsimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosingEsimFragment_GeneratedInjector {
  void injectChoosingEsimFragment(ChoosingEsimFragment choosingEsimFragment);
}
