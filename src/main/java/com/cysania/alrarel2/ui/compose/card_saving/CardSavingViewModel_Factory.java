/*
 * Builds CardSavingViewModel instances from three providers: an Application, a
 * GetBankCardDesignUseCase and an AddBankCardWrapper. create stores the providers, and get
 * resolves each one at call time and passes the results to newInstance, which calls the view-model
 * constructor in that argument order.
 */
package com.cysania.alrarel2.ui.compose.card_saving;

import android.app.Application;

import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase;
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardSavingViewModel_Factory implements Factory<CardSavingViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider;

  private final Provider<AddBankCardWrapper> wrapperProvider;

  private CardSavingViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.getBankCardDesignUseCaseProvider = getBankCardDesignUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CardSavingViewModel get() {
    // Providers are resolved only when get runs, not when the factory is built, so dependencies
    // are created only once a view model is actually requested, and each get call asks every
    // provider again.
    return newInstance(contextProvider.get(), getBankCardDesignUseCaseProvider.get(), wrapperProvider.get());
  }

  public static CardSavingViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    return new CardSavingViewModel_Factory(contextProvider, getBankCardDesignUseCaseProvider, wrapperProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can skip providers. The arguments must
   * stay in the constructor's order.
   */
  public static CardSavingViewModel newInstance(Application context,
      GetBankCardDesignUseCase getBankCardDesignUseCase, AddBankCardWrapper wrapper) {
    return new CardSavingViewModel(context, getBankCardDesignUseCase, wrapper);
  }
}
