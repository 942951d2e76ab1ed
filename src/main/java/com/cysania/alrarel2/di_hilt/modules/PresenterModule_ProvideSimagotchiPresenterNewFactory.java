/*
 * Creates SimagotchiPresenterNew objects for the Dagger graph. It resolves SharedPreferences, a
 * SimagotchiRepository and a Context from its providers, then passes them to
 * PresenterModule.provideSimagotchiPresenterNew. The binding is unscoped and nothing is kept
 * between calls. A null result from the module is converted into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.SimagotchiRepository;
import com.cysania.alrarel2.ui.simagotchi.SimagotchiPresenterNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSimagotchiPresenterNewFactory implements Factory<SimagotchiPresenterNew> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  /**
   * Context is the last dependency here, whereas the status-presenter factory takes it first. Each
   * factory follows its own module method's parameter order.
   */
  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideSimagotchiPresenterNewFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimagotchiPresenterNew get() {
    // Arguments are evaluated left to right: preferences, then repository, then Context. All three
    // are ready before the module method is called.
    return provideSimagotchiPresenterNew(module, sharedPreferencesProvider.get(), simagotchiRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideSimagotchiPresenterNewFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSimagotchiPresenterNewFactory(module, sharedPreferencesProvider, simagotchiRepositoryProvider, contextProvider);
  }

  public static SimagotchiPresenterNew provideSimagotchiPresenterNew(PresenterModule instance,
      SharedPreferences sharedPreferences, SimagotchiRepository simagotchiRepository,
      Context context) {
    // checkNotNullFromProvides guarantees a non-null return by throwing a NullPointerException
    // when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimagotchiPresenterNew(sharedPreferences, simagotchiRepository, context));
  }
}
