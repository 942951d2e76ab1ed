/*
 * Provides a ChoosingEsimActivity with a DispatchingAndroidInjector for Fragment by setting its
 * androidInjector field. The provider is stored up front, and the value is fetched from it only
 * inside injectMembers. This class sits in the same package as ChoosingEsimFragment's injector but
 * works independently of it.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChoosingEsimActivity_MembersInjector implements MembersInjector<ChoosingEsimActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ChoosingEsimActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChoosingEsimActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ChoosingEsimActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChoosingEsimActivity instance) {
    // Looks up the injector per call, then relies on the static setter to write it into the
    // activity.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes the field as given, with no null check, so androidInjector must be reachable from this
   * package.
   */
  public static void injectAndroidInjector(ChoosingEsimActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
