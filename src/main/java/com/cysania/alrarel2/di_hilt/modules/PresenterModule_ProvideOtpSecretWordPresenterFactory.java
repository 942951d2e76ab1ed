/*
 * Creates OtpSecretWordPresenter objects for Dagger by delegating to
 * PresenterModule.provideOtpSecretWordPresenter. create captures the module and three providers.
 * Each get() resolves a CompositeDisposable, a SecurityRepository and SharedPreferences from those
 * providers and passes them, in that order, to the static provide method. That method calls the
 * module and refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordPresenter;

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
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideOtpSecretWordPresenterFactory implements Factory<OtpSecretWordPresenter> {
  // The module that constructs the presenter. The factory holds only this reference and the
  // providers, and no other state.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideOtpSecretWordPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OtpSecretWordPresenter get() {
    // All three providers are queried on every call. Two presenters from this factory therefore
    // share a repository or preferences only if those providers return the same object.
    return provideOtpSecretWordPresenter(module, disposablesProvider.get(), securityRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  // The constructor is private, so this is the entry point for building the factory.
  public static PresenterModule_ProvideOtpSecretWordPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideOtpSecretWordPresenterFactory(module, disposablesProvider, securityRepositoryProvider, sharedPreferencesProvider);
  }

  public static OtpSecretWordPresenter provideOtpSecretWordPresenter(PresenterModule instance,
      CompositeDisposable disposables, SecurityRepository securityRepository,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null, so
    // callers of get() can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpSecretWordPresenter(disposables, securityRepository, sharedPreferences));
  }
}
