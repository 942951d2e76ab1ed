/*
 * Produces SimagotchiStatusPresenter objects through the module method
 * provideSimagotchiContentPresenter; the method name and the returned type differ, and both are
 * used as they stand. Each get() resolves a Context, SharedPreferences and a SimagotchiRepository,
 * in that order, then delegates construction to PresenterModule. The binding is unscoped and the
 * factory caches nothing.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.SimagotchiRepository;
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSimagotchiContentPresenterFactory implements Factory<SimagotchiStatusPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the Context that the module passes on to the presenter. Which Context is bound is
   * decided by the graph, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  private PresenterModule_ProvideSimagotchiContentPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
  }

  @Override
  public SimagotchiStatusPresenter get() {
    // Context is fetched first, preferences second and the repository last, matching the module
    // method's parameter order. Reordering the arguments would need the same change in
    // provideSimagotchiContentPresenter's signature.
    return provideSimagotchiContentPresenter(module, contextProvider.get(), sharedPreferencesProvider.get(), simagotchiRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSimagotchiContentPresenterFactory create(
      PresenterModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    return new PresenterModule_ProvideSimagotchiContentPresenterFactory(module, contextProvider, sharedPreferencesProvider, simagotchiRepositoryProvider);
  }

  public static SimagotchiStatusPresenter provideSimagotchiContentPresenter(PresenterModule instance,
      Context context, SharedPreferences sharedPreferences,
      SimagotchiRepository simagotchiRepository) {
    // A null presenter from the module is rejected with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSimagotchiContentPresenter(context, sharedPreferences, simagotchiRepository));
  }
}
