/*
 * Tells Hilt which concrete class to supply for each repository interface, plus LocationManager,
 * when activity-retained code asks for one. Every method is an abstract @Binds, so Dagger
 * generates the wiring at compile time and no method body ever runs. Each parameter type must be
 * injectable and a subtype of the return type. All bindings carry the activity-retained scope, so
 * within one retained component each interface resolves to one cached object that survives
 * configuration changes and is released when that component is destroyed. BuyEsimRepositoryImpl
 * alone backs four interfaces.
 */
package com.cysania.alrarel2.di_hilt.hilt

import com.cysania.alrarel2.data.location.LocationManagerImpl
import com.cysania.alrarel2.data.repositories.BuyEsimRepositoryImpl
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.data.repositories.EsimRepositoryImpl
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.data.repositories.MultiSimRepositoryImpl
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.data.repositories.EvnoRiaRepositoryImpl
import com.cysania.alrarel2.data.repositories.ProfileRepositoryImpl
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.data.repositories.SimagotchiRepositoryImpl
import com.cysania.alrarel2.data.repositories.TopUpRepositoryImpl
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.MultiSimRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.domain.repositories.ProfileRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.domain.repositories.TopUpRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepositoryImpl
import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepository
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.PayRedesignRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.RLAHRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.ReferralRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.SettingsRedesignRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.SignInRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.TariffsRepositoryImpl
import com.cysania.alrarel2.redesign.domain.repo.PayRedesignRepository
import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import com.cysania.alrarel2.redesign.domain.repo.SettingsRedesignRepository
import com.cysania.alrarel2.redesign.domain.repo.SignInRepository
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Installing in ActivityRetainedComponent makes these bindings visible to ViewModels, activities,
 * fragments and views, but not to singleton-scoped classes. A singleton that asks for one of these
 * interfaces fails at compile time with a missing binding.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRepositoryModule {
    @Binds
    @ActivityRetainedScoped
    abstract fun bindUserAccountRepository(repository: UserAccountRepositoryImpl): UserAccountRepository

    /**
     * Caching is per retained component: two ViewModels of one activity receive the same
     * EsimRepository object, while a separate activity gets its own.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindEsimRepository(repository: EsimRepositoryImpl): EsimRepository

    /**
     * LocationManager is not a repository but gets the same retained lifetime, so every screen of
     * one activity receives the same object for this key.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindsLocationManager(locationManagerImpl: LocationManagerImpl): LocationManager

    @Binds
    @ActivityRetainedScoped
    abstract fun bindServicesRepositoryRepository(repository: ServicesRepositoryImpl): ServicesRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindBalancesRepository(repository: BalancesRepositoryImpl): BalancesRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindHomeRepository(homeRepositoryImpl: HomeRepositoryImpl): HomeRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindSimagotchiRepository(simagotchiRepositoryImpl: SimagotchiRepositoryImpl): SimagotchiRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindEvnoRiaRepository(repository: EvnoRiaRepositoryImpl): EvnoRiaRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindAutoPayRepository(repository: AutoPayRepositoryImpl): AutoPayRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindMultiSimRepository(repository: MultiSimRepositoryImpl): MultiSimRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindTopUpRepository(repository: TopUpRepositoryImpl): TopUpRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindMultiAccountRepository(repository: MultiAccountRepositoryImpl): MultiAccountRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindFeatureAbilityRepository(repository: FeatureAbilityRepositoryImpl): FeatureAbilityRepository

    /**
     * To swap an implementation, change only the parameter type here; callers depend on the
     * interface and need no change.
     */
    @ActivityRetainedScoped
    @Binds
    abstract fun bindCreditRepository(repository: CreditRepositoryImpl): CreditRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindPayRepository(repository: PayRepositoryImpl): PayRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindSecurityRepository(repository: SecurityRepositoryImpl): SecurityRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindContactsRepository(repository: ContactsRepositoryImpl): ContactsRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindSignInRepository(repository: SignInRepositoryImpl): SignInRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindSettingsRedesignRepository(repo: SettingsRedesignRepositoryImpl): SettingsRedesignRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindProfileRepositoryImpl(repo: ProfileRepositoryImpl): ProfileRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindReferralRepository(repository: ReferralRepositoryImpl): ReferralRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindTariffsV2Repository(repository: TariffsRepositoryImpl): TariffsRepository

    /**
     * PayRepository and PayRedesignRepository are separate keys bound to different classes, so the
     * two pay repositories never share an instance through these bindings.
     */
    @ActivityRetainedScoped
    @Binds
    abstract fun bindPayRedesignRepository(repository: PayRedesignRepositoryImpl): PayRedesignRepository

    @ActivityRetainedScoped
    @Binds
    abstract fun bindRLAHRepository(repository: RLAHRepositoryImpl): RLAHRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindDiiaRepository(repo: DiiaRepositoryImpl): DiiaRepository

    /**
     * This method and the next three all take BuyEsimRepositoryImpl, so one class serves purchase,
     * eSIM choice, number choice and tariff choice. Each interface key is scoped and cached on its
     * own. The four keys share one object only if BuyEsimRepositoryImpl itself carries a scope
     * annotation; otherwise each interface gets a separate instance within the same component.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindPurchaseEsimRepository(repo: BuyEsimRepositoryImpl): PurchaseEsimRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindChoosingEsimRepository(repo: BuyEsimRepositoryImpl): ChoosingEsimRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindNumberChoosingRepository(repo: BuyEsimRepositoryImpl): NumberChoosingRepository

    /**
     * Any further interface served by BuyEsimRepositoryImpl needs one more method like these, and
     * the class must implement that interface or compilation fails.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindTariffChoosingRepository(repo: BuyEsimRepositoryImpl): TariffChoosingRepository
}
