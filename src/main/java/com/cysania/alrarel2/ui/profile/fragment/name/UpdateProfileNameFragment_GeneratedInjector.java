/*
 * Hilt entry point installed in the fragment component. The component implements it to inject
 * UpdateProfileNameFragment instances through the single method below.
 */
package com.cysania.alrarel2.ui.profile.fragment.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateProfileNameFragment_GeneratedInjector {
  void injectUpdateProfileNameFragment(UpdateProfileNameFragment updateProfileNameFragment);
}
