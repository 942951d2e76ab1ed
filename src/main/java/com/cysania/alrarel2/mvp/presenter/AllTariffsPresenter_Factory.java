/*
 * Supplies AllTariffsPresenter instances from four providers: a CompositeDisposable,
 * SharedPreferences, a HomeLoginApi and a Context. create stores the providers. Each get call
 * resolves all four and hands them to newInstance, so each call yields a separate presenter built
 * with whatever the providers return at that moment.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTariffsPresenter_Factory implements Factory<AllTariffsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // This factory uses the logged-in API type, where the no-login tariffs factory uses the no-login
  // one.
  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<Context> contextProvider;

  private AllTariffsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllTariffsPresenter get() {
    // The preferences come before the API here, unlike the no-login factory, so each factory must
    // follow its own presenter's constructor order.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get());
  }

  public static AllTariffsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<Context> contextProvider) {
    return new AllTariffsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  // Constructs the presenter directly from ready dependencies, with no validation of any argument.
  public static AllTariffsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, HomeLoginApi homeLoginApi, Context context) {
    return new AllTariffsPresenter(disposables, sharedPreferences, homeLoginApi, context);
  }
}
