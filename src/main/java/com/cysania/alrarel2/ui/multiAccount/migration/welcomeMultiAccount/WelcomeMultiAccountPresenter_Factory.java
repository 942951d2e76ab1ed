/*
 * Builds WelcomeMultiAccountPresenter objects from three providers: a CompositeDisposable,
 * SharedPreferences and the multi-account Room DAO. create stores them. Each get call takes one
 * value from every provider and passes them to newInstance, which calls the presenter constructor.
 * newInstance can also be used directly with ready values.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class WelcomeMultiAccountPresenter_Factory implements Factory<WelcomeMultiAccountPresenter> {
    // The three provider fields are final and fixed at construction; each is queried once per get
    // call.
    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

    private WelcomeMultiAccountPresenter_Factory(
            Provider<CompositeDisposable> disposablesProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
        this.disposablesProvider = disposablesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.multiAccountDaoProvider = multiAccountDaoProvider;
    }

    @Override
    public WelcomeMultiAccountPresenter get() {
        // Arguments are evaluated left to right, so a failure in the preferences provider leaves
        // the DAO provider untouched; every successful call builds a new presenter.
        return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
    }

    // Public entry point, since the constructor is private; the providers are kept as given,
    // without null checks.
    public static WelcomeMultiAccountPresenter_Factory create(
            Provider<CompositeDisposable> disposablesProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
        return new WelcomeMultiAccountPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider);
    }

    // The parameter order must match the presenter constructor: disposables, preferences, then
    // DAO.
    public static WelcomeMultiAccountPresenter newInstance(CompositeDisposable disposables,
                                                           SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
        return new WelcomeMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao);
    }
}
