/*
 * Supplies a BlockingSimActivity with its fragment-dispatching injector. Either create or the
 * constructor keeps the provider, injectMembers reads it once per call, and injectAndroidInjector
 * writes the result into the activity's field.
 */
package com.cysania.alrarel2.ui.profile.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlockingSimActivity_MembersInjector implements MembersInjector<BlockingSimActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public BlockingSimActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BlockingSimActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new BlockingSimActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BlockingSimActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BlockingSimActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Assigns straight to the field, so the activity must keep androidInjector visible in this
    // package; a null from the provider is stored as is.
    instance.androidInjector = androidInjector;
  }
}
