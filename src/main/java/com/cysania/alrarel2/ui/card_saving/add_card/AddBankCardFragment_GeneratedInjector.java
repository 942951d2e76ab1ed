/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AddBankCardFragment receives its injected fields when injectAddBankCardFragment is called.
 */
package com.cysania.alrarel2.ui.card_saving.add_card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBankCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBankCardFragment_GeneratedInjector {
  void injectAddBankCardFragment(AddBankCardFragment addBankCardFragment);
}
