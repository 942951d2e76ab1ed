/*
 * Creates MigrationMultiAccountPresenter objects by handing seven dependencies to
 * PresenterModule.provideMigrationMultiAccountPresenter. The dependencies are disposables, a
 * context, preferences, a multi-account repository, and the sign-in, token and settings APIs.
 * create stores the module and one provider for each. Every get() resolves all seven in that order
 * and forwards them through the static provideMigrationMultiAccountPresenter, which calls the
 * module and rejects a null result. Nothing is kept between calls, so each get() builds through
 * the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata means no Dagger scope is attached to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMigrationMultiAccountPresenterFactory implements Factory<MigrationMultiAccountPresenter> {
  /**
   * Module whose method performs the construction. It is stored as given and dereferenced only
   * when a presenter is requested.
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<SignInApi> signInApiProvider;

  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  /**
   * Private so creation goes through create. It stores seven providers without resolving them, so
   * no API or repository is obtained while the factory is being wired.
   */
  private PresenterModule_ProvideMigrationMultiAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SignInApi> signInApiProvider, Provider<TokenApi> tokenApiProvider,
      Provider<SettingsApi> settingsApiProvider) {
    this.module = module;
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
    // Seven provider reads per call, left to right. If the token API provider throws, the settings
    // API is never requested and the module method does not run.
    return provideMigrationMultiAccountPresenter(module, disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), signInApiProvider.get(), tokenApiProvider.get(), settingsApiProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It forwards its arguments unchanged to the
   * private constructor, so their order must match the constructor's parameter list.
   */
  public static PresenterModule_ProvideMigrationMultiAccountPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SignInApi> signInApiProvider, Provider<TokenApi> tokenApiProvider,
      Provider<SettingsApi> settingsApiProvider) {
    return new PresenterModule_ProvideMigrationMultiAccountPresenterFactory(module, disposablesProvider, contextProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, signInApiProvider, tokenApiProvider, settingsApiProvider);
  }

  public static MigrationMultiAccountPresenter provideMigrationMultiAccountPresenter(
      PresenterModule instance, CompositeDisposable disposables, Context context,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository,
      SignInApi signInApi, TokenApi tokenApi, SettingsApi settingsApi) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so get()
    // always returns a non-null presenter or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationMultiAccountPresenter(disposables, context, sharedPreferences, multiAccountRepository, signInApi, tokenApi, settingsApi));
  }
}
