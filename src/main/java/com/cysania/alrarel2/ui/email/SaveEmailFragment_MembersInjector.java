/*
 * Fills the presenter field of a SaveEmailFragment from a provider. create() wraps the provider,
 * and each injectMembers() call asks the provider for a presenter and stores it through
 * injectPresenter(), so whether fragments share one presenter depends on the provider's scope.
 */
package com.cysania.alrarel2.ui.email;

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
public final class SaveEmailFragment_MembersInjector implements MembersInjector<SaveEmailFragment> {
  private final Provider<SaveEmailPresenter> presenterProvider;

  private SaveEmailFragment_MembersInjector(Provider<SaveEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaveEmailFragment> create(
      Provider<SaveEmailPresenter> presenterProvider) {
    return new SaveEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaveEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so the field cannot be private. The static form lets a caller set a
  // presenter it already holds without going through a provider.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.email.SaveEmailFragment.presenter")
  public static void injectPresenter(SaveEmailFragment instance, SaveEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
