/*
 * Supplies GiftPresenter to the injection graph via PresenterModule.provideGiftPresenter, which
 * needs SharedPreferences, SimagotchiApi and CompositeDisposable. create() records the module and
 * the three Providers. get() resolves them in that order on each call and routes them through the
 * static provideGiftPresenter, which invokes the module and refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi;
import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter;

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
public final class PresenterModule_ProvideGiftPresenterFactory implements Factory<GiftPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiApi> simagotchiApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Private, so create() is the only entry point. Providers are stored unresolved until get()
   * needs them.
   */
  private PresenterModule_ProvideGiftPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> simagotchiApiProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiApiProvider = simagotchiApiProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public GiftPresenter get() {
    // Unlike the Diia factories in this package, the CompositeDisposable comes last here, matching
    // this module method's parameter order.
    return provideGiftPresenter(module, sharedPreferencesProvider.get(), simagotchiApiProvider.get(), disposablesProvider.get());
  }

  public static PresenterModule_ProvideGiftPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> simagotchiApiProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterModule_ProvideGiftPresenterFactory(module, sharedPreferencesProvider, simagotchiApiProvider, disposablesProvider);
  }

  public static GiftPresenter provideGiftPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, SimagotchiApi simagotchiApi,
      CompositeDisposable disposables) {
    // A null from the module becomes a NullPointerException, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftPresenter(sharedPreferences, simagotchiApi, disposables));
  }
}
