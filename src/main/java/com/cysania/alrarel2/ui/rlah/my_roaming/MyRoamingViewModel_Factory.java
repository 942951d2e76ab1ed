/*
 * Builds MyRoamingViewModel instances from three providers: an Application, an RLAHUseCase and
 * SharedPreferences. create() only stores the providers, so no dependency is resolved at that
 * point. Each get() pulls one value from each provider in constructor order and passes them to
 * newInstance(), which calls the constructor directly, so every call yields a separate view model.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.redesign.domain.use_case.rlah.RLAHUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MyRoamingViewModel_Factory implements Factory<MyRoamingViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<RLAHUseCase> rlahUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MyRoamingViewModel_Factory(Provider<Application> contextProvider,
      Provider<RLAHUseCase> rlahUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.rlahUseCaseProvider = rlahUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MyRoamingViewModel get() {
    // Each provider is read again on every call, so whether two view models share the same use
    // case or preferences object depends on how those providers are scoped.
    return newInstance(contextProvider.get(), rlahUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static MyRoamingViewModel_Factory create(Provider<Application> contextProvider,
      Provider<RLAHUseCase> rlahUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyRoamingViewModel_Factory(contextProvider, rlahUseCaseProvider, sharedPreferencesProvider);
  }

  // This route skips the providers for callers that already hold all three dependencies; the
  // argument order matches the constructor's parameters.
  public static MyRoamingViewModel newInstance(Application context, RLAHUseCase rlahUseCase,
      SharedPreferences sharedPreferences) {
    return new MyRoamingViewModel(context, rlahUseCase, sharedPreferences);
  }
}
