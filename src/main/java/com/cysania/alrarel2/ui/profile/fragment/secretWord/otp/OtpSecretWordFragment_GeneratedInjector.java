/*
 * Declares the fragment-scoped entry point through which an OtpSecretWordFragment has its injected
 * fields filled; the component that installs it supplies the implementation.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpSecretWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpSecretWordFragment_GeneratedInjector {
  /**
   * Passing the fragment here fills its injected fields, so its presenter is usable only after
   * this call.
   */
  void injectOtpSecretWordFragment(OtpSecretWordFragment fragment);
}
