/*
 * Sets SimagotchiOnBoardingActivity's presenter field from a Provider. injectMembers takes one
 * value per call and forwards it to the static injectPresenter, which can also be called directly.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SimagotchiOnBoardingActivity_MembersInjector implements MembersInjector<SimagotchiOnBoardingActivity> {
    private final Provider<SimagotchiOnBoardingPresenter> presenterProvider;

    private SimagotchiOnBoardingActivity_MembersInjector(
            Provider<SimagotchiOnBoardingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SimagotchiOnBoardingActivity instance) {
        // A new get() on each injection: whether the presenter is shared depends on how the
        // provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<SimagotchiOnBoardingActivity> create(
            Provider<SimagotchiOnBoardingPresenter> presenterProvider) {
        return new SimagotchiOnBoardingActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity.presenter")
    public static void injectPresenter(SimagotchiOnBoardingActivity instance,
            SimagotchiOnBoardingPresenter presenter) {
        // Plain field assignment, so the activity's presenter field must be reachable from this
        // package.
        instance.presenter = presenter;
    }
}
