/*
 * Hilt entry point in FragmentComponent; the component's injectHomeLoginFragment fills the
 * HomeLoginFragment's injected fields, and @OriginatingElement links this interface to that
 * fragment.
 */
package com.cysania.alrarel2.ui.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeLoginFragment_GeneratedInjector {
  void injectHomeLoginFragment(HomeLoginFragment homeLoginFragment);
}
