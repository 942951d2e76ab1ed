package com.cysania.alrarel2.ui.credit_money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An interface implemented by the  <tt>com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment</tt>
 * component. This interface is used internally by Hilt and should not be extended.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditMoneyFragment.class
)
public interface CreditMoneyFragment_GeneratedInjector {
  /**
   * Injects this component with the proper members on the <tt>com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment</tt>
   * instance.
   */
  void injectCreditMoneyFragment(CreditMoneyFragment creditMoneyFragment);
}
