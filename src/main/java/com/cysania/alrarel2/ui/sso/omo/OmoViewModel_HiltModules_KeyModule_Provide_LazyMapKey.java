/*
 * Carries the same class name string and typed field as the BindsModule key, here for the
 * KeyModule entry, so both map keys name OmoViewModel.
 */
package com.cysania.alrarel2.ui.sso.omo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OmoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.sso.omo.OmoViewModel";

  @KeepFieldType
  static OmoViewModel keepFieldType;
}
