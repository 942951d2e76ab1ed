/*
 * Sets a CardPickerActivity's androidInjector to a DispatchingAndroidInjector for Fragment taken
 * from a provider. The provider is captured in the constructor or create, and nothing is fetched
 * from it until injectMembers runs.
 */
package com.cysania.alrarel2.ui.card_picker;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardPickerActivity_MembersInjector implements MembersInjector<CardPickerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public CardPickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CardPickerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new CardPickerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CardPickerActivity instance) {
    // Each call pulls a value from the provider and routes it through injectAndroidInjector,
    // keeping the field write in one method.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * This is a plain field assignment, so androidInjector must be accessible from this package. It
   * also lets a caller inject an injector it already holds.
   */
  public static void injectAndroidInjector(CardPickerActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
