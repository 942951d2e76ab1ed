/*
 * Fills the androidInjector field of an EvnoRiaActivity for Dagger. The constructor or create
 * keeps a provider of the fragment DispatchingAndroidInjector. injectMembers pulls one value from
 * that provider and hands it to the static injectAndroidInjector, which callers can also use
 * directly with a value they already hold.
 */
package com.cysania.alrarel2.ui.evnoRia;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvnoRiaActivity_MembersInjector implements MembersInjector<EvnoRiaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public EvnoRiaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EvnoRiaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new EvnoRiaActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EvnoRiaActivity instance) {
    // Provider.get runs on every call, so each injected activity gets whatever the binding yields
    // at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(EvnoRiaActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Writes the field directly, so androidInjector must stay non-private in
    // EvnoRiaActivity.
    instance.androidInjector = androidInjector;
  }
}
