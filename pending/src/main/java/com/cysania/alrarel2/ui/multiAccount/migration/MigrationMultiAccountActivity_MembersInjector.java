/*
 * Injects the DispatchingAndroidInjector<Fragment> into a MigrationMultiAccountActivity so that
 * fragments attached to the activity can be injected through it. The constructor and create only
 * store the Provider. Nothing is fetched until injectMembers runs, which obtains one injector and
 * hands it to the static injectAndroidInjector to write the field.
 */
package com.cysania.alrarel2.ui.multiAccount.migration;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MigrationMultiAccountActivity_MembersInjector implements MembersInjector<MigrationMultiAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public MigrationMultiAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MigrationMultiAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new MigrationMultiAccountActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MigrationMultiAccountActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(MigrationMultiAccountActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Any value already in the field is overwritten, and the argument is not checked.
    instance.androidInjector = androidInjector;
  }
}
