/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject fields into a BankCardListFragment through injectBankCardListFragment.
 */
package com.cysania.alrarel2.ui.card_saving.card_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankCardListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankCardListFragment_GeneratedInjector {
  void injectBankCardListFragment(BankCardListFragment bankCardListFragment);
}
