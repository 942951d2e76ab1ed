/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding, next to
 * a field of type RLAHMainViewModel marked @KeepFieldType.
 */
package com.cysania.alrarel2.ui.rlah;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RLAHMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RLAHMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.RLAHMainViewModel";
}
