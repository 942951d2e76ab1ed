/*
 * Declares the entry point that the activity-level Hilt component implements so that it can fill a
 * BuyEsimActivity's injected fields; Hilt_BuyEsimActivity.inject casts its component to this
 * interface and calls it.
 */
package com.cysania.alrarel2.ui.esim.buy_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyEsimActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyEsimActivity_GeneratedInjector {
  void injectBuyEsimActivity(BuyEsimActivity buyEsimActivity);
}
