/*
 * Builds MainMultiSimPresenter objects for Dagger from six providers, one per constructor
 * argument. create stores them, and each get call takes one value from every provider and passes
 * the six values to newInstance, which runs the presenter constructor. The factory holds nothing
 * but these providers. Argument order in get must track the constructor exactly: context,
 * disposables, shared preferences, multi-account repository, multi-SIM repository, then services
 * repository. Adding a constructor parameter means adding a field, a constructor and create
 * parameter, and a get argument in the matching position.
 */
package com.cysania.alrarel2.ui.multiSim.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.MultiSimRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainMultiSimPresenter_Factory implements Factory<MainMultiSimPresenter> {
  /**
   * Each field backs one constructor argument; what a provider returns is not cached by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  /**
   * This and the services repository provider are the two dependencies the puk and edit presenter
   * factories do not take.
   */
  private final Provider<MultiSimRepository> multiSimRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private MainMultiSimPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<MultiSimRepository> multiSimRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.multiSimRepositoryProvider = multiSimRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public MainMultiSimPresenter get() {
    // All six providers are queried afresh on each call. For example, two presenters built by two
    // get calls share a MultiSimRepository only if that binding hands back the same instance.
    // Swapping two arguments of the same type here would still compile, so the order needs care.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), multiSimRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  public static MainMultiSimPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<MultiSimRepository> multiSimRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new MainMultiSimPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, multiSimRepositoryProvider, servicesRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from six values already in hand without a factory or
   * providers.
   */
  public static MainMultiSimPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository,
      MultiSimRepository multiSimRepository, ServicesRepository servicesRepository) {
    return new MainMultiSimPresenter(context, disposables, sharedPreferences, multiAccountRepository, multiSimRepository, servicesRepository);
  }
}
