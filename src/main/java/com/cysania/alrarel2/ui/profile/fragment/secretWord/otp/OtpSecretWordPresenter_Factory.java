/*
 * Builds OtpSecretWordPresenter instances from three providers: a CompositeDisposable, a
 * SecurityRepository and SharedPreferences. create only stores the providers. get reads one value
 * from each and passes them to newInstance, which calls the presenter constructor. No presenter is
 * cached, so each get yields a new object.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpSecretWordPresenter_Factory implements Factory<OtpSecretWordPresenter> {
  // The three provider fields are read only inside get, so lookups happen per requested presenter,
  // not at factory creation.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private OtpSecretWordPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OtpSecretWordPresenter get() {
    // The arguments are read in the order disposables, repository, preferences, which must match
    // the parameter order of the presenter constructor.
    return newInstance(disposablesProvider.get(), securityRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  // No provider is invoked here; a failing provider surfaces only later, when get is called.
  public static OtpSecretWordPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtpSecretWordPresenter_Factory(disposablesProvider, securityRepositoryProvider, sharedPreferencesProvider);
  }

  // Takes ready values instead of providers, so a caller already holding all three dependencies
  // can build a presenter without a factory instance.
  public static OtpSecretWordPresenter newInstance(CompositeDisposable disposables,
      SecurityRepository securityRepository, SharedPreferences sharedPreferences) {
    return new OtpSecretWordPresenter(disposables, securityRepository, sharedPreferences);
  }
}
