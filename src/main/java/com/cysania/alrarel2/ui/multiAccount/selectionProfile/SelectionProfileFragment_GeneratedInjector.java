/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the dependencies of a SelectionProfileFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectionProfileFragment_GeneratedInjector {
  void injectSelectionProfileFragment(SelectionProfileFragment selectionProfileFragment);
}
