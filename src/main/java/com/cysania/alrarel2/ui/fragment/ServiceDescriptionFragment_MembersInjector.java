/*
 * Provides ServiceDescriptionFragment with its presenter. create stores a provider, injectMembers
 * obtains one ServiceDescriptionPresenter from it per call, and injectPresenter assigns that value
 * straight to the fragment's field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter;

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
public final class ServiceDescriptionFragment_MembersInjector implements MembersInjector<ServiceDescriptionFragment> {
  // This provider is reused across every injectMembers call and is never replaced after
  // construction.
  private final Provider<ServiceDescriptionPresenter> presenterProvider;

  private ServiceDescriptionFragment_MembersInjector(
      Provider<ServiceDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServiceDescriptionFragment instance) {
    // The provider is asked fresh here each time. No caching or null check happens in this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ServiceDescriptionFragment> create(
      Provider<ServiceDescriptionPresenter> presenterProvider) {
    // The private constructor makes this static factory the single entry point for instances.
    return new ServiceDescriptionFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment.presenter")
  public static void injectPresenter(ServiceDescriptionFragment instance,
      ServiceDescriptionPresenter presenter) {
    // The field is written directly, so it must stay non-private and keep this exact name. The
    // annotation above records that same field path.
    instance.presenter = presenter;
  }
}
