/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a MigrationMultiAccountFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MigrationMultiAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MigrationMultiAccountFragment_GeneratedInjector {
    /**
     * The component's implementation of this method sets the fragment's injected members, here the
     * presenter field written by the members injector below.
     */
    void injectMigrationMultiAccountFragment(
            MigrationMultiAccountFragment MigrationMultiAccountFragment);
}
