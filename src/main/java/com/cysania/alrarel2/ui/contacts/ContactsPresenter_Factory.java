/*
 * Builds ContactsPresenter objects from five providers: a Context, a CompositeDisposable,
 * SharedPreferences, a ContactsRepository and a MultiAccountRepository. create only stores the
 * providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the presenter constructor. newInstance can also be used directly by code that
 * already holds all five values.
 */
package com.cysania.alrarel2.ui.contacts;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  /**
   * One provider per constructor argument, held for the factory's whole lifetime and read only
   * inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private ContactsPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public ContactsPresenter get() {
    // The providers are read in the constructor's parameter order, so a change to the
    // ContactsPresenter constructor must be made here and in newInstance together. Nothing is
    // cached in this class, so each call yields a new presenter.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), contactsRepositoryProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static ContactsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new ContactsPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, contactsRepositoryProvider, multiAccountRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply every dependency itself.
   */
  public static ContactsPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ContactsRepository contactsRepository,
      MultiAccountRepository multiAccountRepository) {
    return new ContactsPresenter(context, disposables, sharedPreferences, contactsRepository, multiAccountRepository);
  }
}
