/*
 * Entry point installed in FragmentComponent: injection code casts the fragment's component to
 * this type and calls injectTransferEsimFragment to fill that TransferEsimFragment's injected
 * members.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferEsimFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface TransferEsimFragment_GeneratedInjector {
  void injectTransferEsimFragment(TransferEsimFragment transferEsimFragment);
}
