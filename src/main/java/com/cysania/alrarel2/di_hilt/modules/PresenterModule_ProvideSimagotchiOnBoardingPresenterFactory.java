/*
 * Wraps PresenterModule.provideSimagotchiOnBoardingPresenter as a Dagger Factory. get() looks up
 * SharedPreferences from the one provider it holds and lets the module build the presenter from
 * it. The binding is unscoped, so each get() goes through the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSimagotchiOnBoardingPresenterFactory implements Factory<SimagotchiOnBoardingPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideSimagotchiOnBoardingPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimagotchiOnBoardingPresenter get() {
    // Only SharedPreferences is resolved here, so the module method is the sole place that decides
    // what else the presenter receives.
    return provideSimagotchiOnBoardingPresenter(module, sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideSimagotchiOnBoardingPresenterFactory create(
      PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideSimagotchiOnBoardingPresenterFactory(module, sharedPreferencesProvider);
  }

  public static SimagotchiOnBoardingPresenter provideSimagotchiOnBoardingPresenter(
      PresenterModule instance, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null, so injection sites never receive a
    // missing presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSimagotchiOnBoardingPresenter(sharedPreferences));
  }
}
