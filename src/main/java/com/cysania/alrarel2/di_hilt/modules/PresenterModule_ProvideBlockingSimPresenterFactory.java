/*
 * Supplies BlockingSimPresenter by calling PresenterModule.provideBlockingSimPresenter with
 * SharedPreferences, a CompositeDisposable and a SecurityRepository. The component builds the
 * factory through create, fixing the module and three providers. Each get resolves those providers
 * and hands their values to the static provide method, which invokes the module and turns a null
 * result into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so the binding is unscoped and the factory keeps no presenter between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideBlockingSimPresenterFactory implements Factory<BlockingSimPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  // Private, so create is the only entry point; the providers are stored unresolved and first read
  // inside get.
  private PresenterModule_ProvideBlockingSimPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public BlockingSimPresenter get() {
    // Arguments follow the module method's order: preferences, then disposables, then the security
    // repository. All three providers are queried on every call.
    return provideBlockingSimPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static PresenterModule_ProvideBlockingSimPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new PresenterModule_ProvideBlockingSimPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, securityRepositoryProvider);
  }

  public static BlockingSimPresenter provideBlockingSimPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      SecurityRepository securityRepository) {
    // If the module returns null, injection fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockingSimPresenter(sharedPreferences, disposables, securityRepository));
  }
}
