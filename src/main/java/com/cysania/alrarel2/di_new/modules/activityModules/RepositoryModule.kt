/*
 * Maps each repository interface used by activity-level code to its concrete implementation in
 * Dagger's activity component. Every method is an abstract @Binds declaration, so Dagger writes no
 * body for it. When a consumer asks for an interface, Dagger builds the implementation through
 * that class's own binding and hands it over typed as the interface. Each binding carries
 * @ActivityScope, so all consumers within one activity component share one instance, and a new
 * component gets a fresh one. The module must be installed in a component with that scope, because
 * Dagger rejects a scoped binding in a differently scoped component at compile time.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import com.cysania.alrarel2.data.repositories.CampusRepositoryImpl
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.data.repositories.EsimRepositoryImpl
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.data.repositories.MultiSimRepositoryImpl
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.data.repositories.EvnoRiaRepositoryImpl
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.data.repositories.SimagotchiRepositoryImpl
import com.cysania.alrarel2.data.repositories.TopUpRepositoryImpl
import com.cysania.alrarel2.di_new.ActivityScope
import com.cysania.alrarel2.domain.repositories.CampusRepository
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.redesign.data.repositories.ReferralRepositoryImpl
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.MultiSimRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.domain.repositories.TopUpRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepository
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.PayRedesignRepositoryImpl
import com.cysania.alrarel2.redesign.domain.repo.PayRedesignRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * Scope caching example: if two classes in the same activity both request
     * UserAccountRepository, they receive the same UserAccountRepositoryImpl object, while a
     * second activity gets its own.
     */
    @ActivityScope
    @Binds
    abstract fun bindUserAccountRepository(userAccountRepositoryImpl: UserAccountRepositoryImpl):
            UserAccountRepository

    /**
     * PayRepository and the PayRedesignRepository further down are separate interfaces, so they
     * resolve independently and each has its own scoped instance.
     */
    @ActivityScope
    @Binds
    abstract fun bindPayRepository(repo: PayRepositoryImpl): PayRepository

    @ActivityScope
    @Binds
    abstract fun bindTopUpRepository(topUpRepositoryImpl: TopUpRepositoryImpl): TopUpRepository

    @ActivityScope
    @Binds
    abstract fun bindBalancesRepository(balancesRepositoryImpl: BalancesRepositoryImpl):
            BalancesRepository

    @ActivityScope
    @Binds
    abstract fun bindHomeRepository(homeRepositoryImpl: HomeRepositoryImpl): HomeRepository

    @ActivityScope
    @Binds
    abstract fun bindMultiAccountRepository(multiAccountRepositoryImpl: MultiAccountRepositoryImpl):
            MultiAccountRepository

    @ActivityScope
    @Binds
    abstract fun bindDiiaRepository(diiaRepositoryImpl: DiiaRepositoryImpl):
            DiiaRepository

    @ActivityScope
    @Binds
    abstract fun bindFeatureAbilityRepository(repository: FeatureAbilityRepositoryImpl): FeatureAbilityRepository

    @ActivityScope
    @Binds
    abstract fun bindAutoPayRepository(repo: AutoPayRepositoryImpl):
            AutoPayRepository

    @ActivityScope
    @Binds
    abstract fun bindCreditRepository(repository: CreditRepositoryImpl): CreditRepository

    @ActivityScope
    @Binds
    abstract fun bindEsimRepository(repository: EsimRepositoryImpl): EsimRepository

    @ActivityScope
    @Binds
    abstract fun bindPushRepository(repository: PushRepositoryImpl): PushRepository

    @ActivityScope
    @Binds
    abstract fun bindSecurityRepository(repository: SecurityRepositoryImpl): SecurityRepository

    /**
     * If another module in the same component also binds one of these interfaces, Dagger reports a
     * duplicate binding error instead of choosing one, so a second implementation of an interface
     * would need a qualifier.
     */
    @ActivityScope
    @Binds
    abstract fun bindContactsRepository(repo: ContactsRepositoryImpl): ContactsRepository

    @ActivityScope
    @Binds
    abstract fun bindReferralRepository(repository: ReferralRepositoryImpl): ReferralRepository

    @ActivityScope
    @Binds
    abstract fun bindCampusRepository(repo: CampusRepositoryImpl): CampusRepository

    @ActivityScope
    @Binds
    abstract fun bindSimagotchiRepository(simagotchiRepositoryImpl: SimagotchiRepositoryImpl):
            SimagotchiRepository

    @ActivityScope
    @Binds
    abstract fun bindPayRedesignRepository(repository: PayRedesignRepositoryImpl): PayRedesignRepository

    /**
     * As with every method here, only the types count: EvnoRiaRepositoryImpl is supplied wherever
     * EvnoRiaRepository is requested, whatever the method is called.
     */
    @ActivityScope
    @Binds
    abstract fun EvnoRiaRepository(repository: EvnoRiaRepositoryImpl):
            EvnoRiaRepository

    @ActivityScope
    @Binds
    abstract fun bindMultiSimRepository(repository: MultiSimRepositoryImpl): MultiSimRepository

    @ActivityScope
    @Binds
    abstract fun bindServicesRepository(servicesRepositoryImpl: ServicesRepositoryImpl): ServicesRepository
}
