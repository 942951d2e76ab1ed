/*
 * Builds GiftDetailsPresenter instances from seven providers kept in final fields. create stores
 * the providers. Each get() call then draws one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * ready-made values, bypassing the providers altogether.
 */
package com.cysania.alrarel2.ui.gifts.details;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftDetailsPresenter_Factory implements Factory<GiftDetailsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the ServiceDetailApi that reaches the presenter as its offerApi argument, the fourth
   * constructor parameter.
   */
  private final Provider<ServiceDetailApi> offerApiProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<Context> contextProvider;

  private GiftDetailsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> offerApiProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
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
    // Every provider is asked anew on each get(), so nothing is cached here between calls. The
    // argument order must match newInstance's parameter list: disposables, homeLoginApi,
    // sharedPreferences, offerApi, analytics, featureAbilityRepository, context.
    return newInstance(disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get(), offerApiProvider.get(), analyticsProvider.get(), featureAbilityRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. It stores the
   * providers without calling any of them, so no dependency is built until get() runs.
   */
  public static GiftDetailsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> offerApiProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    return new GiftDetailsPresenter_Factory(disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider, offerApiProvider, analyticsProvider, featureAbilityRepositoryProvider, contextProvider);
  }

  /**
   * Forwards its seven arguments to the presenter constructor unchanged and in the same order.
   * Adding a presenter dependency means changing this signature, the fields, create and get
   * together.
   */
  public static GiftDetailsPresenter newInstance(CompositeDisposable disposables,
      HomeLoginApi homeLoginApi, SharedPreferences sharedPreferences, ServiceDetailApi offerApi,
      AlrarelAnalytics analytics, FeatureAbilityRepository featureAbilityRepository,
      Context context) {
    return new GiftDetailsPresenter(disposables, homeLoginApi, sharedPreferences, offerApi, analytics, featureAbilityRepository, context);
  }
}
