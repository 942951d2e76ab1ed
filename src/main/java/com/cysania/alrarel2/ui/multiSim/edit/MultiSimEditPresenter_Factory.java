/*
 * Creates MultiSimEditPresenter objects for Dagger. create keeps four providers, one for each
 * constructor parameter. get pulls a value from each provider and passes all four to newInstance,
 * which invokes the presenter constructor. No state is held besides the providers. The order in
 * get must follow the constructor: context, disposables, shared preferences, multi-account
 * repository.
 */
package com.cysania.alrarel2.ui.multiSim.edit;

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
public final class MultiSimEditPresenter_Factory implements Factory<MultiSimEditPresenter> {
  /**
   * One provider per constructor argument; values are fetched on each get and never stored here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private MultiSimEditPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public MultiSimEditPresenter get() {
    // All four providers are asked again on every call. Whether two presenters receive the same
    // CompositeDisposable or SharedPreferences depends only on how those bindings are scoped.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static MultiSimEditPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new MultiSimEditPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  /**
   * Static, so a caller holding the four values can build a presenter without any factory or
   * provider.
   */
  public static MultiSimEditPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    return new MultiSimEditPresenter(context, disposables, sharedPreferences, multiAccountRepository);
  }
}
