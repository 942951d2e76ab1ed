/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CardSettingsFragment gets its injected fields via injectCardSettingsFragment.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardSettingsFragment_GeneratedInjector {
  void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);
}
