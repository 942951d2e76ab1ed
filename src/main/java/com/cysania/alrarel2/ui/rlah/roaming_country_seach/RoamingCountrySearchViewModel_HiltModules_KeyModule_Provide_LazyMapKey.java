/*
 * Supplies the class-name key for RoamingCountrySearchViewModel's key-set entry. The string
 * matches the one in the BindsModule key class, so both the set and the map name the same view
 * model class.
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
public final class RoamingCountrySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchViewModel";

  @KeepFieldType
  static RoamingCountrySearchViewModel keepFieldType;
}
