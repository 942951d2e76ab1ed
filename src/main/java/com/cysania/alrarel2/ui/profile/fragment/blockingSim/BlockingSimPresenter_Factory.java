/*
 * Builds BlockingSimPresenter instances for dependency injection. The factory holds three
 * providers. get fetches one value from each and passes them to newInstance, which calls the
 * presenter constructor in a fixed order: shared preferences, disposables, then the security
 * repository. create is the static way to build the factory itself.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockingSimPresenter_Factory implements Factory<BlockingSimPresenter> {
  /**
   * The three providers are set once in the constructor and never reassigned, so the factory keeps
   * no other state.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private BlockingSimPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public BlockingSimPresenter get() {
    // Each call constructs a new presenter, and the providers decide whether the dependencies
    // passed in are shared.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static BlockingSimPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new BlockingSimPresenter_Factory(sharedPreferencesProvider, disposablesProvider, securityRepositoryProvider);
  }

  public static BlockingSimPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, SecurityRepository securityRepository) {
    // Argument order must match the presenter constructor's parameters.
    return new BlockingSimPresenter(sharedPreferences, disposables, securityRepository);
  }
}
