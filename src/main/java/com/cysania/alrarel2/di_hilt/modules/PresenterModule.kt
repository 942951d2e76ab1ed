/*
 * Gives Dagger Hilt one factory method per presenter type, installed in the activity-retained
 * component so the components nested under it can inject these presenters. Each method receives
 * its dependencies as parameters, which Dagger resolves from bindings elsewhere in the graph: an
 * RxJava CompositeDisposable, SharedPreferences, network API interfaces, Room DAOs, repositories,
 * Context and a few Android managers. The method then hands them straight to the presenter's
 * constructor. No method keeps state or calls another, so declaration order has no effect. Methods
 * without a scope annotation build a new presenter for every injection, while the ones marked
 * @Reusable let Dagger cache and hand out an earlier instance.
 */
package com.cysania.alrarel2.di_hilt.modules

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.MultiSimRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.domain.repositories.TopUpRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.LocationApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter
import com.cysania.alrarel2.mvp.presenter.ContractUserPresenter
import com.cysania.alrarel2.mvp.presenter.LocationChoosePresenter
import com.cysania.alrarel2.mvp.presenter.LtePresenter
import com.cysania.alrarel2.mvp.presenter.MapPresenter
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter
import com.cysania.alrarel2.mvp.presenter.SplashPresenter
import com.cysania.alrarel2.mvp.presenter.SupportPresenter
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailPresenter
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryPresenter
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListPresenter
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPagePresenter
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingPresenter
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessPresenter
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardPresenter
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerPresenter
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListPresenter
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardPresenter
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsPresenter
import com.cysania.alrarel2.ui.contacts.ContactsPresenter
import com.cysania.alrarel2.ui.credit_money.CreditMoneyPresenter
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptPresenter
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationPresenter
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingPresenter
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpPresenter
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessPresenter
import com.cysania.alrarel2.ui.email.SaveEmailPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpPresenter
import com.cysania.alrarel2.ui.gifts.GiftsPresenter
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionPresenter
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsPresenter
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryPresenter
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegePresenter
import com.cysania.alrarel2.ui.gifts.rewards.RewardsPresenter
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesPresenter
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNamePresenter
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsPresenter
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfilePresenter
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountPresenter
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypePresenter
import com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfilePresenter
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukPresenter
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditPresenter
import com.cysania.alrarel2.ui.multiSim.main.MainMultiSimPresenter
import com.cysania.alrarel2.ui.notification.NotificationServicePresenter
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguagePresenter
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingPresenter
import com.cysania.alrarel2.ui.payments.PayMainPresenter
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpPresenter
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardPresenter
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightPresenter
import com.cysania.alrarel2.ui.payments.topup.TopUpPresenter
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationPresenter
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfilePresenter
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhonePresenter
import com.cysania.alrarel2.ui.simagotchi.SimagotchiPresenterNew
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessPresenter
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationPresenter
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusPresenter
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionPresenter

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

/**
 * Installing the module in ActivityRetainedComponent makes each binding below visible to that
 * component and to the components Hilt nests under it. A class injected from outside that tree,
 * for example from the singleton component, cannot receive these presenters, and Dagger reports
 * this at compile time rather than at run time. Because the module is a class with only an
 * implicit no-argument constructor, Dagger can create the module instance itself.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
class PresenterModule {

    @Provides
    fun provideAboutMultiAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        multiAccountRepository: MultiAccountRepository
    ): AboutMultiAccountPresenter {
        // Dagger ignores the order of a @Provides method's parameters and only needs each type to
        // have a binding. The order of the arguments in this call must instead match the presenter
        // constructor.
        return AboutMultiAccountPresenter(
            disposables,
            sharedPreferences,
            multiAccountDao,
            multiAccountRepository
        )
    }

    @Provides
    fun provideAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        accountApi: AccountApi,
        multiAccountDao: RoomDaoMultiAccount,
        homeRepository: HomeRepository,
        servicesRepository: ServicesRepository,
        roomDao: RoomDao,
        multiAccountRepository: MultiAccountRepository,
        @Named("booster_prod") splashApi: SplashApi,
        @Named("booster_test") splashTestApi: SplashTestApi,
        creditRepository: CreditRepository,
        context: Context
    ): AccountPresenter {
        // This method makes no choice between the production and test splash APIs, because both
        // reach the constructor side by side. The qualifiers matter only while Dagger resolves
        // them and are not visible to the presenter.
        return AccountPresenter(
            disposables,
            sharedPreferences,
            accountApi,
            multiAccountDao,
            homeRepository,
            servicesRepository,
            roomDao,
            multiAccountRepository,
            splashApi,
            splashTestApi,
            creditRepository,
            context
        )
    }

    /**
     * AddBankCard, AddCard, CardPicker, OplataLight and TopUpCard are all built from the same four
     * bindings in the same order: Context, disposables, preferences and PayRepository. A change to
     * how PayRepository is bound therefore reaches all five presenters at once.
     */
    @Provides
    fun provideAddBankCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ): AddBankCardPresenter {
        return AddBankCardPresenter(context, disposables, sharedPreferences, payRepository)
    }

    /**
     * This mirrors the bank-card provider above. Because it is unscoped, an add-card consumer and
     * a card-picker consumer never share a presenter, even though both draw on the same
     * PayRepository binding.
     */
    @Provides
    fun provideAddCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ): AddCardPresenter {
        return AddCardPresenter(context, disposables, sharedPreferences, payRepository)
    }

    /**
     * This provider takes the multi-account repository but no RoomDaoMultiAccount, unlike the
     * about-screen provider at the top, which takes both. Context is passed first here, matching
     * the constructor.
     */
    @Provides
    fun provideAddingAccountPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ): AddingAccountPresenter {
        return AddingAccountPresenter(
            context,
            disposables,
            sharedPreferences,
            multiAccountRepository
        )
    }

    /**
     * AllBalancesPresenter pairs BalancesRepository with the main RoomDao. The bonuses, internet,
     * minutes and SMS balance providers further down use the same repository and DAO. They take
     * SharedPreferences as the fourth dependency where this one takes Context.
     */
    @Provides
    fun provideAllBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        context: Context
    ): AllBalancesPresenter {
        return AllBalancesPresenter(
            disposables,
            balancesRepository,
            roomDao,
            context
        )
    }

    /**
     * This presenter calls ServiceDescriptionApi directly rather than through a repository. The
     * TurboService and ServiceDescription providers below inject the same API type, so all three
     * depend on one binding.
     */
    @Provides
    fun provideAllServicesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        serviceDescriptionApi: ServiceDescriptionApi,
        context: Context
    ): AllServicesPresenter {
        return AllServicesPresenter(
            disposables,
            sharedPreferences,
            serviceDescriptionApi,
            context
        )
    }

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
     * This differs from the no-login provider above in three ways. It takes HomeLoginApi and
     * Context instead of HomeNoLoginApi and the multi-account DAO. It also has no scope
     * annotation, so every injection builds a new AllTariffsPresenter.
     */
    @Provides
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
     * This is one of the few payment providers that takes no SharedPreferences. It needs only
     * Context, disposables and PayRepository.
     */
    @Provides
    fun provideAssistantTopUpPresenter(
        context: Context,
        disposables: CompositeDisposable,
        payRepository: PayRepository
    ): AssistantTopUpPresenter {
        return AssistantTopUpPresenter(context, disposables, payRepository)
    }

    /**
     * The autopay providers list disposables before preferences, but this call passes preferences
     * first. Since Dagger matches parameters by type, the signature order is free. Only the order
     * of the call has to fit the constructor, so reordering the parameters is harmless while
     * reordering the arguments is not.
     */
    @Provides
    fun provideAutoPayAboutPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        autoPayRepository: AutoPayRepository
    ): AutoPayAboutPresenter {
        return AutoPayAboutPresenter(sharedPreferences, disposables, autoPayRepository)
    }

    /**
     * This has the same shape as the about-screen provider: preferences and disposables swap
     * places in the call, and AutoPayRepository comes last.
     */
    @Provides
    fun provideAutoPayAddPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        autoPayRepository: AutoPayRepository
    ): AutoPayAddPresenter {
        return AutoPayAddPresenter(sharedPreferences, disposables, autoPayRepository)
    }

    /**
     * This is the widest autopay provider, adding ContactsRepository and FeatureAbilityRepository
     * to the shared autopay dependencies.
     */
    @Provides
    fun provideAutoPayDetailPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        autoPayRepository: AutoPayRepository,
        contactsRepository: ContactsRepository,
        featureAbilityRepository: FeatureAbilityRepository
    ): AutoPayDetailPresenter {
        // Context stays first in this call, but preferences and disposables change places compared
        // with the parameter list above.
        return AutoPayDetailPresenter(
            context,
            sharedPreferences,
            disposables,
            autoPayRepository,
            contactsRepository,
            featureAbilityRepository
        )
    }

    /**
     * This is the only autopay provider without any repository. It receives just preferences and
     * disposables, in reversed order.
     */
    @Provides
    fun provideAutoPayHistoryPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): AutoPayHistoryPresenter {
        return AutoPayHistoryPresenter(sharedPreferences, disposables)
    }

    /**
     * Here the parameters are already declared in constructor order, so the call passes them
     * straight through.
     */
    @Provides
    fun provideAutoPayListPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository
    ): AutoPayListPresenter {
        return AutoPayListPresenter(sharedPreferences, disposables, autoPayRepository)
    }

    /**
     * This provider takes FeatureAbilityRepository in place of AutoPayRepository. The trailing
     * comma after the last parameter is allowed by Kotlin and has no effect on the binding.
     */
    @Provides
    fun provideAutoPayPagePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        featureAbilityRepository: FeatureAbilityRepository,
    ): AutoPayPagePresenter {
        return AutoPayPagePresenter(sharedPreferences, disposables, featureAbilityRepository)
    }

    /**
     * Of the eight autopay providers, this is the only one that receives no SharedPreferences. It
     * takes just disposables and the repository.
     */
    @Provides
    fun provideAutoPayReceiptReceivingPresenter(
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository
    ): AutoPayReceiptReceivingPresenter {
        return AutoPayReceiptReceivingPresenter(disposables, autoPayRepository)
    }

    /**
     * This has the same three dependencies as the about and add providers, and uses the same
     * reordered call.
     */
    @Provides
    fun provideAutoPaySuccessPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        autoPayRepository: AutoPayRepository
    ): AutoPaySuccessPresenter {
        return AutoPaySuccessPresenter(sharedPreferences, disposables, autoPayRepository)
    }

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
     * The parameters are declared PayRepository first, while the constructor receives disposables
     * first, as the call below shows.
     */
    @Provides
    fun provideBankCardListPresenter(
        payRepository: PayRepository,
        disposables: CompositeDisposable
    ): BankCardListPresenter {
        return BankCardListPresenter(disposables, payRepository)
    }

    /**
     * BankCardPresenter needs no repository, only preferences and disposables, passed in declared
     * order.
     */
    @Provides
    fun provideBankCardPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable
    ): BankCardPresenter {
        return BankCardPresenter(sharedPreferences, disposables)
    }

    /**
     * SecurityRepository is shared by the blocking-SIM, secret-word, OTP secret-word and
     * two-step-verification providers. Whether they share one repository instance depends on how
     * that repository is bound.
     */
    @Provides
    fun provideBlockingSimPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ): BlockingSimPresenter {
        return BlockingSimPresenter(sharedPreferences, disposables, securityRepository)
    }

    /**
     * The method name says "Balances", but the binding is keyed by the return type
     * BonusesBalancePresenter, so consumers ask for that type.
     */
    @Provides
    fun provideBonusesBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ): BonusesBalancePresenter {
        return BonusesBalancePresenter(
            disposables,
            balancesRepository,
            roomDao,
            sharedPreferences
        )
    }

    /**
     * The CallMeBack and RefillRequest providers take the same five dependencies in the same
     * order, including RoomDaoWidget rather than the main RoomDao.
     */
    @Provides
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
     * CardPickerPresenter gets the same four bindings as the add-card providers. Being unscoped,
     * it is built anew for each injection.
     */
    @Provides
    fun provideCardPickerPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ): CardPickerPresenter {
        return CardPickerPresenter(context, disposables, sharedPreferences, payRepository)
    }

    /**
     * As in the bank-card list provider, PayRepository is declared first but passed second.
     */
    @Provides
    fun provideCardSettingsPresenter(
        payRepository: PayRepository,
        disposables: CompositeDisposable
    ): CardSettingsPresenter {
        return CardSettingsPresenter(disposables, payRepository)
    }

    /**
     * Only disposables and SecurityRepository are needed here. SecretWordPresenter further down
     * takes exactly the same pair.
     */
    @Provides
    fun provideChangeSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ): ChangeSecretWordPresenter {
        return ChangeSecretWordPresenter(disposables, securityRepository)
    }

    @Provides
    @Reusable
    fun provideChangeThemePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): ChangeThemePresenter {
        return ChangeThemePresenter(disposables, sharedPreferences)
    }

    /**
     * This is the only provider in the module that takes a use case, ReferralLinkUseCase,
     * alongside its repositories. EvnoRiaRepository is also used by the payments provider below.
     */
    @Provides
    fun provideChargesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        evnoRiaRepository: EvnoRiaRepository,
        servicesRepository: ServicesRepository,
        referralLinkUseCase: ReferralLinkUseCase
    ): ChargesPresenter {
        return ChargesPresenter(
            disposables,
            sharedPreferences,
            evnoRiaRepository,
            servicesRepository,
            referralLinkUseCase
        )
    }

    /**
     * This presenter receives only SharedPreferences. It gets no CompositeDisposable, unlike most
     * presenters here.
     */
    @Provides
    fun provideChooseLanguagePresenter(sharedPreferences: SharedPreferences): ChooseLanguagePresenter {
        return ChooseLanguagePresenter(sharedPreferences)
    }

    /**
     * ContactsRepository feeds both this presenter and the autopay detail presenter. The arguments
     * are passed in declared order.
     */
    @Provides
    fun provideContactsPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        contactsRepository: ContactsRepository,
        multiAccountRepository: MultiAccountRepository
    ): ContactsPresenter {
        return ContactsPresenter(
            context, disposables, sharedPreferences, contactsRepository, multiAccountRepository
        )
    }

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
     * ControlBalancesPresenter combines the multi-account repository with the main RoomDao.
     */
    @Provides
    fun provideControlBalancesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        roomDao: RoomDao,
    ): ControlBalancesPresenter {
        return ControlBalancesPresenter(
            disposables, sharedPreferences, multiAccountRepository, roomDao
        )
    }

    /**
     * CreditRepository reaches only three presenters: this one, AccountPresenter and
     * CreditMoneyPresenter.
     */
    @Provides
    fun provideControlLimitAccessAccountPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        roomDao: RoomDao,
        creditRepository: CreditRepository,
    ): ControlLimitAccessAccountPresenter {
        return ControlLimitAccessAccountPresenter(
            context,
            disposables,
            sharedPreferences,
            multiAccountRepository,
            roomDao,
            creditRepository
        )
    }

    /**
     * The method name mentions an account name, but Dagger binds the return type
     * ControlLimitChangingNamePresenter, and that is the type consumers must request.
     */
    @Provides
    fun provideControlLimitAccountNamePresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository,
        sharedPreferences: SharedPreferences
    ): ControlLimitChangingNamePresenter {
        return ControlLimitChangingNamePresenter(
            disposables, multiAccountRepository, sharedPreferences
        )
    }

    /**
     * This provider has no SharedPreferences. It takes only disposables and the multi-account
     * repository.
     */
    @Provides
    fun provideControlLimitNotificationSettingsPresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository
    ): ControlLimitNotificationSettingsPresenter {
        return ControlLimitNotificationSettingsPresenter(disposables, multiAccountRepository)
    }

    /**
     * These are the same three dependencies as the selection-profile and select-account-phone
     * providers further down, in the same order.
     */
    @Provides
    fun provideControlLimitProfilePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ): ControlLimitProfilePresenter {
        return ControlLimitProfilePresenter(disposables, sharedPreferences, multiAccountRepository)
    }

    /**
     * SharedPreferences is declared first here and stays first in the call, so no reordering
     * happens.
     */
    @Provides
    fun provideCreditMoneyPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        creditRepository: CreditRepository
    ): CreditMoneyPresenter {
        return CreditMoneyPresenter(sharedPreferences, disposables, creditRepository)
    }

    /**
     * The five Diia providers are identical in shape. Each takes preferences, disposables and
     * DiiaRepository in that order and passes them unchanged.
     */
    @Provides
    fun provideDiiaAcceptPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ): DiiaAcceptPresenter {
        return DiiaAcceptPresenter(sharedPreferences, disposables, diiaRepository)
    }

    /**
     * This follows the same pattern as the accept provider, and builds a new identification
     * presenter for every injection.
     */
    @Provides
    fun provideDiiaIdentificationPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ): DiiaIdentificationPresenter {
        return DiiaIdentificationPresenter(sharedPreferences, disposables, diiaRepository)
    }

    /**
     * This follows the same three-dependency pattern, with the same order and no scope.
     */
    @Provides
    fun provideDiiaLoadingPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ): DiiaLoadingPresenter {
        return DiiaLoadingPresenter(sharedPreferences, disposables, diiaRepository)
    }

    /**
     * This follows the same three-dependency pattern for the OTP step.
     */
    @Provides
    fun provideDiiaOtpPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ): DiiaOtpPresenter {
        return DiiaOtpPresenter(sharedPreferences, disposables, diiaRepository)
    }

    /**
     * This is the last of the Diia group, with dependencies identical to the four above.
     */
    @Provides
    fun provideDiiaSuccessPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ): DiiaSuccessPresenter {
        return DiiaSuccessPresenter(sharedPreferences, disposables, diiaRepository)
    }

    /**
     * The RoomDaoMultiAccount parameter is named multiAccount. The name has no effect, because
     * Dagger resolves the parameter by its type.
     */
    @Provides
    fun provideGiftDataCollectionPresenter(
        multiAccount: RoomDaoMultiAccount,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        profileApi: ProfileApi,
        context: Context,
    ): GiftDataCollectionPresenter {
        return GiftDataCollectionPresenter(
            multiAccount,
            sharedPreferences,
            disposables,
            profileApi,
            context
        )
    }

    /**
     * The ServiceDetailApi parameter is named offerApi. Dagger still resolves it by type, so it
     * shares the binding used by the offer-activation provider. AlrarelAnalytics is injected here
     * as well.
     */
    @Provides
    fun provideGiftDetailsPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences,
        offerApi: ServiceDetailApi,
        analytics: AlrarelAnalytics,
        featureAbilityRepository: FeatureAbilityRepository,
        context: Context,
    ): GiftDetailsPresenter {
        return GiftDetailsPresenter(
            disposables,
            homeLoginApi,
            sharedPreferences,
            offerApi,
            analytics,
            featureAbilityRepository,
            context
        )
    }

    /**
     * This presenter uses SimagotchiApi directly, whereas the Simagotchi screen presenters further
     * down use SimagotchiRepository.
     */
    @Provides
    fun provideGiftPresenter(
        sharedPreferences: SharedPreferences,
        simagotchiApi: SimagotchiApi,
        disposables: CompositeDisposable
    ): GiftPresenter {
        return GiftPresenter(sharedPreferences, simagotchiApi, disposables)
    }

    /**
     * This takes HomeLoginApi and preferences, with no DAO or repository.
     */
    @Provides
    fun provideGiftsHistoryPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences
    ): GiftsHistoryPresenter {
        return GiftsHistoryPresenter(disposables, homeLoginApi, sharedPreferences)
    }

    /**
     * AlrarelAnalytics is shared with the gift-details, privilege, rewards and home-login
     * providers.
     */
    @Provides
    fun provideGiftsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics
    ): GiftsPresenter {
        return GiftsPresenter(disposables, sharedPreferences, analytics)
    }

    /**
     * This provider takes nine dependencies, including PushRepository, which it shares with the
     * notification-service and notification-settings providers.
     */
    @Provides
    fun provideHomeLoginPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        homeRepository: HomeRepository,
        servicesRepository: ServicesRepository,
        roomDao: RoomDao,
        analytics: AlrarelAnalytics,
        pushRepository: PushRepository,
        context: Context,
    ): HomeLoginPresenter {
        return HomeLoginPresenter(
            disposables,
            sharedPreferences,
            multiAccountDao,
            homeRepository,
            servicesRepository,
            roomDao,
            analytics,
            pushRepository,
            context
        )
    }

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
     * This has the same four dependencies as the bonuses, minutes and SMS balance providers, in
     * the same order.
     */
    @Provides
    fun provideInternetBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ): InternetBalancePresenter {
        return InternetBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)
    }

    /**
     * LanguageAppPresenter is unscoped and takes no widget DAO, unlike LanguagePresenter just
     * below, though both use LanguageApi.
     */
    @Provides
    fun provideLanguageAppPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        languageApi: LanguageApi
    ): LanguageAppPresenter {
        return LanguageAppPresenter(sharedPreferences, disposables, languageApi)
    }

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
     * LocationApi is declared and passed first here. It is the only consumer of that API in this
     * module.
     */
    @Provides
    fun provideLocationChoosePresenter(
        locationApi: LocationApi,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable
    ): LocationChoosePresenter {
        return LocationChoosePresenter(locationApi, sharedPreferences, disposables)
    }

    @Provides
    @Reusable
    fun provideLtePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): LtePresenter {
        return LtePresenter(disposables, sharedPreferences)
    }

    /**
     * Disposables are declared before Context, but the constructor takes Context first. The call
     * follows the constructor, and Dagger ignores the order of the parameters.
     */
    @Provides
    fun provideMainMultiSimPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        multiSimRepository: MultiSimRepository,
        servicesRepository: ServicesRepository,
    ): MainMultiSimPresenter {
        return MainMultiSimPresenter(
            context,
            disposables,
            sharedPreferences,
            multiAccountRepository,
            multiSimRepository,
            servicesRepository
        )
    }

    /**
     * This provider takes SharedPreferences and the multi-account DAO only, with no
     * CompositeDisposable.
     */
    @Provides
    fun provideMainOnBoardingPresenter(
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount
    ): MainOnBoardingPresenter {
        return MainOnBoardingPresenter(sharedPreferences, multiAccountDao)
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

    @Provides
    @Reusable
    fun provideMapPresenter(
        disposables: CompositeDisposable,
        mapApi: MapApi,
        sharedPreferences: SharedPreferences
    ): MapPresenter {
        return MapPresenter(disposables, mapApi, sharedPreferences)
    }

    @Provides
    @Reusable
    fun provideMessageRatingPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): MessageRatingPresenter {
        return MessageRatingPresenter(disposables, sharedPreferences)
    }

    /**
     * This provider needs three APIs (SignInApi, TokenApi and SettingsApi) alongside the
     * multi-account repository. Each must have a binding in the graph.
     */
    @Provides
    fun provideMigrationMultiAccountPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        signInApi: SignInApi,
        tokenApi: TokenApi,
        settingsApi: SettingsApi
    ): MigrationMultiAccountPresenter {
        return MigrationMultiAccountPresenter(
            disposables,
            context,
            sharedPreferences,
            multiAccountRepository,
            signInApi,
            tokenApi,
            settingsApi
        )
    }

    /**
     * This is the same shape as the internet and SMS balance providers.
     */
    @Provides
    fun provideMinutesBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ): MinutesBalancePresenter {
        return MinutesBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)
    }

    /**
     * Preferences are declared first but passed second. Disposables lead the constructor call.
     */
    @Provides
    fun provideMobileCarePresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        profileApi: ProfileApi
    ): MobileCarePresenter {
        return MobileCarePresenter(disposables, sharedPreferences, profileApi)
    }

    /**
     * As with the main multi-SIM provider, Context moves ahead of disposables in the call.
     */
    @Provides
    fun provideMultiSimEditPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
    ): MultiSimEditPresenter {
        return MultiSimEditPresenter(
            context,
            disposables,
            sharedPreferences,
            multiAccountRepository
        )
    }

    /**
     * This is identical in shape to the multi-SIM edit provider above, with the same reordering.
     */
    @Provides
    fun provideMultiSimPukPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
    ): MultiSimPukPresenter {
        return MultiSimPukPresenter(
            context,
            disposables,
            sharedPreferences,
            multiAccountRepository
        )
    }

    /**
     * This is the only consumer of NotificationManagerCompat in this module. It also needs
     * LocalBroadcastManager and AccountApi, so all three must be bound in the graph.
     */
    @Provides
    fun provideNotificationServicePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        notificationManager: NotificationManagerCompat,
        roomDao: RoomDao,
        broadcastManager: LocalBroadcastManager,
        accountApi: AccountApi,
        pushRepository: PushRepository
    ): NotificationServicePresenter {
        return NotificationServicePresenter(
            disposables,
            sharedPreferences,
            notificationManager,
            roomDao,
            broadcastManager,
            accountApi,
            pushRepository
        )
    }

    /**
     * The method name drops "Settings", but the binding key is NotificationsSettingsPresenter.
     * PushRepository is declared and passed first.
     */
    @Provides
    fun provideNotificationsPresenter(
        pushRepository: PushRepository,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): NotificationsSettingsPresenter {
        return NotificationsSettingsPresenter(pushRepository, disposables, sharedPreferences)
    }

    /**
     * This presenter receives only SharedPreferences.
     */
    @Provides
    fun provideOfferActivationGroupPresenter(sharedPreferences: SharedPreferences): OfferActivationGroupPresenter {
        return OfferActivationGroupPresenter(sharedPreferences)
    }

    /**
     * ServiceDetailApi here is the same binding that the gift-details provider receives under the
     * name offerApi.
     */
    @Provides
    fun provideOfferActivationPresenter(
        sharedPreferences: SharedPreferences,
        serviceDetailApi: ServiceDetailApi,
        disposables: CompositeDisposable,
        servicesRepository: ServicesRepository
    ): OfferActivationPresenter {
        return OfferActivationPresenter(
            sharedPreferences,
            serviceDetailApi,
            disposables,
            servicesRepository
        )
    }

    /**
     * This takes HomeLoginApi in third place, and passes it in the same position.
     */
    @Provides
    fun provideOfferActivationTypesPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi
    ): OfferActivationTypesPresenter {
        return OfferActivationTypesPresenter(sharedPreferences, disposables, homeLoginApi)
    }

    /**
     * This is a member of the PayRepository group that shares Context, disposables and preferences
     * as its first three dependencies.
     */
    @Provides
    fun provideOplataLightPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ): OplataLightPresenter {
        return OplataLightPresenter(context, disposables, sharedPreferences, payRepository)
    }

    @Provides
    @Reusable
    fun provideOtherSettingsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): OtherSettingsPresenter {
        return OtherSettingsPresenter(disposables, sharedPreferences)
    }

    /**
     * SecurityRepository sits between disposables and preferences, and is passed in declared
     * order.
     */
    @Provides
    fun provideOtpSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository,
        sharedPreferences: SharedPreferences
    ): OtpSecretWordPresenter {
        return OtpSecretWordPresenter(disposables, securityRepository, sharedPreferences)
    }

    /**
     * This provider takes Context and preferences only, with no disposables and no repository.
     */
    @Provides
    fun providePayMainPresenter(
        context: Context,
        sharedPreferences: SharedPreferences
    ): PayMainPresenter {
        return PayMainPresenter(context, sharedPreferences)
    }

    /**
     * Preferences are declared first, but the constructor takes disposables first, as the call
     * shows.
     */
    @Provides
    fun providePaymentsPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        evnoRiaRepository: EvnoRiaRepository
    ): PaymentsPresenter {
        return PaymentsPresenter(disposables, sharedPreferences, evnoRiaRepository)
    }

    /**
     * This has the same three dependencies as the gifts provider: disposables, preferences and
     * analytics.
     */
    @Provides
    fun providePrivilegePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics
    ): PrivilegePresenter {
        return PrivilegePresenter(disposables, sharedPreferences, analytics)
    }

    /**
     * This has the same five dependencies as the call-me-back provider, in the same order.
     */
    @Provides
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
     * This presenter has no dependencies at all. Dagger simply calls the no-argument constructor
     * for each injection.
     */
    @Provides
    fun provideRemindSecretWordPresenter(): RemindSecretWordPresenter {
        return RemindSecretWordPresenter()
    }

    /**
     * The WebApi parameter is named api, and preferences are declared before disposables. The call
     * below puts disposables first.
     */
    @Provides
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
     * The RoomDaoMultiAccount parameter is named multiAccount. This provider needs seven
     * dependencies, including ProfileApi and analytics.
     */
    @Provides
    fun provideRewardsPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics,
        multiAccount: RoomDaoMultiAccount,
        profileApi: ProfileApi,
        context: Context,
    ): RewardsPresenter {
        return RewardsPresenter(
            disposables,
            homeLoginApi,
            sharedPreferences,
            analytics,
            multiAccount,
            profileApi,
            context
        )
    }

    /**
     * This is the same shape as the other per-unit balance providers.
     */
    @Provides
    fun provideSMSBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ): SMSBalancePresenter {
        return SMSBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)
    }

    /**
     * This has the same five dependencies as the gift data-collection provider, in the same order.
     */
    @Provides
    fun provideSaveEmailPresenter(
        multiAccount: RoomDaoMultiAccount,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        profileApi: ProfileApi,
        context: Context
    ): SaveEmailPresenter {
        return SaveEmailPresenter(
            multiAccount,
            sharedPreferences,
            disposables,
            profileApi,
            context
        )
    }

    /**
     * Only disposables and SecurityRepository are needed, the same pair as the change-secret-word
     * provider.
     */
    @Provides
    fun provideSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ): SecretWordPresenter {
        return SecretWordPresenter(disposables, securityRepository)
    }

    /**
     * This has the same dependencies and order as the selection-profile provider.
     */
    @Provides
    fun provideSelectAccountPhonePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ): SelectAccountPhonePresenter {
        return SelectAccountPhonePresenter(disposables, sharedPreferences, multiAccountRepository)
    }

    /**
     * SelectionAccountTypePresenter needs only disposables and preferences.
     */
    @Provides
    fun provideSelectionAccountTypePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): SelectionAccountTypePresenter {
        return SelectionAccountTypePresenter(disposables, sharedPreferences)
    }

    /**
     * This follows the same three-dependency pattern as the select-account-phone provider.
     */
    @Provides
    fun provideSelectionProfilePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ): SelectionProfilePresenter {
        return SelectionProfilePresenter(disposables, sharedPreferences, multiAccountRepository)
    }

    /**
     * ServiceDescriptionApi is shared with the all-services and turbo-service providers.
     */
    @Provides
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

    @Provides
    @Reusable
    fun provideSettingsPresenter(sharedPreferences: SharedPreferences): SettingsPresenter {
        return SettingsPresenter(sharedPreferences)
    }

    @Provides
    @Reusable
    fun provideShakeAndWinPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        shakeApi: ShakeApi
    ): ShakeAndWinPresenter {
        return ShakeAndWinPresenter(disposables, sharedPreferences, shakeApi)
    }

    /**
     * The method name says "Content", but Dagger binds the return type SimagotchiStatusPresenter,
     * and that is what consumers request.
     */
    @Provides
    fun provideSimagotchiContentPresenter(
        context: Context,
        sharedPreferences: SharedPreferences,
        simagotchiRepository: SimagotchiRepository
    ): SimagotchiStatusPresenter {
        return SimagotchiStatusPresenter(context, sharedPreferences, simagotchiRepository)
    }

    /**
     * This presenter takes only SharedPreferences.
     */
    @Provides
    fun provideSimagotchiOnBoardingPresenter(sharedPreferences: SharedPreferences): SimagotchiOnBoardingPresenter {
        return SimagotchiOnBoardingPresenter(sharedPreferences)
    }

    /**
     * This uses SimagotchiRepository, as do the status and process providers. Context is passed
     * last.
     */
    @Provides
    fun provideSimagotchiPresenterNew(
        sharedPreferences: SharedPreferences,
        simagotchiRepository: SimagotchiRepository,
        context: Context
    ): SimagotchiPresenterNew {
        return SimagotchiPresenterNew(sharedPreferences, simagotchiRepository, context)
    }

    /**
     * This provider needs only Context and SimagotchiRepository, with no preferences or
     * disposables.
     */
    @Provides
    fun provideSimagotchiProcessPresenter(
        context: Context,
        simagotchiRepository: SimagotchiRepository
    ): SimagotchiProcessPresenter {
        return SimagotchiProcessPresenter(context, simagotchiRepository)
    }

    /**
     * This uses ServicesRepository rather than SimagotchiRepository.
     */
    @Provides
    fun provideSimagotchiRegistrationPresenter(
        sharedPreferences: SharedPreferences,
        servicesRepository: ServicesRepository
    ): SimagotchiRegistrationPresenter {
        return SimagotchiRegistrationPresenter(sharedPreferences, servicesRepository)
    }

    @Provides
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
     * MapApi is shared with MapPresenter, and the multi-account DAO is injected alongside it.
     */
    @Provides
    fun provideSupportPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        mapApi: MapApi
    ): SupportPresenter {
        return SupportPresenter(disposables, sharedPreferences, multiAccountDao, mapApi)
    }

    /**
     * This provider combines three repositories (services, balances and feature-ability) with
     * Context.
     */
    @Provides
    fun provideTariffSubscriptionPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        servicesRepository: ServicesRepository,
        balancesRepository: BalancesRepository,
        featureAbilityRepository: FeatureAbilityRepository,
        context: Context
    ): TariffSubscriptionPresenter {
        return TariffSubscriptionPresenter(
            disposables,
            sharedPreferences,
            servicesRepository,
            balancesRepository,
            featureAbilityRepository,
            context
        )
    }

    /**
     * The TariffsApi parameter is named tariffApi, and it is resolved by type. No other provider
     * here uses TariffsApi.
     */
    @Provides
    fun provideTariffsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        tariffApi: TariffsApi
    ): TariffsPresenter {
        return TariffsPresenter(disposables, sharedPreferences, tariffApi)
    }

    /**
     * This has the same four bindings as the other PayRepository-only card providers, passed in
     * declared order.
     */
    @Provides
    fun provideTopUpCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ): TopUpCardPresenter {
        return TopUpCardPresenter(context, disposables, sharedPreferences, payRepository)
    }

    /**
     * This takes TopUpRepository as well as PayRepository. It is the only consumer of
     * TopUpRepository in this module.
     */
    @Provides
    fun provideTopUpPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        topUpRepository: TopUpRepository,
        payRepository: PayRepository,
        featureAbilityRepository: FeatureAbilityRepository
    ): TopUpPresenter {
        return TopUpPresenter(
            context,
            disposables,
            sharedPreferences,
            topUpRepository,
            payRepository,
            featureAbilityRepository
        )
    }

    /**
     * PayRepository is declared third here, ahead of preferences, and the call keeps that order.
     */
    @Provides
    fun provideTopUpSuccessPresenter(
        context: Context,
        disposables: CompositeDisposable,
        payRepository: PayRepository,
        sharedPreferences: SharedPreferences,
        featureAbilityRepository: FeatureAbilityRepository,
        servicesRepository: ServicesRepository
    ): TopUpSuccessPresenter {
        return TopUpSuccessPresenter(
            context,
            disposables,
            payRepository,
            sharedPreferences,
            featureAbilityRepository,
            servicesRepository
        )
    }

    /**
     * This provider takes only Context and preferences, with no EsimRepository, unlike the other
     * two eSIM providers.
     */
    @Provides
    fun provideTransferEsimEmailPresenter(
        context: Context,
        sharedPreferences: SharedPreferences
    ): TransferEsimEmailPresenter {
        return TransferEsimEmailPresenter(context, sharedPreferences)
    }

    /**
     * This uses EsimRepository together with disposables and preferences.
     */
    @Provides
    fun provideTransferEsimOtpPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        esimRepository: EsimRepository
    ): TransferEsimOtpPresenter {
        return TransferEsimOtpPresenter(disposables, sharedPreferences, esimRepository)
    }

    /**
     * This adds Context to the OTP provider's three dependencies, passing it last.
     */
    @Provides
    fun provideTransferEsimPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        esimRepository: EsimRepository,
        context: Context
    ): TransferEsimPresenter {
        return TransferEsimPresenter(disposables, sharedPreferences, esimRepository, context)
    }

    /**
     * ServiceDescriptionApi is declared second, and the call keeps that position.
     */
    @Provides
    fun provideTurboServicePresenter(
        disposables: CompositeDisposable,
        serviceDescriptionApi: ServiceDescriptionApi,
        sharedPreferences: SharedPreferences
    ): TurboServicePresenter {
        return TurboServicePresenter(disposables, serviceDescriptionApi, sharedPreferences)
    }

    /**
     * This uses SecurityRepository, passed after disposables and preferences.
     */
    @Provides
    fun provideTwoStepVerificationPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        securityRepository: SecurityRepository
    ): TwoStepVerificationPresenter {
        return TwoStepVerificationPresenter(disposables, sharedPreferences, securityRepository)
    }

    /**
     * This provider takes ten dependencies. They include both named splash APIs and
     * TariffsRepository, and this is the only consumer of TariffsRepository in the module.
     */
    @Provides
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
     * This takes the multi-account DAO rather than the repository.
     */
    @Provides
    fun provideWelcomeMultiAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount
    ): WelcomeMultiAccountPresenter {
        return WelcomeMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao)
    }

    /**
     * This provider needs no preferences, only disposables and the multi-account repository.
     */
    @Provides
    fun provideWhoManageProfilePresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository
    ): WhoManageProfilePresenter {
        return WhoManageProfilePresenter(disposables, multiAccountRepository)
    }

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
     * This is the smallest widget provider, with no DAO at all, only disposables, preferences and
     * AccountApi.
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
     * This adds WebApi to the widget account-selection dependencies. The parameter named roomDao
     * is again RoomDaoWidget.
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
     * This has dependencies identical to the choose-balances provider, in the same order.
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
