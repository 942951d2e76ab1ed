/*
 * Builds ESimPresenterImpl instances from four providers: the eSIM API, a composite disposable,
 * shared preferences and a context. create() stores the providers, and get() pulls one value from
 * each and passes them to newInstance(), which calls the presenter's constructor.
 */
package com.cysania.alrarel2.ui.esim;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ESimApi;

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
    "rawtypes"
})
public final class ESimPresenterImpl_Factory implements Factory<ESimPresenterImpl> {
  private final Provider<ESimApi> eSimApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private ESimPresenterImpl_Factory(Provider<ESimApi> eSimApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.eSimApiProvider = eSimApiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ESimPresenterImpl get() {
    // Every call asks each provider again, so whether two presenters share an API client,
    // disposable or context depends on those providers' scopes.
    return newInstance(eSimApiProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  // The only way to build this factory, since its constructor is private. The providers are stored
  // as given and are not checked for null.
  public static ESimPresenterImpl_Factory create(Provider<ESimApi> eSimApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ESimPresenterImpl_Factory(eSimApiProvider, disposablesProvider, sharedPreferencesProvider, contextProvider);
  }

  // The argument order must match the presenter's constructor: API, disposables, preferences,
  // context. get() follows the same order.
  public static ESimPresenterImpl newInstance(ESimApi eSimApi, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, Context context) {
    return new ESimPresenterImpl(eSimApi, disposables, sharedPreferences, context);
  }
}
