/*
 * Supplies MobileCarePresenter instances from three providers: a CompositeDisposable,
 * SharedPreferences and a ProfileApi. create stores the providers, and get() asks each for a value
 * in constructor order. It passes those values to newInstance, which calls the presenter
 * constructor, so every get() yields a new presenter.
 */
package com.cysania.alrarel2.mvp.presenter.account;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileCarePresenter_Factory implements Factory<MobileCarePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private MobileCarePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileApiProvider = profileApiProvider;
  }

  // No caching happens here, and the three provider lookups repeat on each call. Whether two
  // presenters share the same preferences or disposable container depends only on how those
  // providers were bound.
  @Override
  public MobileCarePresenter get() {
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), profileApiProvider.get());
  }

  public static MobileCarePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new MobileCarePresenter_Factory(disposablesProvider, sharedPreferencesProvider, profileApiProvider);
  }

  // Direct constructor path for callers that already hold the three objects.
  public static MobileCarePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ProfileApi profileApi) {
    return new MobileCarePresenter(disposables, sharedPreferences, profileApi);
  }
}
