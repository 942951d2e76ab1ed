/*
 * Declares a Hilt entry point, installed in FragmentComponent, for filling an AboutFragment's
 * injected fields.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutFragment_GeneratedInjector {
  /**
   * Fills the given fragment in place.
   */
  void injectAboutFragment(AboutFragment aboutFragment);
}
