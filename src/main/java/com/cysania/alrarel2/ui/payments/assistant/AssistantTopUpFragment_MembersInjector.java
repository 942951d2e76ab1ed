/*
 * Fills the presenter field of an AssistantTopUpFragment: injectMembers takes one
 * AssistantTopUpPresenter from the provider given to create() and passes it to the static
 * injectPresenter, which assigns it.
 */
package com.cysania.alrarel2.ui.payments.assistant;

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
public final class AssistantTopUpFragment_MembersInjector implements
    MembersInjector<AssistantTopUpFragment> {
  private final Provider<AssistantTopUpPresenter> presenterProvider;

  private AssistantTopUpFragment_MembersInjector(
      Provider<AssistantTopUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AssistantTopUpFragment instance) {
    // The provider is asked anew on each call; whether fragments get separate presenters is
    // decided by its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AssistantTopUpFragment> create(
      Provider<AssistantTopUpPresenter> presenterProvider) {
    return new AssistantTopUpFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment.presenter")
  public static void injectPresenter(AssistantTopUpFragment instance,
      AssistantTopUpPresenter presenter) {
    // Writes the field directly, so it must stay non-private and keep the name given in the
    // annotation above.
    instance.presenter = presenter;
  }
}
