/*
 * Builds CardSavingViewModel for Dagger by handing a Context, the bank-card design use case and
 * the add-bank-card wrapper, each fetched from its provider, to ViewModelModule's provide method.
 * The constructor and static create only store the module and the three providers. The static
 * provideCardSavingViewModel method holds the module call and its non-null check, so it can be
 * called with instances already built.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import android.content.Context;

import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase;
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper;
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCardSavingViewModelFactory implements Factory<CardSavingViewModel> {
  private final ViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider;

  private final Provider<AddBankCardWrapper> wrapperProvider;

  public ViewModelModule_ProvideCardSavingViewModelFactory(ViewModelModule module,
      Provider<Context> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getBankCardDesignUseCaseProvider = getBankCardDesignUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each call reads all three providers and asks the module again, so no view model instance is
   * cached by this class. Arguments follow the module's order: context, use case, wrapper.
   */
  @Override
  public CardSavingViewModel get() {
    return provideCardSavingViewModel(module, contextProvider.get(), getBankCardDesignUseCaseProvider.get(), wrapperProvider.get());
  }

  public static ViewModelModule_ProvideCardSavingViewModelFactory create(ViewModelModule module,
      Provider<Context> contextProvider,
      Provider<GetBankCardDesignUseCase> getBankCardDesignUseCaseProvider,
      Provider<AddBankCardWrapper> wrapperProvider) {
    return new ViewModelModule_ProvideCardSavingViewModelFactory(module, contextProvider, getBankCardDesignUseCaseProvider, wrapperProvider);
  }

  public static CardSavingViewModel provideCardSavingViewModel(ViewModelModule instance,
      Context context, GetBankCardDesignUseCase getBankCardDesignUseCase,
      AddBankCardWrapper wrapper) {
    return Preconditions.checkNotNull(instance.provideCardSavingViewModel(context, getBankCardDesignUseCase, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
