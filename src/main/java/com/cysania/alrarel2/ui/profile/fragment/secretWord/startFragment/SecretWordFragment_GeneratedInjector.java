/*
 * Declares the fragment-scoped entry point through which a SecretWordFragment has its injected
 * fields filled; the installing component supplies the implementation.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecretWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecretWordFragment_GeneratedInjector {
  void injectSecretWordFragment(SecretWordFragment fragment);
}
