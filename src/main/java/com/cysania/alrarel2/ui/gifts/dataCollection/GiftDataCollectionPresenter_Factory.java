/*
 * Builds GiftDataCollectionPresenter instances for Dagger from five providers: the multi-account
 * DAO, SharedPreferences, a CompositeDisposable, the profile API and a Context. create records the
 * providers. On each get, every provider is read once and the values go to newInstance, which
 * calls the presenter constructor with the arguments in exactly the order the fields are declared.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftDataCollectionPresenter_Factory implements Factory<GiftDataCollectionPresenter> {
  // The five provider fields line up with the constructor parameters. Adding a dependency means
  // changing the fields, create, get and newInstance together.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private GiftDataCollectionPresenter_Factory(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    this.multiAccountProvider = multiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftDataCollectionPresenter get() {
    // Every get queries all five providers again, so shared DAO, API or context instances depend
    // only on those providers' own scoping.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  public static GiftDataCollectionPresenter_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new GiftDataCollectionPresenter_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  // Static, so code that already has the five dependencies can build a presenter without creating
  // providers. The argument order has to match the presenter constructor, for example with the
  // disposables third and the context last.
  public static GiftDataCollectionPresenter newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context) {
    return new GiftDataCollectionPresenter(multiAccount, sharedPreferences, disposables, profileApi, context);
  }
}
