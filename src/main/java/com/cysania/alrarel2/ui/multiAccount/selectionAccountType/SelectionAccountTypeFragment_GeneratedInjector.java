/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SelectionAccountTypeFragment gets its dependencies injected.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionAccountTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectionAccountTypeFragment_GeneratedInjector {
  /**
   * The fragment component implements this; calling it fills the fragment's injected fields.
   */
  void injectSelectionAccountTypeFragment(SelectionAccountTypeFragment selectionAccountTypeFragment);
}
