/*
 * Holds the fully qualified name of MyRoamingViewModel as the lazy map key for its ViewModel map
 * binding, and a typed static field ties that name to the class.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming;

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
public final class MyRoamingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingViewModel";

  @KeepFieldType
  static MyRoamingViewModel keepFieldType;
}
