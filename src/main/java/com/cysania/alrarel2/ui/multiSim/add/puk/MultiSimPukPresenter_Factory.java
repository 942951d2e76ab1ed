/*
 * Builds MultiSimPukPresenter objects for Dagger. create stores four providers, one per
 * constructor argument. Each get call takes one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. The factory keeps no other state. The
 * argument order in get must match the constructor: context, disposables, shared preferences, then
 * the multi-account repository.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class MultiSimPukPresenter_Factory implements Factory<MultiSimPukPresenter> {
  /**
   * Each provider field supplies one constructor argument, and the factory never caches what the
   * providers return.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private MultiSimPukPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public MultiSimPukPresenter get() {
    // Every call asks all four providers again. A presenter gets whatever instances their bindings
    // yield, so two presenters share one CompositeDisposable only if that binding returns the same
    // object each time.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static MultiSimPukPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new MultiSimPukPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from values already in hand without creating a factory or
   * any providers.
   */
  public static MultiSimPukPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    return new MultiSimPukPresenter(context, disposables, sharedPreferences, multiAccountRepository);
  }
}
