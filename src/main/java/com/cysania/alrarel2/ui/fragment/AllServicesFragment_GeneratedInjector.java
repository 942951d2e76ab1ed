/*
 * A Hilt entry point in FragmentComponent that declares the one method used to inject the fields
 * of an AllServicesFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllServicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllServicesFragment_GeneratedInjector {
  void injectAllServicesFragment(AllServicesFragment allServicesFragment);
}
