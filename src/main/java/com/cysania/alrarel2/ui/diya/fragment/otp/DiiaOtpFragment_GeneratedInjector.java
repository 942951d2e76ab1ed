/*
 * Entry-point interface Hilt installs in the fragment component; its one method fills a
 * DiiaOtpFragment's injected fields.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiiaOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiiaOtpFragment_GeneratedInjector {
  void injectDiiaOtpFragment(DiiaOtpFragment diiaOtpFragment);
}
