/*
 * Fills the referral activity's two injected fields from providers. factory receives the
 * provider's value at the moment of injection. abstractFactory receives a Lazy that calls its
 * provider only when first used. create builds the injector, and the static inject methods let
 * callers assign one field directly.
 */
package com.cysania.alrarel2.ui.compose.referral;

import androidx.lifecycle.ViewModelProvider;

import com.cysania.alrarel2.di_hilt.modules.viewModels.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralComposeActivity_MembersInjector implements MembersInjector<ReferralComposeActivity> {
  // This provider is read once per injectMembers call, so each activity gets the value as it is at
  // injection time.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private ReferralComposeActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<ReferralComposeActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new ReferralComposeActivity_MembersInjector(factoryProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralComposeActivity instance) {
    injectFactory(instance, factoryProvider.get());
    // DoubleCheck.lazy calls the provider on the first get(), then returns the same
    // InjectingSavedStateViewModelFactory on every later get() of that Lazy.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity.factory")
  public static void injectFactory(ReferralComposeActivity instance,
      ViewModelProvider.Factory factory) {
    // Direct field assignment means ReferralComposeActivity.factory cannot be private. The same
    // holds for abstractFactory below.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity.abstractFactory")
  public static void injectAbstractFactory(ReferralComposeActivity instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
