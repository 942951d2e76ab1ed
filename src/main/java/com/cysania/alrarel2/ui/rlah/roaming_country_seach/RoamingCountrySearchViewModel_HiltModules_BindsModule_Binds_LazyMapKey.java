/*
 * Stores the fully qualified name of RoamingCountrySearchViewModel as the lazy map key for its
 * ViewModel map binding. A typed static field keeps that name tied to the class.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoamingCountrySearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchViewModel";

  @KeepFieldType
  static RoamingCountrySearchViewModel keepFieldType;
}
