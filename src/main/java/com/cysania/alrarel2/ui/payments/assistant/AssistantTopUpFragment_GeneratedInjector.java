/*
 * Declares the injection entry point for AssistantTopUpFragment that Hilt installs in its fragment
 * component, so that component can fill a fragment instance's fields.
 */
package com.cysania.alrarel2.ui.payments.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantTopUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantTopUpFragment_GeneratedInjector {
  void injectAssistantTopUpFragment(AssistantTopUpFragment assistantTopUpFragment);
}
