/*
 * Declares the entry point that the activity-scoped Hilt component implements, so that component
 * can inject a BankCardActivity.
 */
package com.cysania.alrarel2.ui.card_saving;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankCardActivity_GeneratedInjector {
  void injectBankCardActivity(BankCardActivity bankCardActivity);
}
