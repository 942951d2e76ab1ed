/*
 * Declares the fragment-scoped entry point through which a SecurityFragment has its injected
 * fields filled; the installing component implements it.
 */
package com.cysania.alrarel2.ui.profile.fragment.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment fragment);
}
