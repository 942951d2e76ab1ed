/*
 * Declares the entry point, installed in the fragment component, through which a fragment's
 * component injects the members of a SaveEmailFragment.
 */
package com.cysania.alrarel2.ui.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveEmailFragment_GeneratedInjector {
  void injectSaveEmailFragment(SaveEmailFragment saveEmailFragment);
}
