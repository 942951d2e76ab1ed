/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry. It also
 * keeps a field of type BiometricViewModel, marked @KeepFieldType, so the type stays referenced.
 * If the class is renamed or moved, the string must change with it.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BiometricViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.compose.settings.biometric.BiometricViewModel";

  @KeepFieldType
  static BiometricViewModel keepFieldType;
}
