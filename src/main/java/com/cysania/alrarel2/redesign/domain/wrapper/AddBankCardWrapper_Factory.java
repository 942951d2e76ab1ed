/*
 * Builds AddBankCardWrapper objects for Dagger: get() takes a presenter from the stored provider
 * and passes it to newInstance, which calls the wrapper's constructor. The constructor is private,
 * so a factory can only be obtained through create(provider).
 */
package com.cysania.alrarel2.redesign.domain.wrapper;

import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBankCardWrapper_Factory implements Factory<AddBankCardWrapper> {
  private final Provider<AddBankCardPresenter> presenterProvider;

  private AddBankCardWrapper_Factory(Provider<AddBankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddBankCardWrapper get() {
    // The provider is asked on every call, so whether two wrappers share one presenter depends on
    // how that provider is scoped.
    return newInstance(presenterProvider.get());
  }

  public static AddBankCardWrapper_Factory create(Provider<AddBankCardPresenter> presenterProvider) {
    return new AddBankCardWrapper_Factory(presenterProvider);
  }

  public static AddBankCardWrapper newInstance(AddBankCardPresenter presenter) {
    return new AddBankCardWrapper(presenter);
  }
}
