/*
 * Fills a HomeNoLoginFragment's eSim presenter and its own presenter from two providers kept by
 * create. Each injectMembers call asks each provider once and writes the eSim value first. The
 * eSim value goes through ESimFragment_MembersInjector's static setter, which accepts this
 * fragment type, so this class declares a setter only for presenter.
 */
package com.cysania.alrarel2.ui.fragment.main;

import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter;
import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeNoLoginFragment_MembersInjector implements MembersInjector<HomeNoLoginFragment> {

  private final Provider<ESimPresenterImpl> eSimPresenterProvider;
  private final Provider<HomeNoLoginPresenter> presenterProvider;

  private HomeNoLoginFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<HomeNoLoginPresenter> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeNoLoginFragment instance) {
    // If the eSim provider throws, presenter is never set, because the second get call is never
    // reached.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HomeNoLoginFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<HomeNoLoginPresenter> presenterProvider) {
    return new HomeNoLoginFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment.presenter")
  public static void injectPresenter(HomeNoLoginFragment instance,
      HomeNoLoginPresenter presenter) {
    // Plain assignment with no null check, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
