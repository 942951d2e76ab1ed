/*
 * Yields a ControlLimitChangingNamePresenter by resolving a CompositeDisposable, a
 * MultiAccountRepository and SharedPreferences from their providers and passing them to
 * PresenterModule.provideControlLimitAccountNamePresenter. The repository comes before
 * SharedPreferences in every signature here, matching the module method. get() defers all
 * resolution to call time, and the static helper calls the module directly and rejects a null
 * result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNamePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped binding, so no presenter is kept for reuse at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideControlLimitAccountNamePresenterFactory implements Factory<ControlLimitChangingNamePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  /**
   * Resolved last, after the repository, following the module method's parameter order.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideControlLimitAccountNamePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ControlLimitChangingNamePresenter get() {
    // Three provider calls, evaluated left to right, precede the module call; the results are not
    // kept, so a second get() asks the providers again.
    return provideControlLimitAccountNamePresenter(module, disposablesProvider.get(), multiAccountRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideControlLimitAccountNamePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideControlLimitAccountNamePresenterFactory(module, disposablesProvider, multiAccountRepositoryProvider, sharedPreferencesProvider);
  }

  public static ControlLimitChangingNamePresenter provideControlLimitAccountNamePresenter(
      PresenterModule instance, CompositeDisposable disposables,
      MultiAccountRepository multiAccountRepository, SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideControlLimitAccountNamePresenter(disposables, multiAccountRepository, sharedPreferences));
  }
}
