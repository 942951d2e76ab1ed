/*
 * Declares the fragment-scoped entry point through which a TwoStepVerificationInfoFragment has its
 * injected fields filled; the installing component supplies the implementation.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TwoStepVerificationInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TwoStepVerificationInfoFragment_GeneratedInjector {
  void injectTwoStepVerificationInfoFragment(TwoStepVerificationInfoFragment fragment);
}
