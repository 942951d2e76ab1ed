/*
 * Declares the entry point, installed in FragmentComponent, that injects a
 * ControlLimitProfileFragment; Hilt_ControlLimitProfileFragment casts its component to this
 * interface to call it.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlLimitProfileFragment_GeneratedInjector {
  void injectControlLimitProfileFragment(ControlLimitProfileFragment controlLimitProfileFragment);
}
