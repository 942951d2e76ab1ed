/*
 * Builds a ContactsPresenter on demand by pulling a Context, a CompositeDisposable,
 * SharedPreferences, a ContactsRepository and a MultiAccountRepository from their providers and
 * handing them to PresenterModule.provideContactsPresenter. Only providers are held, so nothing is
 * resolved until get() is called, and each call runs the module method again rather than returning
 * a stored presenter. Instances come from create(). The static provideContactsPresenter lets
 * callers that already hold the five values skip the providers.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.contacts.ContactsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The empty scope metadata marks this binding as unscoped, so no presenter is cached for reuse at
 * this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideContactsPresenterFactory implements Factory<ContactsPresenter> {
  /**
   * Module whose provideContactsPresenter method does the actual construction; it is passed
   * through unchanged on every call.
   */
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private PresenterModule_ProvideContactsPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in this fixed
    // order; if any of them throws, the module method is never reached.
    return provideContactsPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), contactsRepositoryProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideContactsPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideContactsPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, contactsRepositoryProvider, multiAccountRepositoryProvider);
  }

  public static ContactsPresenter provideContactsPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      ContactsRepository contactsRepository,
      MultiAccountRepository multiAccountRepository) {
    // A null result from the module method becomes a NullPointerException here, so a null
    // presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsPresenter(context, disposables, sharedPreferences, contactsRepository, multiAccountRepository));
  }
}
