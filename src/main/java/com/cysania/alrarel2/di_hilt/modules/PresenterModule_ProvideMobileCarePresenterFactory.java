/*
 * Supplies a MobileCarePresenter by resolving SharedPreferences, a CompositeDisposable and a
 * ProfileApi and handing them to PresenterModule. Construction only stores the module and the
 * Providers. Each get() then pulls one value from each Provider and passes them through the static
 * helper, which delegates to the module and throws if the module returned null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter;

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
public final class PresenterModule_ProvideMobileCarePresenterFactory implements Factory<MobileCarePresenter> {
  // This module instance builds the presenter on every get(); the factory holds no presenter of
  // its own.
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  // Private, so instances come only from create; the Providers are kept unresolved.
  private PresenterModule_ProvideMobileCarePresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public MobileCarePresenter get() {
    // Each of the three Providers is queried once per call, left to right in the module method's
    // parameter order: preferences, disposables, then the API.
    return provideMobileCarePresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get());
  }

  public static PresenterModule_ProvideMobileCarePresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new PresenterModule_ProvideMobileCarePresenterFactory(module, sharedPreferencesProvider, disposablesProvider, profileApiProvider);
  }

  public static MobileCarePresenter provideMobileCarePresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      ProfileApi profileApi) {
    // A null from the module's provideMobileCarePresenter ends in a NullPointerException here, not
    // in code that uses the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileCarePresenter(sharedPreferences, disposables, profileApi));
  }
}
