/*
 * Connects the injector to PresenterModule.provideDiiaOtpPresenter so DiiaOtpPresenter can be
 * requested like any other Factory binding. Dependencies arrive as Providers through create() and
 * are resolved only inside get(). They are resolved in the order SharedPreferences,
 * CompositeDisposable, DiiaRepository, which matches the module method's parameter list. The
 * static provideDiiaOtpPresenter performs the actual call and the null check, so both paths share
 * one rule.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpPresenter;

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
public final class PresenterModule_ProvideDiiaOtpPresenterFactory implements Factory<DiiaOtpPresenter> {
  /**
   * The module instance whose provideDiiaOtpPresenter method builds the presenter; get() always
   * calls it on this same object.
   */
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private PresenterModule_ProvideDiiaOtpPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaOtpPresenter get() {
    return provideDiiaOtpPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  /**
   * Sole public way to build the factory; it stores the arguments as given and performs no checks
   * on them.
   */
  public static PresenterModule_ProvideDiiaOtpPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new PresenterModule_ProvideDiiaOtpPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaOtpPresenter provideDiiaOtpPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      DiiaRepository diiaRepository) {
    // Fails with a NullPointerException if the module returns null. Otherwise it returns exactly
    // the object the module built.
    return Preconditions.checkNotNullFromProvides(instance.provideDiiaOtpPresenter(sharedPreferences, disposables, diiaRepository));
  }
}
