/*
 * Holds the same class-name key as the BindsModule key holder, here for KeyModule's key-set entry,
 * so both modules name RLAHMainViewModel the same way.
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
public final class RLAHMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RLAHMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.rlah.RLAHMainViewModel";
}
