/*
 * Builds MigrationMultiAccountPresenter objects from seven providers: a CompositeDisposable, an
 * Android Context, SharedPreferences, the multi-account repository and three network APIs
 * (sign-in, token and settings). create stores the providers. get draws one value from each and
 * passes all seven to newInstance, which invokes the presenter constructor. newInstance can also
 * be called directly with ready values, which bypasses the providers.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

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
public final class MigrationMultiAccountPresenter_Factory implements Factory<MigrationMultiAccountPresenter> {
    // All seven provider fields are final, set once in the constructor, and each is read exactly
    // once per get call.
    private final Provider<CompositeDisposable> disposablesProvider;

    // The Context arrives through a provider like the other dependencies; which Context instance
    // it yields is decided outside this class.
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

    private final Provider<SignInApi> signInApiProvider;

    private final Provider<TokenApi> tokenApiProvider;

    private final Provider<SettingsApi> settingsApiProvider;

    private MigrationMultiAccountPresenter_Factory(
            Provider<CompositeDisposable> disposablesProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<MultiAccountRepository> multiAccountRepositoryProvider,
            Provider<SignInApi> signInApiProvider,
            Provider<TokenApi> tokenApiProvider,
            Provider<SettingsApi> settingsApiProvider) {
        this.disposablesProvider = disposablesProvider;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
        this.signInApiProvider = signInApiProvider;
        this.tokenApiProvider = tokenApiProvider;
        this.settingsApiProvider = settingsApiProvider;
    }

    @Override
    public MigrationMultiAccountPresenter get() {
        // Arguments are evaluated left to right, so a throwing provider stops evaluation and later
        // providers, such as the APIs, are never called; each successful call returns a newly
        // constructed presenter.
        return newInstance(disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), signInApiProvider.get(), tokenApiProvider.get(), settingsApiProvider.get());
    }

    // Public route to an instance, since the constructor is private; the seven providers must be
    // passed in constructor order and are stored without null checks.
    public static MigrationMultiAccountPresenter_Factory create(
            Provider<CompositeDisposable> disposablesProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<MultiAccountRepository> multiAccountRepositoryProvider,
            Provider<SignInApi> signInApiProvider,
            Provider<TokenApi> tokenApiProvider,
            Provider<SettingsApi> settingsApiProvider) {
        return new MigrationMultiAccountPresenter_Factory(disposablesProvider, contextProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, signInApiProvider, tokenApiProvider, settingsApiProvider);
    }

    // The parameter order mirrors the presenter constructor exactly: disposables, context,
    // preferences, repository, sign-in API, token API, settings API.
    public static MigrationMultiAccountPresenter newInstance(CompositeDisposable disposables,
                                                             Context context, SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository, SignInApi signInApi, TokenApi tokenApi, SettingsApi settingsApi) {
        // Any change to the presenter constructor's signature has to be matched here and in get,
        // or this class no longer compiles.
        return new MigrationMultiAccountPresenter(disposables, context, sharedPreferences, multiAccountRepository, signInApi, tokenApi, settingsApi);
    }
}
