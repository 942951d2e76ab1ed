/*
 * A Hilt entry point in FragmentComponent that declares the one method used to inject the fields
 * of an AllTariffsFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllTariffsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllTariffsFragment_GeneratedInjector {
  void injectAllTariffsFragment(AllTariffsFragment allTariffsFragment);
}
