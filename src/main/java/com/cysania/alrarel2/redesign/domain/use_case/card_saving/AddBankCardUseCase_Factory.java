/*
 * Builds AddBankCardUseCase objects for Dagger: create wraps a provider of AddBankCardWrapper, and
 * each get call pulls a wrapper from that provider and hands it to newInstance, which runs the use
 * case constructor.
 */
package com.cysania.alrarel2.redesign.domain.use_case.card_saving;

import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper;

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
    "rawtypes"
})
public final class AddBankCardUseCase_Factory implements Factory<AddBankCardUseCase> {
  private final Provider<AddBankCardWrapper> wrapperProvider;

  private AddBankCardUseCase_Factory(Provider<AddBankCardWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AddBankCardUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case; whether
    // callers share one wrapper is up to what the provider returns.
    return newInstance(wrapperProvider.get());
  }

  public static AddBankCardUseCase_Factory create(
      Provider<AddBankCardWrapper> wrapperProvider) {
    return new AddBankCardUseCase_Factory(wrapperProvider);
  }

  public static AddBankCardUseCase newInstance(AddBankCardWrapper wrapper) {
    return new AddBankCardUseCase(wrapper);
  }
}
