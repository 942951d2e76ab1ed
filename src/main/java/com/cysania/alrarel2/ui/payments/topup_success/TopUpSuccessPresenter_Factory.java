/*
 * Builds TopUpSuccessPresenter objects for Dagger from six providers: an Android context, a
 * disposable container, the pay, feature-ability and services repositories, and shared
 * preferences. The static create() stores the providers. Each get() reads one value from each
 * provider and forwards them to newInstance in the constructor's parameter order, so the presenter
 * is built with a plain constructor call. The factory keeps no built instance, and every get()
 * returns a new presenter.
 */
package com.cysania.alrarel2.ui.payments.topup_success;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpSuccessPresenter_Factory implements Factory<TopUpSuccessPresenter> {
  /**
   * Supplies the Context passed first to the presenter; which context that is comes from its
   * binding, not from this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  /**
   * Private so only create() constructs it; the six providers are stored unchanged and are read
   * only when get() runs.
   */
  private TopUpSuccessPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public TopUpSuccessPresenter get() {
    // Order matters here: sharedPreferences comes fourth, after payRepository, to match
    // newInstance and the presenter constructor. In the ChargesPresenter factory it comes second.
    return newInstance(contextProvider.get(), disposablesProvider.get(), payRepositoryProvider.get(), sharedPreferencesProvider.get(), featureAbilityRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  public static TopUpSuccessPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new TopUpSuccessPresenter_Factory(contextProvider, disposablesProvider, payRepositoryProvider, sharedPreferencesProvider, featureAbilityRepositoryProvider, servicesRepositoryProvider);
  }

  /**
   * Public and static, so a presenter can be built from concrete objects without providers; get()
   * goes through it, which keeps construction in one place.
   */
  public static TopUpSuccessPresenter newInstance(Context context,
      CompositeDisposable disposables, PayRepository payRepository,
      SharedPreferences sharedPreferences, FeatureAbilityRepository featureAbilityRepository,
      ServicesRepository servicesRepository) {
    return new TopUpSuccessPresenter(context, disposables, payRepository, sharedPreferences, featureAbilityRepository, servicesRepository);
  }
}
