/*
 * Supplies a CampusActivity with its fragment DispatchingAndroidInjector: injectMembers asks the
 * stored Provider for a value and passes it to the static injectAndroidInjector, which writes the
 * activity's androidInjector field directly.
 */
package com.cysania.alrarel2.ui.campus;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CampusActivity_MembersInjector implements MembersInjector<CampusActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public CampusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CampusActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new CampusActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CampusActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(CampusActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // This is a direct field write, so androidInjector must stay non-private and visible from this
    // package; nothing is checked, and a null injector is stored as is.
    instance.androidInjector = androidInjector;
  }
}
