/*
 * Fills two fields on SplashFragment, its SplashPresenter and its InAppUpdateManager. create
 * captures one provider for each. injectMembers then asks each provider once and routes the values
 * through two static setters that assign the fields directly. Neither setter reads the other
 * field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.data.updates.InAppUpdateManager;
import com.cysania.alrarel2.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  // Queried once per injectMembers call to produce the presenter.
  private final Provider<SplashPresenter> presenterProvider;

  // Queried once per injectMembers call, after the presenter provider, to produce the update
  // manager.
  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private SplashFragment_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider) {
    this.presenterProvider = presenterProvider;
    // Both providers are fixed here and never swapped later.
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The presenter is set first. If this provider throws, the update manager field is left
    // untouched.
    injectPresenter(instance, presenterProvider.get());
    // This line runs only after the presenter is assigned. A null result from the provider is
    // stored without a check.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashPresenter> presenterProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider) {
    // The constructor is private, so this factory is the only way to build an instance. The
    // argument order must match the constructor's.
    return new SplashFragment_MembersInjector(presenterProvider, appUpdateManagerProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.SplashFragment.presenter")
  public static void injectPresenter(SplashFragment instance, SplashPresenter presenter) {
    // A direct field write, so the presenter field must stay non-private within this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.SplashFragment.appUpdateManager")
  public static void injectAppUpdateManager(SplashFragment instance,
      InAppUpdateManager appUpdateManager) {
    // Also a direct write. The appUpdateManager field must keep this name and stay reachable from
    // this package.
    instance.appUpdateManager = appUpdateManager;
  }
}
