/*
 * Builds ControlLimitAccessAccountPresenter instances from six dependencies: a Context, a
 * CompositeDisposable, SharedPreferences, a MultiAccountRepository, a RoomDao and a
 * CreditRepository. create keeps the six providers unresolved, and each get() resolves them and
 * passes the values to newInstance, which calls the presenter constructor. No instance is kept, so
 * every get() yields a separate presenter. Whether those presenters share a Context, a repository
 * or a disposables container depends on how each provider is bound.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.credit.CreditRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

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
    "rawtypes"
})
public final class ControlLimitAccessAccountPresenter_Factory implements Factory<ControlLimitAccessAccountPresenter> {
  // Which Context this supplies, application or activity, depends on the binding behind the
  // provider.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  // This dependency is the only one this presenter needs that ControlBalancesPresenter_Factory
  // does not supply, apart from Context.
  private final Provider<CreditRepository> creditRepositoryProvider;

  private ControlLimitAccessAccountPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<CreditRepository> creditRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
  }

  @Override
  public ControlLimitAccessAccountPresenter get() {
    // Providers are resolved left to right in constructor order; an exception from any of them
    // leaves get() without building a presenter.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), roomDaoProvider.get(), creditRepositoryProvider.get());
  }

  public static ControlLimitAccessAccountPresenter_Factory create(
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<CreditRepository> creditRepositoryProvider) {
    return new ControlLimitAccessAccountPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, roomDaoProvider, creditRepositoryProvider);
  }

  // Static entry that skips the providers; the six arguments reach the constructor unchanged and
  // in the same order, so a caller must keep this order when calling it directly.
  public static ControlLimitAccessAccountPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository, RoomDao roomDao,
      CreditRepository creditRepository) {
    return new ControlLimitAccessAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository, roomDao, creditRepository);
  }
}
