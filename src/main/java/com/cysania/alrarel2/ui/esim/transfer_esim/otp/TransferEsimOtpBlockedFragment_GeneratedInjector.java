/*
 * A Hilt entry point installed in FragmentComponent, so that component exposes one method that
 * fills the injected fields of a TransferEsimOtpBlockedFragment.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferEsimOtpBlockedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferEsimOtpBlockedFragment_GeneratedInjector {
  void injectTransferEsimOtpBlockedFragment(
      TransferEsimOtpBlockedFragment transferEsimOtpBlockedFragment);
}
