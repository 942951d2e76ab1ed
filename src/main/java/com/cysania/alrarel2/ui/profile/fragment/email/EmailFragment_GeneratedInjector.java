/*
 * Hilt entry point in the fragment component, exposing the method that component uses to inject an
 * EmailFragment's members.
 */
package com.cysania.alrarel2.ui.profile.fragment.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
