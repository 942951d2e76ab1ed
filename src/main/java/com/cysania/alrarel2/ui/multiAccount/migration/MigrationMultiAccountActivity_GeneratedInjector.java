/*
 * Declares the single method that Hilt's activity component implements to inject the activity. The
 * activity's base class casts its component to this type and calls the method once.
 */
package com.cysania.alrarel2.ui.multiAccount.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MigrationMultiAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MigrationMultiAccountActivity_GeneratedInjector {
  void injectMigrationMultiAccountActivity(MigrationMultiAccountActivity migrationMultiAccountActivity);
}
