/*
 * Declares how the fragment-scoped dependency graph injects a PurchaseEsimFragment: a component
 * installed in FragmentComponent implements injectPurchaseEsimFragment to fill that fragment's
 * injected members.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseEsimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchaseEsimFragment_GeneratedInjector {
  void injectPurchaseEsimFragment(PurchaseEsimFragment purchaseEsimFragment);
}
