/*
 * Builds TwoStepVerificationPresenter instances from providers of a CompositeDisposable,
 * SharedPreferences and a SecurityRepository. create only keeps the providers. get reads one value
 * from each and hands them to newInstance, which calls the constructor, so each get returns a new
 * presenter. The argument order here puts preferences before the repository, unlike the OTP
 * presenter factory.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification;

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
public final class TwoStepVerificationPresenter_Factory implements Factory<TwoStepVerificationPresenter> {
  // The three provider fields are read only in get, so dependency lookup happens once per
  // presenter requested.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private TwoStepVerificationPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public TwoStepVerificationPresenter get() {
    // The order is disposables, preferences, repository; swapping the last two would not
    // type-check, because the constructor's parameter types differ.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), securityRepositoryProvider.get());
  }

  public static TwoStepVerificationPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    // No provider is called here, so a failing dependency shows up only on a later get.
    return new TwoStepVerificationPresenter_Factory(disposablesProvider, sharedPreferencesProvider, securityRepositoryProvider);
  }

  public static TwoStepVerificationPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, SecurityRepository securityRepository) {
    // Accepts ready values, so a caller holding all three dependencies can build a presenter
    // directly.
    return new TwoStepVerificationPresenter(disposables, sharedPreferences, securityRepository);
  }
}
