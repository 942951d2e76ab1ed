/*
 * Hands Dagger an AssistantTopUpPresenter built from a Context, a CompositeDisposable and a
 * PayRepository. get() resolves the three Providers and calls the held PresenterModule's
 * provideAssistantTopUpPresenter. The result is then null-checked. No instance is stored, so each
 * get() builds its arguments and calls the module anew.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope appears in ScopeMetadata, so this binding requests no sharing of presenters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAssistantTopUpPresenterFactory implements Factory<AssistantTopUpPresenter> {
  // The module supplying provideAssistantTopUpPresenter, an instance method that needs this
  // receiver.
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private PresenterModule_ProvideAssistantTopUpPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AssistantTopUpPresenter get() {
    // Here the Context comes first, unlike most sibling factories. Providers are asked left to
    // right: context, disposables, pay repository, following the module method's parameter order.
    return provideAssistantTopUpPresenter(module, contextProvider.get(), disposablesProvider.get(), payRepositoryProvider.get());
  }

  // Because the constructor is private, outside code builds the factory only through this method.
  // No argument is checked for null.
  public static PresenterModule_ProvideAssistantTopUpPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideAssistantTopUpPresenterFactory(module, contextProvider, disposablesProvider, payRepositoryProvider);
  }

  public static AssistantTopUpPresenter provideAssistantTopUpPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, PayRepository payRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so a
    // presenter is always returned or an exception raised.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistantTopUpPresenter(context, disposables, payRepository));
  }
}
