/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements so a DiiaIdentificationFragment can have its injected members, such as its presenter,
 * filled in.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects a {@link DiiaIdentificationFragment}.
 */
@OriginatingElement(
    topLevelClass = DiiaIdentificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiiaIdentificationFragment_GeneratedInjector {
  void injectDiiaIdentificationFragment(DiiaIdentificationFragment diiaIdentificationFragment);
}
