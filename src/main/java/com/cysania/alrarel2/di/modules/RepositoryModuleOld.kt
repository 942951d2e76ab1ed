/*
 * Binds four repository interfaces to their implementations. An injection of BalancesRepository,
 * HomeRepository, PushRepository or ServicesRepository receives the matching Impl. @Binds methods
 * contain no construction code, so Dagger must already know how to build each Impl, for example
 * through an @Inject constructor. With no scope annotation here, each binding delegates to the
 * scope, if any, of the Impl's own binding.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModuleOld {

    @Binds
    abstract fun bindBalancesRepository(balancesRepositoryImpl: BalancesRepositoryImpl):
            BalancesRepository

    @Binds
    abstract fun bindHomeRepository(homeRepositoryImpl: HomeRepositoryImpl): HomeRepository

    @Binds
    abstract fun bindPushRepository(pushRepositoryImpl: PushRepositoryImpl): PushRepository

    /**
     * ServicesRepository is also injected into the reorder and web-screen presenters in
     * PresenterModule, so removing this binding breaks both of them.
     */
    @Binds
    abstract fun bindServicesRepository(servicesRepositoryImpl: ServicesRepositoryImpl): ServicesRepository
}
