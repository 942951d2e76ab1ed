/*
 * Builds AddingAccountPresenter instances from four providers for context, disposables, shared
 * preferences and the multi-account repository. get() reads each provider once, in constructor
 * order, and hands the values to newInstance, which invokes the constructor; create is the only
 * way to build the factory, since its constructor is private.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount;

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
public final class AddingAccountPresenter_Factory implements Factory<AddingAccountPresenter> {
  /**
   * Each field holds one provider, assigned once in the constructor; their order mirrors the
   * presenter constructor's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private AddingAccountPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public AddingAccountPresenter get() {
    // Every call queries all four providers anew and returns a new presenter, so this factory does
    // no caching of its own.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static AddingAccountPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new AddingAccountPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static AddingAccountPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    // No validation happens here; null values reach the presenter constructor unchanged.
    return new AddingAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository);
  }
}
