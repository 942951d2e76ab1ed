/*
 * Fills a HomeLoginFragment's two presenter fields from providers. create stores the providers,
 * and each injectMembers call takes one eSim presenter and one home-login presenter and writes
 * them in that order. The eSim value goes through ESimFragment_MembersInjector's static setter,
 * which accepts this fragment, so only presenter has its own setter here.
 */
package com.cysania.alrarel2.ui.fragment.main;

import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter;
import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeLoginFragment_MembersInjector implements MembersInjector<HomeLoginFragment> {

  private final Provider<ESimPresenterImpl> eSimPresenterProvider;
  private final Provider<HomeLoginPresenter> presenterProvider;

  private HomeLoginFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<HomeLoginPresenter> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeLoginFragment instance) {
    // The eSim presenter is set before the fragment's own presenter. Both values come from new get
    // calls each time injectMembers runs.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HomeLoginFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<HomeLoginPresenter> presenterProvider) {
    return new HomeLoginFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment.presenter")
  public static void injectPresenter(HomeLoginFragment instance, HomeLoginPresenter presenter) {
    // Direct field assignment, so presenter must be non-private.
    instance.presenter = presenter;
  }
}
