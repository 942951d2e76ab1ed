/*
 * Builds RemindSecretWordPresenter through its no-argument constructor, so the factory holds no
 * state and one shared factory object serves every caller.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindSecretWordPresenter_Factory implements Factory<RemindSecretWordPresenter> {
  @Override
  public RemindSecretWordPresenter get() {
    // Each call constructs a new presenter; nothing is cached between calls.
    return newInstance();
  }

  public static RemindSecretWordPresenter_Factory create() {
    // Always returns the same factory object held by the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static RemindSecretWordPresenter newInstance() {
    return new RemindSecretWordPresenter();
  }

  // The JVM initialises this class only on first use, lazily and thread-safely, so INSTANCE is
  // created once when create first reads it.
  public static final class InstanceHolder {
    static final RemindSecretWordPresenter_Factory INSTANCE = new RemindSecretWordPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
