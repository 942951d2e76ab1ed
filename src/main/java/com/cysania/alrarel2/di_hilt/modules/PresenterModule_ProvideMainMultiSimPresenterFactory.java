/*
 * Creates MainMultiSimPresenter objects by feeding six dependencies into
 * PresenterModule.provideMainMultiSimPresenter. The factory is assembled once through create, with
 * the module and one provider per dependency. Every get() resolves the six providers in a fixed
 * order: disposables, context, preferences, multi-account repository, multi-SIM repository,
 * services repository. It then hands them to the static helper. That helper can also be called
 * directly with values already resolved, and it rejects a null result. No presenter is cached
 * here, so each get() returns whatever the module builds on that call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.MultiSimRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiSim.main.MainMultiSimPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMainMultiSimPresenterFactory implements Factory<MainMultiSimPresenter> {
  /**
   * Module whose provideMainMultiSimPresenter does the construction. It is not null-checked on
   * storage, so a null module only fails, with a NullPointerException, on the first get().
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<MultiSimRepository> multiSimRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  /**
   * Private so that instances come only from create. It only stores references and resolves
   * nothing, so no dependency is built until get() runs.
   */
  private PresenterModule_ProvideMainMultiSimPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<MultiSimRepository> multiSimRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.multiSimRepositoryProvider = multiSimRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public MainMultiSimPresenter get() {
    // Six provider reads happen per call, evaluated left to right. If the context provider throws,
    // for example, the preferences and the three repositories are never requested and the module
    // is not called.
    return provideMainMultiSimPresenter(module, disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), multiSimRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  public static PresenterModule_ProvideMainMultiSimPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<MultiSimRepository> multiSimRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new PresenterModule_ProvideMainMultiSimPresenterFactory(module, disposablesProvider, contextProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, multiSimRepositoryProvider, servicesRepositoryProvider);
  }

  public static MainMultiSimPresenter provideMainMultiSimPresenter(PresenterModule instance,
      CompositeDisposable disposables, Context context, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository, MultiSimRepository multiSimRepository,
      ServicesRepository servicesRepository) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of letting a null presenter be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMultiSimPresenter(disposables, context, sharedPreferences, multiAccountRepository, multiSimRepository, servicesRepository));
  }
}
