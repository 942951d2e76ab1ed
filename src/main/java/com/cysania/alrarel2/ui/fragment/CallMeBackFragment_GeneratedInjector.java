/*
 * A Hilt entry point in FragmentComponent that declares the single method that injects the fields
 * of a CallMeBackFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallMeBackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallMeBackFragment_GeneratedInjector {
  void injectCallMeBackFragment(CallMeBackFragment callMeBackFragment);
}
