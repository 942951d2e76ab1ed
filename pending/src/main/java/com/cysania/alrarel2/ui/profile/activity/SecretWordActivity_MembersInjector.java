/*
 * Injects a SecretWordActivity's androidInjector field from a held provider. injectMembers is the
 * path Dagger uses, while the static injectAndroidInjector does the actual write and takes a ready
 * value.
 */
package com.cysania.alrarel2.ui.profile.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SecretWordActivity_MembersInjector implements MembersInjector<SecretWordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public SecretWordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SecretWordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new SecretWordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SecretWordActivity instance) {
    // The provider is queried again on each injectMembers call rather than cached here, so
    // injecting two activities asks it twice.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(SecretWordActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
