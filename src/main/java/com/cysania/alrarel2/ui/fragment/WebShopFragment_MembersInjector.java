/*
 * Supplies WebShopFragment with a WebShopPresenter. The provider captured by create is asked once
 * per injectMembers call, and injectPresenter stores the result directly in the fragment's field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.WebShopPresenter;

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
public final class WebShopFragment_MembersInjector implements MembersInjector<WebShopFragment> {
  // This field is kept for the injector's lifetime and reused by each injection.
  private final Provider<WebShopPresenter> presenterProvider;

  private WebShopFragment_MembersInjector(Provider<WebShopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebShopFragment instance) {
    // The result is stored as returned, including null, because nothing here checks it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WebShopFragment> create(
      Provider<WebShopPresenter> presenterProvider) {
    // This is the only creation path, since the constructor is private.
    return new WebShopFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.WebShopFragment.presenter")
  public static void injectPresenter(WebShopFragment instance, WebShopPresenter presenter) {
    // A direct assignment, so the field must be non-private and keep the name the annotation
    // records.
    instance.presenter = presenter;
  }
}
