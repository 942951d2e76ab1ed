/*
 * Builds a CardSavingViewModel from the Application, a GetBankCardDesignUseCase and an
 * AddBankCardWrapper, forwarding them to ViewModelModule.provideCardSavingViewModel. create is the
 * only path to an instance. get resolves the three providers on each call and delegates to the
 * static provideCardSavingViewModel, which throws rather than return null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;

import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase;
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper;
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityRetainedScoped is recorded as metadata only; get holds no instance, so each call reaches
 * the module method again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideCardSavingViewModelFactory implements Factory<CardSavingViewModel> {
  private final ViewModelModule module;

  /**
   * Despite its name, this provider yields the Application, which the module receives as its
   * context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider;

  private final Provider<AddBankCardWrapper> wrapperProvider;

  private ViewModelModule_ProvideCardSavingViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getBankCardDesignUseCaseProvider = getBankCardDesignUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CardSavingViewModel get() {
    // Each provider runs once per call, in the order Application, use case, wrapper.
    return provideCardSavingViewModel(module, contextProvider.get(), getBankCardDesignUseCaseProvider.get(), wrapperProvider.get());
  }

  public static ViewModelModule_ProvideCardSavingViewModelFactory create(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    return new ViewModelModule_ProvideCardSavingViewModelFactory(module, contextProvider, getBankCardDesignUseCaseProvider, wrapperProvider);
  }

  public static CardSavingViewModel provideCardSavingViewModel(ViewModelModule instance,
      Application context, GetBankCardDesignUseCase getBankCardDesignUseCase,
      AddBankCardWrapper wrapper) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardSavingViewModel(context, getBankCardDesignUseCase, wrapper));
  }
}
