/*
 * Supplies an AllServicesFragment with its AllServicesPresenter. The injector holds one provider
 * given to create, and injectMembers fetches a presenter from it each time it runs. That presenter
 * goes through the static injectPresenter, which assigns the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter;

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
public final class AllServicesFragment_MembersInjector implements MembersInjector<AllServicesFragment> {
  private final Provider<AllServicesPresenter> presenterProvider;

  private AllServicesFragment_MembersInjector(Provider<AllServicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllServicesFragment instance) {
    // Nothing is cached here, so calling injectMembers twice on the same fragment asks the
    // provider twice and overwrites the field with the second result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllServicesFragment> create(
      Provider<AllServicesPresenter> presenterProvider) {
    return new AllServicesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.AllServicesFragment.presenter")
  public static void injectPresenter(AllServicesFragment instance,
      AllServicesPresenter presenter) {
    // This assignment depends on presenter being reachable from this package, and the name in the
    // annotation above must match the field.
    instance.presenter = presenter;
  }
}
