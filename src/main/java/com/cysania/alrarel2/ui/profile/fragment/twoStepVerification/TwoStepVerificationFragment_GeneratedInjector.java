/*
 * Declares the fragment-scoped entry point through which a TwoStepVerificationFragment has its
 * injected fields filled; the component installing it supplies the implementation.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TwoStepVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TwoStepVerificationFragment_GeneratedInjector {
  void injectTwoStepVerificationFragment(TwoStepVerificationFragment fragment);
}
