/*
 * Builds ProfilePresenter objects for Dagger from seven providers. They supply the multi-account
 * DAO, SharedPreferences, a CompositeDisposable, ProfileApi, a Context, AccountApi and
 * NotificationManagerCompat. get() resolves every provider and forwards the results to
 * newInstance, which calls the presenter constructor. The private constructor means create is the
 * only way to obtain the factory.
 */
package com.cysania.alrarel2.ui.profile.fragment.profile;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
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
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  // Each field holds a provider rather than a value, so dependencies are looked up only when get()
  // runs, and again on every run.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  // This provider supplies the notification manager, the last constructor argument and the only
  // one that comes from the androidx core library.
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private ProfilePresenter_Factory(Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.multiAccountProvider = multiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The arguments follow the presenter constructor's parameter order exactly. For example,
    // accountApiProvider feeds the sixth argument and notificationManagerProvider the seventh, so
    // adding or reordering constructor parameters requires matching changes here, in create and in
    // newInstance. Each call builds a new presenter.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get(), accountApiProvider.get(), notificationManagerProvider.get());
  }

  // Takes the seven providers in the constructor's order and wraps them in a new factory.
  public static ProfilePresenter_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new ProfilePresenter_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider, accountApiProvider, notificationManagerProvider);
  }

  // Constructs a presenter directly from the seven resolved values, so callers that already hold
  // them can skip the providers.
  public static ProfilePresenter newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context, AccountApi accountApi, NotificationManagerCompat notificationManager) {
    return new ProfilePresenter(multiAccount, sharedPreferences, disposables, profileApi, context, accountApi, notificationManager);
  }
}
