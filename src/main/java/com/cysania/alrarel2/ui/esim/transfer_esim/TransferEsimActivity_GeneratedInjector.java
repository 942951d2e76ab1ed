/*
 * Entry point installed in the activity component: Hilt_TransferEsimActivity.inject casts its
 * component to this type and calls injectTransferEsimActivity to fill the activity's injected
 * members.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferEsimActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface TransferEsimActivity_GeneratedInjector {
  void injectTransferEsimActivity(TransferEsimActivity transferEsimActivity);
}
