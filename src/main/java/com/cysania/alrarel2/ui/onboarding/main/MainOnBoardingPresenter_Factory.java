/*
 * Builds MainOnBoardingPresenter from two providers, one for SharedPreferences and one for
 * RoomDaoMultiAccount. create() stores the providers, get() takes one value from each and passes
 * them to newInstance, which calls the presenter constructor.
 */
package com.cysania.alrarel2.ui.onboarding.main;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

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
public final class MainOnBoardingPresenter_Factory implements Factory<MainOnBoardingPresenter> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

    private MainOnBoardingPresenter_Factory(
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.multiAccountDaoProvider = multiAccountDaoProvider;
    }

    @Override
    public MainOnBoardingPresenter get() {
        // No caching here: each get() returns a new presenter unless the factory is wrapped by a
        // scoping provider.
        return newInstance(sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
    }

    public static MainOnBoardingPresenter_Factory create(
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
        return new MainOnBoardingPresenter_Factory(sharedPreferencesProvider, multiAccountDaoProvider);
    }

    // Static so code that already holds both dependencies can build a presenter without providers;
    // arguments follow the constructor's order.
    public static MainOnBoardingPresenter newInstance(SharedPreferences sharedPreferences,
        RoomDaoMultiAccount multiAccountDao) {
        return new MainOnBoardingPresenter(sharedPreferences, multiAccountDao);
    }
}
