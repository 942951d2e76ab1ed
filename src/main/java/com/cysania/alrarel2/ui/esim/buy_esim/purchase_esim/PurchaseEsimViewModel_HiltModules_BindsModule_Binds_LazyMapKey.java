/*
 * Holds the fully qualified name of PurchaseEsimViewModel, which serves as the lazy class key for
 * BindsModule.binds so the key can be resolved by name; keepFieldType refers to the type so it
 * stays reachable.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseEsimViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimViewModel";

  @KeepFieldType
  static PurchaseEsimViewModel keepFieldType;
}
