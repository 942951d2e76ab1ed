/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of an AboutMultiAccountFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutMultiAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutMultiAccountFragment_GeneratedInjector {
  /**
   * The component's implementation of this method sets the fragment's injected members, here its
   * presenter field.
   */
  void injectAboutMultiAccountFragment(
      AboutMultiAccountFragment aboutMultiAccountFragment);
}
