/*
 * Hilt entry point in FragmentComponent; the component's injectHomeNoLoginFragment fills the
 * HomeNoLoginFragment's injected fields, and @OriginatingElement links this interface to that
 * fragment.
 */
package com.cysania.alrarel2.ui.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeNoLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeNoLoginFragment_GeneratedInjector {
  void injectHomeNoLoginFragment(HomeNoLoginFragment homeNoLoginFragment);
}
