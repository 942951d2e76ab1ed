/*
 * Declares an entry point, installed in Hilt's FragmentComponent, whose single method lets that
 * component inject the dependencies of a given AddingAccountFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddingAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddingAccountFragment_GeneratedInjector {
  void injectAddingAccountFragment(AddingAccountFragment addingAccountFragment);
}
