/*
 * Creates SimagotchiOnBoardingPresenter from a SharedPreferences provider. create() keeps the
 * provider, and get() fetches preferences and builds the presenter through newInstance.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimagotchiOnBoardingPresenter_Factory implements Factory<SimagotchiOnBoardingPresenter> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private SimagotchiOnBoardingPresenter_Factory(
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SimagotchiOnBoardingPresenter get() {
        // Unscoped: every call builds a new presenter unless a caching provider wraps this
        // factory.
        return newInstance(sharedPreferencesProvider.get());
    }

    public static SimagotchiOnBoardingPresenter_Factory create(
          Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SimagotchiOnBoardingPresenter_Factory(sharedPreferencesProvider);
    }

    // Static entry for callers that already hold SharedPreferences and need no provider.
    public static SimagotchiOnBoardingPresenter newInstance(SharedPreferences sharedPreferences) {
        return new SimagotchiOnBoardingPresenter(sharedPreferences);
    }
}
