/*
 * Creates SaveEmailPresenter instances for Dagger. create captures a PresenterModule and providers
 * for the multi-account DAO, shared preferences, disposables, the profile API and a context. get
 * resolves them and delegates through the static provideSaveEmailPresenter to the module's method
 * of the same name, which must not return null. No result is kept, so each get call yields
 * whatever the module produces at that moment.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.email.SaveEmailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideSaveEmailPresenterFactory implements Factory<SaveEmailPresenter> {
  private final PresenterModule module;

  // Provider of the multi-account DAO; it is the first value read in get.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  // Private, so create is the only way to build a factory; nothing passed in is validated.
  private PresenterModule_ProvideSaveEmailPresenterFactory(PresenterModule module,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.multiAccountProvider = multiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveEmailPresenter get() {
    // Order of reads: multi-account DAO, shared preferences, disposables, profile api, context; a
    // throwing provider stops the rest and the module is not called.
    return provideSaveEmailPresenter(module, multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideSaveEmailPresenterFactory create(PresenterModule module,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideSaveEmailPresenterFactory(module, multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  // Lets a caller build the presenter directly from concrete values; a null return from the module
  // is turned into a NullPointerException.
  public static SaveEmailPresenter provideSaveEmailPresenter(PresenterModule instance,
      RoomDaoMultiAccount multiAccount, SharedPreferences sharedPreferences,
      CompositeDisposable disposables, ProfileApi profileApi, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveEmailPresenter(multiAccount, sharedPreferences, disposables, profileApi, context));
  }
}
