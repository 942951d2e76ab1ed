/*
 * Builds ChoosingEsimPresenter objects from three providers: an ESimApi, a CompositeDisposable and
 * SharedPreferences. get() takes one value from each provider and passes them to newInstance,
 * which calls the presenter's constructor. The static create is an alternative to calling the
 * constructor, and the providers are held for the factory's lifetime.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ESimApi;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChoosingEsimPresenter_Factory implements Factory<ChoosingEsimPresenter> {
  private final Provider<ESimApi> eSimApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChoosingEsimPresenter_Factory(Provider<ESimApi> eSimApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eSimApiProvider = eSimApiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChoosingEsimPresenter get() {
    // The arguments are passed in the constructor's parameter order: API, then disposables, then
    // preferences. Since newInstance always uses new, every get() call returns a distinct
    // presenter, although the values inside it may be shared depending on what each provider
    // returns.
    return newInstance(eSimApiProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() is called.
   */
  public static ChoosingEsimPresenter_Factory create(Provider<ESimApi> eSimApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChoosingEsimPresenter_Factory(eSimApiProvider, disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * Lets a presenter be built from values already in hand, with no providers involved.
   */
  public static ChoosingEsimPresenter newInstance(ESimApi eSimApi,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    return new ChoosingEsimPresenter(eSimApi, disposables, sharedPreferences);
  }
}
