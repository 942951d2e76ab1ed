/*
 * Holds the class name used as the lazy map key for BindsModule's binding, plus a typed field that
 * keeps OmoViewModel referenced.
 */
package com.cysania.alrarel2.ui.sso.omo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OmoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.sso.omo.OmoViewModel";

  @KeepFieldType
  static OmoViewModel keepFieldType;
}
