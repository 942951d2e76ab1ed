/*
 * Tells Dagger how to build each MVP presenter. Each provider receives the presenter's
 * dependencies and passes them straight to its constructor. Most get a CompositeDisposable and
 * SharedPreferences plus the APIs, Room DAOs, repositories or Context they need. All providers are
 * @Reusable, so Dagger may return a cached instance or a fresh one, and injecting code must not
 * rely on either. The splash and web-screen presenters receive both booster SplashApi variants
 * through @Named qualifiers.
 */
package com.cysania.alrarel2.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter
import com.cysania.alrarel2.mvp.presenter.ContractUserPresenter
import com.cysania.alrarel2.mvp.presenter.LtePresenter
import com.cysania.alrarel2.mvp.presenter.MapPresenter
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter
import com.cysania.alrarel2.mvp.presenter.SplashPresenter
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named

@Module
class PresenterModule {

    /**
     * This is the logged-out counterpart of provideAllTariffsPresenter. It is wired with
     * HomeNoLoginApi and the multi-account DAO instead of HomeLoginApi and Context.
     */
    @Provides
    @Reusable
    fun provideAllTariffsNoLoginPresenter(
        disposables: CompositeDisposable,
        homeNoLoginApi: HomeNoLoginApi,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount
    ): AllTariffsNoLoginPresenter {
        return AllTariffsNoLoginPresenter(
            disposables,
            homeNoLoginApi,
            sharedPreferences,
            multiAccountDao
        )
    }

    /**
     * The constructor takes preferences before the API, the reverse of the no-login variant above.
     * Keep that order when changing arguments.
     */
    @Provides
    @Reusable
    fun provideAllTariffsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        homeLoginApi: HomeLoginApi,
        context: Context
    ): AllTariffsPresenter {
        return AllTariffsPresenter(
            disposables,
            sharedPreferences,
            homeLoginApi,
            context
        )
    }

    /**
     * Receives both the main RoomDao and the multi-account DAO, as MainPresenter does, plus
     * AccountApi and Context.
     */
    @Provides
    @Reusable
    fun provideBalancesSettingsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        accountApi: AccountApi,
        roomDao: RoomDao,
        multiAccountDao: RoomDaoMultiAccount,
        context: Context
    ): BalancesSettingsPresenter {
        return BalancesSettingsPresenter(
            disposables,
            sharedPreferences,
            accountApi,
            roomDao,
            multiAccountDao,
            context
        )
    }

    /**
     * Takes the same dependencies, in the same constructor order, as
     * provideRefillRequestPresenter: SettingsApi, the widget DAO and Context.
     */
    @Provides
    @Reusable
    fun provideCallMeBackPresenter(
        disposables: CompositeDisposable,
        settingsApi: SettingsApi,
        sharedPreferences: SharedPreferences,
        roomDaoWidget: RoomDaoWidget,
        context: Context
    ): CallMeBackPresenter {
        return CallMeBackPresenter(
            disposables,
            settingsApi,
            sharedPreferences,
            roomDaoWidget,
            context
        )
    }

    /**
     * Gets only disposables and preferences, with no API or DAO.
     */
    @Provides
    @Reusable
    fun provideChangeThemePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): ChangeThemePresenter {
        return ChangeThemePresenter(disposables, sharedPreferences)
    }

    /**
     * Built from ProfileApi and the widget DAO. The API comes before preferences in the
     * constructor.
     */
    @Provides
    @Reusable
    fun provideContractUserPresenter(
        disposables: CompositeDisposable,
        profileApi: ProfileApi,
        sharedPreferences: SharedPreferences,
        roomDaoWidget: RoomDaoWidget
    ): ContractUserPresenter {
        return ContractUserPresenter(disposables, profileApi, sharedPreferences, roomDaoWidget)
    }

    /**
     * Gets HomeNoLoginApi and the multi-account DAO, like the no-login tariffs provider, and
     * Context as well.
     */
    @Provides
    @Reusable
    fun provideHomeNoLoginPresenter(
        disposables: CompositeDisposable,
        homeNoLoginApi: HomeNoLoginApi,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        context: Context
    ): HomeNoLoginPresenter {
        return HomeNoLoginPresenter(
            disposables,
            homeNoLoginApi,
            sharedPreferences,
            multiAccountDao,
            context
        )
    }

    /**
     * The constructor takes preferences before LanguageApi, unlike ContractUserPresenter, which
     * takes its API first.
     */
    @Provides
    @Reusable
    fun provideLanguagePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        languageApi: LanguageApi,
        roomDaoWidget: RoomDaoWidget
    ): LanguagePresenter {
        return LanguagePresenter(disposables, sharedPreferences, languageApi, roomDaoWidget)
    }

    /**
     * Like the theme presenter, it gets only disposables and preferences.
     */
    @Provides
    @Reusable
    fun provideLtePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): LtePresenter {
        return LtePresenter(disposables, sharedPreferences)
    }

    @Provides
    @Reusable
    fun provideMainPresenter(
        disposables: CompositeDisposable,
        multiAccountDao: RoomDaoMultiAccount,
        sharedPreferences: SharedPreferences,
        roomDao: RoomDao,
        broadcastManager: LocalBroadcastManager,
        referralApi: ReferralApi
    ): MainPresenter {
        return MainPresenter(
            disposables,
            multiAccountDao,
            sharedPreferences,
            roomDao,
            broadcastManager,
            referralApi
        )
    }

    /**
     * Built from MapApi and preferences, with the API placed before preferences in the
     * constructor.
     */
    @Provides
    @Reusable
    fun provideMapPresenter(
        disposables: CompositeDisposable,
        mapApi: MapApi,
        sharedPreferences: SharedPreferences
    ): MapPresenter {
        return MapPresenter(disposables, mapApi, sharedPreferences)
    }

    /**
     * Gets disposables and preferences only.
     */
    @Provides
    @Reusable
    fun provideMessageRatingPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): MessageRatingPresenter {
        return MessageRatingPresenter(disposables, sharedPreferences)
    }

    /**
     * Gets disposables and preferences only.
     */
    @Provides
    @Reusable
    fun provideOtherSettingsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): OtherSettingsPresenter {
        return OtherSettingsPresenter(disposables, sharedPreferences)
    }

    /**
     * Wired exactly like provideCallMeBackPresenter.
     */
    @Provides
    @Reusable
    fun provideRefillRequestPresenter(
        disposables: CompositeDisposable,
        settingsApi: SettingsApi,
        sharedPreferences: SharedPreferences,
        roomDaoWidget: RoomDaoWidget,
        context: Context
    ): RefillRequestPresenter {
        return RefillRequestPresenter(
            disposables,
            settingsApi,
            sharedPreferences,
            roomDaoWidget,
            context
        )
    }

    /**
     * The parameters list preferences first, but the constructor takes disposables first, so
     * follow the constructor's order when editing. ServicesRepository resolves to
     * ServicesRepositoryImpl through RepositoryModuleOld.
     */
    @Provides
    @Reusable
    fun provideReorderPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        api: WebApi,
        servicesRepository: ServicesRepository,
        context: Context
    ): ReorderPresenter {
        return ReorderPresenter(disposables, sharedPreferences, api, servicesRepository, context)
    }

    /**
     * Built with ServiceDescriptionApi and the multi-account DAO.
     */
    @Provides
    @Reusable
    fun provideServiceDescriptionPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        serviceDescriptionApi: ServiceDescriptionApi,
        multiAccountDao: RoomDaoMultiAccount
    ): ServiceDescriptionPresenter {
        return ServiceDescriptionPresenter(
            disposables,
            sharedPreferences,
            serviceDescriptionApi,
            multiAccountDao
        )
    }

    /**
     * This is the only presenter here that gets preferences without a CompositeDisposable.
     */
    @Provides
    @Reusable
    fun provideSettingsPresenter(sharedPreferences: SharedPreferences): SettingsPresenter {
        return SettingsPresenter(sharedPreferences)
    }

    /**
     * Adds ShakeApi to the usual disposables and preferences.
     */
    @Provides
    @Reusable
    fun provideShakeAndWinPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        shakeApi: ShakeApi
    ): ShakeAndWinPresenter {
        return ShakeAndWinPresenter(disposables, sharedPreferences, shakeApi)
    }

    @Provides
    @Reusable
    fun provideSplashPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        @Named("booster_prod") splashApi: SplashApi,
        @Named("booster_test") splashTestApi: SplashTestApi,
        updateAppApi: UpdateAppApi
    ): SplashPresenter {
        return SplashPresenter(disposables, sharedPreferences, splashApi, splashTestApi, updateAppApi)
    }

    /**
     * Takes no dependencies, and the return type is inferred from the constructor call.
     */
    @Provides
    @Reusable
    fun provideSuperPassPresenter() = SuperPassPresenter()

    /**
     * Receives TariffsApi under the parameter name tariffApi.
     */
    @Provides
    @Reusable
    fun provideTariffsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        tariffApi: TariffsApi
    ): TariffsPresenter {
        return TariffsPresenter(disposables, sharedPreferences, tariffApi)
    }

    /**
     * This has the widest dependency set in the module. It gets web, widget and multi-account
     * storage, both booster APIs under the same qualifiers as the splash provider,
     * ServicesRepository, Context and the redesign TariffsRepository.
     */
    @Provides
    @Reusable
    fun provideWebScreenPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        webApi: WebApi,
        roomDaoWidget: RoomDaoWidget,
        multiAccountDao: RoomDaoMultiAccount,
        @Named("booster_prod") splashApi: SplashApi,
        @Named("booster_test") splashTestApi: SplashTestApi,
        servicesRepository: ServicesRepository,
        context: Context,
        tariffsRepository: TariffsRepository
    ): WebScreenPresenter {
        return WebScreenPresenter(
            disposables,
            sharedPreferences,
            webApi,
            roomDaoWidget,
            multiAccountDao,
            splashApi,
            splashTestApi,
            servicesRepository,
            context,
            tariffsRepository
        )
    }

    /**
     * Takes the same dependencies, in the same order, as provideAllTariffsPresenter.
     */
    @Provides
    @Reusable
    fun provideWebShopPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        homeLoginApi: HomeLoginApi,
        context: Context
    ): WebShopPresenter {
        return WebShopPresenter(disposables, sharedPreferences, homeLoginApi, context)
    }

    /**
     * Here roomDao is typed RoomDaoWidget, not RoomDao, and it is passed last.
     */
    @Provides
    @Reusable
    fun provideWidgetAccountSelectionPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        accountApi: AccountApi,
        roomDao: RoomDaoWidget,
    ): WidgetAccountSelectionPresenter {
        return WidgetAccountSelectionPresenter(
            disposables,
            sharedPreferences,
            multiAccountDao,
            accountApi,
            roomDao
        )
    }

    /**
     * Beyond disposables and preferences it needs only AccountApi, with no DAO.
     */
    @Provides
    @Reusable
    fun provideWidgetAddingPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        accountApi: AccountApi,
    ): WidgetAddingPresenter {
        return WidgetAddingPresenter(disposables, sharedPreferences, accountApi)
    }

    /**
     * Uses the account-selection presenter's dependencies with WebApi appended last.
     */
    @Provides
    @Reusable
    fun provideWidgetChooseBalancesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        accountApi: AccountApi,
        roomDao: RoomDaoWidget,
        webApi: WebApi,
    ): WidgetChooseBalancesPresenter {
        return WidgetChooseBalancesPresenter(
            disposables,
            sharedPreferences,
            multiAccountDao,
            accountApi,
            roomDao,
            webApi
        )
    }

    /**
     * Wired identically to provideWidgetChooseBalancesPresenter.
     */
    @Provides
    @Reusable
    fun provideWidgetSettingsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        accountApi: AccountApi,
        roomDao: RoomDaoWidget,
        webApi: WebApi,
    ): WidgetSettingsPresenter {
        return WidgetSettingsPresenter(
            disposables,
            sharedPreferences,
            multiAccountDao,
            accountApi,
            roomDao,
            webApi
        )
    }
}
