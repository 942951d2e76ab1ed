/*
 * Supplies a TransferEsimActivity with the DispatchingAndroidInjector it uses for Fragment
 * injection, taking it from a provider each time injectMembers runs.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TransferEsimActivity_MembersInjector implements MembersInjector<TransferEsimActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public TransferEsimActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TransferEsimActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new TransferEsimActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TransferEsimActivity instance) {
    // The provider is queried on every call rather than in the constructor, so one injector can
    // serve many activity instances.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(TransferEsimActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Writes the field directly, so it must be visible to this package.
    instance.androidInjector = androidInjector;
  }
}
