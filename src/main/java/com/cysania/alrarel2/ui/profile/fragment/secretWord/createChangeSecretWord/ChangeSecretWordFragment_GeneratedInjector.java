/*
 * Declares a Hilt entry point in the fragment component that injects a ChangeSecretWordFragment's
 * members through its one method.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeSecretWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeSecretWordFragment_GeneratedInjector {
  void injectChangeSecretWordFragment(ChangeSecretWordFragment changeSecretWordFragment);
}
