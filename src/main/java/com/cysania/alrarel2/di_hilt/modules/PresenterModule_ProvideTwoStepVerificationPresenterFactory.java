/*
 * Supplies a TwoStepVerificationPresenter. create() stores the module with providers for a
 * CompositeDisposable, SharedPreferences and a SecurityRepository, and get() resolves those three
 * in that order and passes them to the module through the static helper. The helper guards against
 * a null return from the module by throwing. Because nothing is stored after a call, each get()
 * triggers fresh provider lookups and a fresh module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationPresenter;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PresenterModule_ProvideTwoStepVerificationPresenterFactory implements Factory<TwoStepVerificationPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The only input specific to this presenter. It comes last, so the module method receives it as
  // its third dependency.
  private final Provider<SecurityRepository> securityRepositoryProvider;

  // Does nothing beyond assignment; a provider passed in is first used when get() runs.
  private PresenterModule_ProvideTwoStepVerificationPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public TwoStepVerificationPresenter get() {
    return provideTwoStepVerificationPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), securityRepositoryProvider.get());
  }

  public static PresenterModule_ProvideTwoStepVerificationPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new PresenterModule_ProvideTwoStepVerificationPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, securityRepositoryProvider);
  }

  public static TwoStepVerificationPresenter provideTwoStepVerificationPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, SecurityRepository securityRepository) {
    // A module that returns null fails here with NullPointerException, before the value can reach
    // any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTwoStepVerificationPresenter(disposables, sharedPreferences, securityRepository));
  }
}
