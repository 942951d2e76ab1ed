/*
 * Keeps the class-key name for the KeyModule map entry; it must equal the view model's fully
 * qualified class name, and the typed field ties that string to the class.
 */
package com.cysania.alrarel2.ui.rlah.tariffs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoamingTariffsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.tariffs.RoamingTariffsViewModel";

  @KeepFieldType
  static RoamingTariffsViewModel roamingTariffsViewModel;
}
