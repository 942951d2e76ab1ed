/*
 * Provides GiftDataCollectionPresenter by delegating to
 * PresenterModule.provideGiftDataCollectionPresenter with five dependencies: RoomDaoMultiAccount,
 * SharedPreferences, CompositeDisposable, ProfileApi and Context. create() stores the module and
 * one Provider per dependency. get() resolves them left to right in that order and passes the
 * values to the static provideGiftDataCollectionPresenter, which calls the module and rejects a
 * null result. The factory holds only these final references and keeps no per-call state.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionPresenter;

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
public final class PresenterModule_ProvideGiftDataCollectionPresenterFactory implements Factory<GiftDataCollectionPresenter> {
  private final PresenterModule module;

  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  /**
   * Context is resolved like the other dependencies, so which Context the presenter receives is
   * fixed by the Context binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * All five Provider parameters have distinct types, so passing them in the wrong order to this
   * constructor fails to compile rather than mixing up dependencies.
   */
  private PresenterModule_ProvideGiftDataCollectionPresenterFactory(PresenterModule module,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ProfileApi> profileApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.multiAccountProvider = multiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftDataCollectionPresenter get() {
    return provideGiftDataCollectionPresenter(module, multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideGiftDataCollectionPresenterFactory create(
      PresenterModule module, Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideGiftDataCollectionPresenterFactory(module, multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  public static GiftDataCollectionPresenter provideGiftDataCollectionPresenter(
      PresenterModule instance, RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context) {
    // The argument order here must match the module method's signature. The non-null check turns a
    // null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftDataCollectionPresenter(multiAccount, sharedPreferences, disposables, profileApi, context));
  }
}
