/*
 * Hilt entry point installed in FragmentComponent; the component implements injectAccountFragment
 * to fill the fragment's injected fields, and @OriginatingElement ties it to AccountFragment.
 */
package com.cysania.alrarel2.ui.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
