/*
 * Declares the Hilt entry point, installed in the fragment component, that injects fields into a
 * BankCardFragment when injectBankCardFragment is called.
 */
package com.cysania.alrarel2.ui.card_saving.card_main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankCardFragment_GeneratedInjector {
  void injectBankCardFragment(BankCardFragment bankCardFragment);
}
