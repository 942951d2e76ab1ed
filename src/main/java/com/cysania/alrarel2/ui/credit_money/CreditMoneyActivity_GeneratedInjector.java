package com.cysania.alrarel2.ui.credit_money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An interface implemented by the  <tt>com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity</tt>
 * component. This interface is used internally by Hilt and should not be extended.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreditMoneyActivity.class
)
public interface CreditMoneyActivity_GeneratedInjector {
  /**
   * Injects this component with the proper members on the <tt>com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity</tt>
   * instance.
   */
  void injectCreditMoneyActivity(CreditMoneyActivity creditMoneyActivity);
}
