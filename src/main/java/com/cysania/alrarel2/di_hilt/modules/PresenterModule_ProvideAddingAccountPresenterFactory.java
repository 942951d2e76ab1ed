/*
 * Supplies an AddingAccountPresenter from a Context, a CompositeDisposable, SharedPreferences and
 * the MultiAccountRepository. create stores the module and one provider per input. get resolves
 * each provider in that order and passes the values to the static helper, which calls
 * PresenterModule.provideAddingAccountPresenter and throws a NullPointerException on a null
 * result. The factory holds no state beyond these final references, so one instance can serve any
 * number of get calls.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so this factory reuses nothing between calls; each get reaches the module
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAddingAccountPresenterFactory implements Factory<AddingAccountPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private PresenterModule_ProvideAddingAccountPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public AddingAccountPresenter get() {
    // All four lookups happen before the module is called; if one provider throws, the later ones
    // are skipped and no presenter results.
    return provideAddingAccountPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAddingAccountPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideAddingAccountPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static AddingAccountPresenter provideAddingAccountPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    // Static, so it can be called with ready values and no providers; the null check applies on
    // that path too.
    return Preconditions.checkNotNullFromProvides(instance.provideAddingAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository));
  }
}
