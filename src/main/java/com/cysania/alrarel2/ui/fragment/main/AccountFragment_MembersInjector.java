/*
 * Sets an AccountFragment's presenter and broadcastManager fields from two Providers. create wraps
 * the providers, and each injectMembers call pulls one value from each, presenter before broadcast
 * manager, then hands each value to a static setter. The static setters only assign the field, so
 * a caller that already holds a value can use them without building an injector.
 */
package com.cysania.alrarel2.ui.fragment.main;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {

  /**
   * Both providers are kept for the injector's lifetime, and get is called once per injectMembers
   * call. Whether repeated calls return the same object depends on the provider's binding, not on
   * this class.
   */
  private final Provider<AccountPresenter> presenterProvider;
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<AccountFragment> create(Provider<AccountPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AccountFragment_MembersInjector(presenterProvider, broadcastManagerProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.main.AccountFragment.broadcastManager")
  public static void injectBroadcastManager(AccountFragment instance,
      LocalBroadcastManager broadcastManager) {
    // This is a plain field write, so broadcastManager must be visible from this package; the
    // annotation names the target field for Dagger's metadata.
    instance.broadcastManager = broadcastManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.main.AccountFragment.presenter")
  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
