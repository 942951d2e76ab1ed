/*
 * Entry point in the fragment component declaring the single method that injects a
 * SelectAccountPhoneFragment's fields.
 */
package com.cysania.alrarel2.ui.select_account_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAccountPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAccountPhoneFragment_GeneratedInjector {
  void injectSelectAccountPhoneFragment(SelectAccountPhoneFragment selectAccountPhoneFragment);
}
