/*
 * Declares a Hilt entry point in the fragment component that injects a CreateSecretWordFragment's
 * members through its single method.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSecretWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSecretWordFragment_GeneratedInjector {
  void injectCreateSecretWordFragment(CreateSecretWordFragment createSecretWordFragment);
}
