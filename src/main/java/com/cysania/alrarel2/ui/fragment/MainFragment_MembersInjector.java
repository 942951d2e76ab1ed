/*
 * Fills two fields of a MainFragment: an ESimPresenterImpl through
 * ESimFragment_MembersInjector.injectESimPresenter, and a MainPresenter through this class's
 * injectPresenter. create pairs the two providers, and injectMembers reads each of them once per
 * call.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.main.MainPresenter;
import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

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
    "KotlinInternalInJava"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private final Provider<MainPresenter> presenterProvider;

  private MainFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<MainPresenter> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The eSim presenter is set before the main presenter, and each provider's get runs just
    // before its own assignment. If the eSim provider throws, the presenter field is left unset.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MainFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.MainFragment.presenter")
  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    // Writes only the field this class owns. The eSim field is set by the other injector's static
    // method, so renaming it affects that class rather than this one.
    instance.presenter = presenter;
  }
}
