/*
 * Declares the fragment-scoped entry point through which a RemindSecretWordFragment has its
 * injected fields filled; the component installing it supplies the implementation.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemindSecretWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemindSecretWordFragment_GeneratedInjector {
  void injectRemindSecretWordFragment(RemindSecretWordFragment fragment);
}
