/*
 * Puts an AboutMultiAccountPresenter into an AboutMultiAccountFragment. create wraps a presenter
 * provider, and each injectMembers call asks that provider for a presenter and hands it to
 * injectPresenter, which assigns the field.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount;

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
    "cast"
})
public final class AboutMultiAccountFragment_MembersInjector implements MembersInjector<AboutMultiAccountFragment> {
  // The presenter source, set once in the constructor and never reassigned; whether each get
  // returns a new presenter or a shared one depends on the provider passed to create.
  private final Provider<AboutMultiAccountPresenter> presenterProvider;

  private AboutMultiAccountFragment_MembersInjector(
      Provider<AboutMultiAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AboutMultiAccountFragment instance) {
    // A presenter is fetched at injection time, so injecting the same fragment again overwrites
    // the field with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  // The constructor is private, so instances come only from this method; the provider is stored
  // without a null check.
  public static MembersInjector<AboutMultiAccountFragment> create(
      Provider<AboutMultiAccountPresenter> presenterProvider) {
    return new AboutMultiAccountFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment.presenter")
  public static void injectPresenter(AboutMultiAccountFragment instance,
      AboutMultiAccountPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible from this package;
    // a null presenter is assigned as is.
    instance.presenter = presenter;
  }
}
