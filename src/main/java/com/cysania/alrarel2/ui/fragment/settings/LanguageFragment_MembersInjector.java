/*
 * Fills two fields of a LanguageFragment, languagePresenter and languageAppPresenter, from two
 * separate Providers stored by create. injectMembers asks each provider once and passes each
 * result to its own static setter. The two fields are set independently, so either setter can also
 * be called alone.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  // Feeds languagePresenter only.
  private final Provider<LanguagePresenter> languagePresenterProvider;

  // Feeds languageAppPresenter only. It is kept apart from the first provider because the two
  // presenter types differ.
  private final Provider<LanguageAppPresenter> languageAppPresenterProvider;

  // Private. Its parameters come in the same order as create's, so swapping them there would fail
  // to compile, since the types differ.
  private LanguageFragment_MembersInjector(Provider<LanguagePresenter> languagePresenterProvider,
      Provider<LanguageAppPresenter> languageAppPresenterProvider) {
    this.languagePresenterProvider = languagePresenterProvider;
    this.languageAppPresenterProvider = languageAppPresenterProvider;
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // LanguagePresenter is requested and set first, then LanguageAppPresenter. If the second get()
    // throws, the first field is already assigned.
    injectLanguagePresenter(instance, languagePresenterProvider.get());
    injectLanguageAppPresenter(instance, languageAppPresenterProvider.get());
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<LanguagePresenter> languagePresenterProvider,
      Provider<LanguageAppPresenter> languageAppPresenterProvider) {
    // Passes both providers on in the order the constructor expects.
    return new LanguageFragment_MembersInjector(languagePresenterProvider, languageAppPresenterProvider);
  }

  /**
   * Injects the {@code languagePresenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.LanguageFragment.languagePresenter")
  public static void injectLanguagePresenter(LanguageFragment instance,
      LanguagePresenter languagePresenter) {
    // Plain assignment with no null check. The field must be non-private.
    instance.languagePresenter = languagePresenter;
  }

  /**
   * Injects the {@code languageAppPresenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.LanguageFragment.languageAppPresenter")
  public static void injectLanguageAppPresenter(LanguageFragment instance,
      LanguageAppPresenter languageAppPresenter) {
    // Same rule as the other setter: null is stored as is, and the field needs package access.
    instance.languageAppPresenter = languageAppPresenter;
  }
}
