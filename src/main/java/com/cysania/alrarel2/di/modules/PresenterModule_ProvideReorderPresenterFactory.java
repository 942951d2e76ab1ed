/*
 * Supplies ReorderPresenter objects. On each get() call it resolves SharedPreferences, a
 * CompositeDisposable, WebApi, a ServicesRepository and a Context, and passes them to
 * PresenterModule.provideReorderPresenter. Preferences come first here, ahead of disposables, and
 * the field, constructor, create and static method orders all follow the module's signature. The
 * static helper performs the module call and rejects a null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideReorderPresenterFactory implements Factory<ReorderPresenter> {
  private final PresenterModule module;

  /**
   * Listed before the disposables provider, unlike the sibling factories. Passing the two in the
   * other order fails to compile, because Provider<SharedPreferences> and
   * Provider<CompositeDisposable> are different types.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<WebApi> apiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideReorderPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<WebApi> apiProvider, Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.apiProvider = apiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReorderPresenter get() {
    // Resolution order here is preferences, disposables, web API, services repository, context.
    // Each call repeats all five lookups and keeps nothing.
    return provideReorderPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), apiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideReorderPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<WebApi> apiProvider, Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider) {
    // Same argument order as the constructor, preferences before disposables. It only builds the
    // factory and resolves nothing.
    return new PresenterModule_ProvideReorderPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, apiProvider, servicesRepositoryProvider, contextProvider);
  }

  public static ReorderPresenter provideReorderPresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables, WebApi api, ServicesRepository servicesRepository, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReorderPresenter(sharedPreferences, disposables, api, servicesRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
