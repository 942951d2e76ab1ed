/*
 * Hands WebScreenFragment a WebScreenPresenter. create stores the provider, injectMembers obtains
 * one presenter per call, and injectPresenter assigns it to the fragment's field directly.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter;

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
public final class WebScreenFragment_MembersInjector implements MembersInjector<WebScreenFragment> {
  // This field is read on every injectMembers call and never reassigned after construction.
  private final Provider<WebScreenPresenter> presenterProvider;

  private WebScreenFragment_MembersInjector(Provider<WebScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebScreenFragment instance) {
    // The value from the provider is forwarded without checking it for null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WebScreenFragment> create(
      Provider<WebScreenPresenter> presenterProvider) {
    // Instances come only from here, because the constructor is private.
    return new WebScreenFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.WebScreenFragment.presenter")
  public static void injectPresenter(WebScreenFragment instance, WebScreenPresenter presenter) {
    // A raw field write, which requires the presenter field to be visible to this package.
    instance.presenter = presenter;
  }
}
