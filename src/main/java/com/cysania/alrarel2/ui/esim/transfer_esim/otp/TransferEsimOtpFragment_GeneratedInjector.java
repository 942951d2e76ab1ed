/*
 * A Hilt entry point bound to FragmentComponent that declares the single method through which a
 * TransferEsimOtpFragment receives its dependencies.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferEsimOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferEsimOtpFragment_GeneratedInjector {
  void injectTransferEsimOtpFragment(TransferEsimOtpFragment transferEsimOtpFragment);
}
