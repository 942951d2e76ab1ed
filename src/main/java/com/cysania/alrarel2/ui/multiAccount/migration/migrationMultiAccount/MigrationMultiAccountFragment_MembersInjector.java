/*
 * Puts a MigrationMultiAccountPresenter into a MigrationMultiAccountFragment. create wraps a
 * presenter provider. Each injectMembers call asks that provider for one presenter and hands it to
 * injectPresenter, which assigns the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MigrationMultiAccountFragment_MembersInjector implements MembersInjector<MigrationMultiAccountFragment> {
    // Final and set only by the private constructor; whether it returns a fresh or shared
    // presenter is decided by whoever built the provider.
    private final Provider<MigrationMultiAccountPresenter> presenterProvider;

    private MigrationMultiAccountFragment_MembersInjector(
            Provider<MigrationMultiAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MigrationMultiAccountFragment instance) {
        // The provider is asked again on every call, so re-injecting a fragment replaces its
        // presenter with the provider's next result.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<MigrationMultiAccountFragment> create(
            Provider<MigrationMultiAccountPresenter> presenterProvider) {
        // The only way to obtain an instance, since the constructor is private; a null provider is
        // accepted here and fails only at injectMembers.
        return new MigrationMultiAccountFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountFragment.presenter")
    public static void injectPresenter(MigrationMultiAccountFragment instance,
                                       MigrationMultiAccountPresenter presenter) {
        // Direct field assignment, so the fragment's presenter field must remain non-private and
        // reachable from this package.
        instance.presenter = presenter;
    }
}
