/*
 * Puts a WelcomeMultiAccountPresenter into a WelcomeMultiAccountFragment. create wraps a presenter
 * provider. On each injectMembers call the injector asks that provider for a presenter and passes
 * it to injectPresenter, which sets the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount;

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
public final class WelcomeMultiAccountFragment_MembersInjector implements MembersInjector<WelcomeMultiAccountFragment> {
    // Final, set only by the private constructor; whether calls to get share one presenter or
    // build new ones depends on the provider given to create.
    private final Provider<WelcomeMultiAccountPresenter> presenterProvider;

    private WelcomeMultiAccountFragment_MembersInjector(
            Provider<WelcomeMultiAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WelcomeMultiAccountFragment instance) {
        // A presenter is requested at injection time, not at construction, so every injection of
        // the fragment gets the provider's current result.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<WelcomeMultiAccountFragment> create(
            Provider<WelcomeMultiAccountPresenter> presenterProvider) {
        // The constructor is private, so instances come only from here; the provider is stored
        // unchecked, and a null one fails later in injectMembers.
        return new WelcomeMultiAccountFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountFragment.presenter")
    public static void injectPresenter(WelcomeMultiAccountFragment instance,
                                       WelcomeMultiAccountPresenter presenter) {
        // Writes the field directly, so presenter must not be private in the fragment; a null
        // value is assigned without complaint.
        instance.presenter = presenter;
    }
}
