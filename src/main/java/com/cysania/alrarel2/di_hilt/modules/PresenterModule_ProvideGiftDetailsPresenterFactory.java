/*
 * Builds GiftDetailsPresenter for the injector by delegating to
 * PresenterModule.provideGiftDetailsPresenter. That method takes seven dependencies:
 * CompositeDisposable, HomeLoginApi, SharedPreferences, ServiceDetailApi, AlrarelAnalytics,
 * FeatureAbilityRepository and Context. create() captures the module and a Provider for each,
 * without resolving any of them. get() resolves all seven in that order on every call and hands
 * them to the static provideGiftDetailsPresenter, which performs the module call and the null
 * check. The fields, constructor, create(), get() and the static method all list the same
 * parameters in the same order, so adding or removing a dependency means changing them together.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsPresenter;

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
public final class PresenterModule_ProvideGiftDetailsPresenterFactory implements Factory<GiftDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the ServiceDetailApi that is passed to the module as its offerApi argument, fourth in
   * the list.
   */
  private final Provider<ServiceDetailApi> offerApiProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The seven Provider types are all different, so a misordered argument here is a compile error,
   * not a silent swap of dependencies.
   */
  private PresenterModule_ProvideGiftDetailsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> offerApiProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.offerApiProvider = offerApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftDetailsPresenter get() {
    // If any Provider throws while resolving, the module method is never reached and no presenter
    // is built. Providers after the failing one are not queried.
    return provideGiftDetailsPresenter(module, disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get(), offerApiProvider.get(), analyticsProvider.get(), featureAbilityRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideGiftDetailsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> offerApiProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideGiftDetailsPresenterFactory(module, disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider, offerApiProvider, analyticsProvider, featureAbilityRepositoryProvider, contextProvider);
  }

  public static GiftDetailsPresenter provideGiftDetailsPresenter(PresenterModule instance,
      CompositeDisposable disposables, HomeLoginApi homeLoginApi,
      SharedPreferences sharedPreferences, ServiceDetailApi offerApi, AlrarelAnalytics analytics,
      FeatureAbilityRepository featureAbilityRepository, Context context) {
    // Returns the module's presenter unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftDetailsPresenter(disposables, homeLoginApi, sharedPreferences, offerApi, analytics, featureAbilityRepository, context));
  }
}
