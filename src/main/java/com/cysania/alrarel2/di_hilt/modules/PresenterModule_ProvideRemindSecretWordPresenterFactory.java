/*
 * Supplies RemindSecretWordPresenter objects to Dagger by calling
 * PresenterModule.provideRemindSecretWordPresenter, which takes no arguments. The factory
 * therefore holds only the module.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideRemindSecretWordPresenterFactory implements Factory<RemindSecretWordPresenter> {
  private final PresenterModule module;

  private PresenterModule_ProvideRemindSecretWordPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RemindSecretWordPresenter get() {
    // No providers are involved. Each call simply invokes the module method again, so whether a
    // fresh presenter is returned depends on that method.
    return provideRemindSecretWordPresenter(module);
  }

  public static PresenterModule_ProvideRemindSecretWordPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideRemindSecretWordPresenterFactory(module);
  }

  public static RemindSecretWordPresenter provideRemindSecretWordPresenter(PresenterModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemindSecretWordPresenter());
  }
}
