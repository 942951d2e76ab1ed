/*
 * Supplies GetBankCardDesignUseCase instances that depend on the same AddBankCardWrapper type as
 * the card-adding use case; get fetches a wrapper from the stored provider and passes it to
 * newInstance.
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
public final class GetBankCardDesignUseCase_Factory implements Factory<GetBankCardDesignUseCase> {
  private final Provider<AddBankCardWrapper> wrapperProvider;

  // Private, so create is the only way to obtain this factory, and the provider stays fixed for
  // the factory's life.
  private GetBankCardDesignUseCase_Factory(Provider<AddBankCardWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public GetBankCardDesignUseCase get() {
    return newInstance(wrapperProvider.get());
  }

  public static GetBankCardDesignUseCase_Factory create(
      Provider<AddBankCardWrapper> wrapperProvider) {
    return new GetBankCardDesignUseCase_Factory(wrapperProvider);
  }

  // Static and independent of the provider, so a caller can pass a wrapper directly.
  public static GetBankCardDesignUseCase newInstance(AddBankCardWrapper wrapper) {
    return new GetBankCardDesignUseCase(wrapper);
  }
}
