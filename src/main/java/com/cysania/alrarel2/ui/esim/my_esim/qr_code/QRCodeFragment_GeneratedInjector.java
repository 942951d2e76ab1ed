/*
 * Fragment-component entry point; its one method takes a QRCodeFragment and sets that fragment's
 * injected members.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRCodeFragment_GeneratedInjector {
  void injectQRCodeFragment(QRCodeFragment qRCodeFragment);
}
