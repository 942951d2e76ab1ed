/*
 * Fills MainOnBoardingActivity's presenter field from a Provider. injectMembers pulls a value and
 * hands it to the static injectPresenter, which is also usable on its own.
 */
package com.cysania.alrarel2.ui.onboarding.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainOnBoardingActivity_MembersInjector implements MembersInjector<MainOnBoardingActivity> {
    private final Provider<MainOnBoardingPresenter> presenterProvider;

    private MainOnBoardingActivity_MembersInjector(Provider<MainOnBoardingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MainOnBoardingActivity instance) {
        // get() is called on every injection, so whether instances are shared depends on the
        // provider's binding, not on this class.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<MainOnBoardingActivity> create(
            Provider<MainOnBoardingPresenter> presenterProvider) {
        return new MainOnBoardingActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity.presenter")
    public static void injectPresenter(MainOnBoardingActivity instance,
            MainOnBoardingPresenter presenter) {
        // Writes the field directly, so presenter must stay non-private and visible in this
        // package.
        instance.presenter = presenter;
    }
}
