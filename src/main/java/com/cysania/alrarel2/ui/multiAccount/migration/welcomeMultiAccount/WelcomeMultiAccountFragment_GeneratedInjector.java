/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a WelcomeMultiAccountFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WelcomeMultiAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeMultiAccountFragment_GeneratedInjector {
    /**
     * The component's implementation of this method assigns the fragment's injected members, here
     * its presenter field.
     */
    void injectWelcomeMultiAccountFragment(
            WelcomeMultiAccountFragment welcomeMultiAccountFragment);
}
