/*
 * Supplies an AllBalancesPresenter by resolving a CompositeDisposable, a BalancesRepository and a
 * RoomDao and handing them to PresenterModule.provideAllBalancesPresenter. The values are looked
 * up on each get(), not when the factory is built. A null from the module is turned into an
 * exception.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAllBalancesPresenterFactory implements Factory<AllBalancesPresenter> {
    private final PresenterModule module;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<BalancesRepository> repositoryProvider;
    /**
     * The DAO provider is the last argument, matching the module method's parameter order.
     */
    private final Provider<RoomDao> roomDaoProvider;

    public PresenterModule_ProvideAllBalancesPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<BalancesRepository> repositoryProvider, Provider<RoomDao> roomDaoProvider) {
        this.module = module;
        this.disposablesProvider = disposablesProvider;
        this.repositoryProvider = repositoryProvider;
        this.roomDaoProvider = roomDaoProvider;
    }

    @Override
    public AllBalancesPresenter get() {
        // Providers are asked left to right: disposables, repository, DAO. No result is stored, so
        // a second call asks again and calls the module again. A null presenter raises
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.provideAllBalancesPresenter(this.disposablesProvider.get(), this.repositoryProvider.get(), this.roomDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static twin of the constructor; it stores the same four references.
     */
    public static PresenterModule_ProvideAllBalancesPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<BalancesRepository> repositoryProvider, Provider<RoomDao> roomDaoProvider) {
        return new PresenterModule_ProvideAllBalancesPresenterFactory(module, disposablesProvider, repositoryProvider, roomDaoProvider);
    }

    /**
     * Skips the providers and feeds ready values straight to the module, keeping the same non-null
     * rule.
     */
    public static AllBalancesPresenter provideAllBalancesPresenter(PresenterModule instance, CompositeDisposable disposables, BalancesRepository repository, RoomDao roomDao) {
        return Preconditions.checkNotNull(instance.provideAllBalancesPresenter(disposables, repository, roomDao), "Cannot return null from a non-@Nullable @Provides method");
    }

}
