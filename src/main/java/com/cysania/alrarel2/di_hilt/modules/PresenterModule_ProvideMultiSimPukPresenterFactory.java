/*
 * Creates a MultiSimPukPresenter from a CompositeDisposable, a Context, SharedPreferences and a
 * MultiAccountRepository, leaving the actual construction to PresenterModule. Creating the factory
 * only records the module and four Providers. Each get() resolves the Providers in the module
 * method's parameter order and passes the values to the static provideMultiSimPukPresenter. That
 * method delegates to the module and throws if the module returned null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukPresenter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideMultiSimPukPresenterFactory implements Factory<MultiSimPukPresenter> {
  // The module's provideMultiSimPukPresenter builds each presenter; this factory only supplies its
  // arguments.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  // Reached only through create; the Providers are stored as they are and resolved later, inside
  // get().
  private PresenterModule_ProvideMultiSimPukPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public MultiSimPukPresenter get() {
    // Every call resolves all four Providers again and calls the module, and nothing is remembered
    // from earlier calls.
    return provideMultiSimPukPresenter(module, disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideMultiSimPukPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideMultiSimPukPresenterFactory(module, disposablesProvider, contextProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static MultiSimPukPresenter provideMultiSimPukPresenter(PresenterModule instance,
      CompositeDisposable disposables, Context context, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    // Usable with already resolved arguments; a null from the module becomes a
    // NullPointerException here instead of surfacing later in a screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSimPukPresenter(disposables, context, sharedPreferences, multiAccountRepository));
  }
}
