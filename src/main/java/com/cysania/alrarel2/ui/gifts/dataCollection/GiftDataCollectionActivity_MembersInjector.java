/*
 * Injects a GiftDataCollectionActivity with a DispatchingAndroidInjector of Fragments. create or
 * the constructor stores the provider, and injectMembers resolves it and hands the result to
 * injectAndroidInjector.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiftDataCollectionActivity_MembersInjector implements MembersInjector<GiftDataCollectionActivity> {
  /**
   * Final and set once in the constructor, so this injector always reads from the same provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public GiftDataCollectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GiftDataCollectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new GiftDataCollectionActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GiftDataCollectionActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(GiftDataCollectionActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Replaces whatever value the field held before.
    instance.androidInjector = androidInjector;
  }
}
