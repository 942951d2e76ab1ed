/*
 * Fills a TariffSubscriptionActivity's fragment injector field from a single Provider and fetches
 * a value from it each time injectMembers runs. create and the constructor build the same
 * injector.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TariffSubscriptionActivity_MembersInjector implements MembersInjector<TariffSubscriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public TariffSubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(TariffSubscriptionActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static MembersInjector<TariffSubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new TariffSubscriptionActivity_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(TariffSubscriptionActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // This is a plain field assignment. A second call replaces the earlier value, and a null
    // argument is stored as it is because nothing here checks it.
    instance.androidInjector = androidInjector;
  }
}
