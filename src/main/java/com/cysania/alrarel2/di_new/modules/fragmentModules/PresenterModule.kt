/*
 * Builds every presenter that fragments ask for. Each provider is a single constructor call marked
 * @Provides and @FragmentScope, so a component of that scope creates a given presenter once and
 * reuses it for every injection point inside that component. Dagger reads each provider's
 * parameter list and resolves every parameter from bindings declared elsewhere in the graph:
 * Context, SharedPreferences, CompositeDisposable, API interfaces, Room DAOs, repositories and
 * analytics. It then runs the constructor call. The class keeps no state, and its methods never
 * call one another. The only ordering is Dagger's own: each dependency is built before the
 * presenter that needs it.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.di_new.FragmentScope
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.repositories.CampusRepository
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
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.LocationApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.presenter.LocationChoosePresenter
import com.cysania.alrarel2.mvp.presenter.SupportPresenter
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter
import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailPresenter
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryPresenter
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListPresenter
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPagePresenter
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessPresenter
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardPresenter
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerPresenter
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListPresenter
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardPresenter
import com.cysania.alrarel2.ui.contacts.ContactsPresenter
import com.cysania.alrarel2.ui.credit_money.CreditMoneyPresenter
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptPresenter
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationPresenter
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingPresenter
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpPresenter
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessPresenter
import com.cysania.alrarel2.ui.email.SaveEmailPresenter
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailPresenter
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
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings.ControlLimitSettingsPresenter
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
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingPresenter
import com.cysania.alrarel2.ui.payments.PayMainPresenter
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpPresenter
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardPresenter
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightPresenter
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftPresenter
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

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

/**
 * Dagger keys each binding on the return type inferred from the provider's expression body, not on
 * the method name. That is why provideSimagotchiContentPresenter yields SimagotchiStatusPresenter.
 * Two providers that return the same presenter type inside one component fail at compile time, so
 * each presenter class must appear here only once. The class has no fields or constructor
 * arguments, so Dagger can instantiate it on its own.
 */
@Module
class PresenterModule {

    /**
     * Dagger matches provider parameters by type, so their order in this list is free. The order
     * that matters is the positional one in the constructor call. Here the two orders are the
     * same, so each value passes straight through.
     */
    @Provides
    @FragmentScope
    fun provideAddingAccountPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ) = AddingAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository)

    /**
     * No Context parameter is declared here. The fourth constructor argument is read from the
     * static AlrarelApp.context at the moment Dagger runs this method. This binding therefore does
     * not depend on the graph's Context binding and receives whatever that static holds at
     * construction time.
     */
    @Provides
    @FragmentScope
    fun provideAllBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao
    ) = AllBalancesPresenter(disposables, balancesRepository, roomDao, AlrarelApp.context)

    /**
     * The blank line before the closing parenthesis is only layout. The about screen gets the
     * autopay repository in the same order (preferences, disposables, repository) as the add, list
     * and success providers.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayAboutPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository

    ) = AutoPayAboutPresenter(sharedPreferences, disposables, autoPayRepository)

    /**
     * Same three dependencies and order as the about provider. Changing the constructor's
     * parameter order means changing this call as well, because the arguments are positional.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayAddPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository
    ) = AutoPayAddPresenter(sharedPreferences, disposables, autoPayRepository)

    /**
     * This is the only autopay provider that also takes a Context, a ContactsRepository and a
     * FeatureAbilityRepository. All six parameters are passed in declaration order, so the
     * constructor must accept them in exactly this sequence.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayDetailPresenter(
        context: Context,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository,
        contactsRepository: ContactsRepository,
        featureAbilityRepository: FeatureAbilityRepository
    ) = AutoPayDetailPresenter(
        context,
        sharedPreferences,
        disposables,
        autoPayRepository,
        contactsRepository,
        featureAbilityRepository
    )

    /**
     * The history presenter receives no repository at all, only preferences and the disposable
     * container. Whatever history data it shows cannot come from an injected repository here.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayHistoryPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable
    ) = AutoPayHistoryPresenter(sharedPreferences, disposables)

    /**
     * Same shape as the about and add providers: preferences, disposables, then the autopay
     * repository.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayListPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository
    ) = AutoPayListPresenter(sharedPreferences, disposables, autoPayRepository)

    /**
     * Unlike its autopay siblings, the page presenter gets a FeatureAbilityRepository in the third
     * position instead of the AutoPayRepository.
     */
    @Provides
    @FragmentScope
    fun provideAutoPayPagePresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        featureAbilityRepository: FeatureAbilityRepository
    ) = AutoPayPagePresenter(sharedPreferences, disposables, featureAbilityRepository)

    /**
     * Same three-dependency shape as the other autopay providers, again with the autopay
     * repository last.
     */
    @Provides
    @FragmentScope
    fun provideAutoPaySuccessPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        autoPayRepository: AutoPayRepository
    ) = AutoPaySuccessPresenter(sharedPreferences, disposables, autoPayRepository)

    /**
     * The card list gets no SharedPreferences, only the disposable container and the
     * PayRepository, in that order.
     */
    @Provides
    @FragmentScope
    fun provideBankCardListPresenter(
        disposables: CompositeDisposable,
        payRepository: PayRepository
    ) = BankCardListPresenter(disposables, payRepository)

    /**
     * Only preferences and disposables are injected. The main card screen receives no repository
     * from this provider.
     */
    @Provides
    @FragmentScope
    fun provideBankCardPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable
    ) = BankCardPresenter(sharedPreferences, disposables)

    /**
     * SecurityRepository here is the same type that the secret-word and two-step providers below
     * request. Whether they share one instance depends on how that repository is bound and scoped
     * elsewhere.
     */
    @Provides
    @FragmentScope
    fun provideBlockingSimPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ) = BlockingSimPresenter(sharedPreferences, disposables, securityRepository)

    /**
     * The method name says Balances while the built type is BonusesBalancePresenter; only the type
     * matters to Dagger. Unlike the all-balances provider, this one injects SharedPreferences as
     * the last argument and takes no Context.
     */
    @Provides
    @FragmentScope
    fun provideBonusesBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ) = BonusesBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)

    /**
     * This presenter receives both the Room DAO for multiple accounts and the
     * MultiAccountRepository, plus ProfileApi directly. Arguments go through in declaration order,
     * with Context in the fifth position.
     */
    @Provides
    @FragmentScope
    fun provideCampusPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccount: RoomDaoMultiAccount,
        profileApi: ProfileApi,
        context: Context,
        campusRepository: CampusRepository,
        multiAccountRepository: MultiAccountRepository
    ) = CampusPresenter(
        disposables,
        sharedPreferences,
        multiAccount,
        profileApi,
        context,
        campusRepository,
        multiAccountRepository
    )

    /**
     * Context comes first, then disposables, preferences and PayRepository. The add-card,
     * add-bank-card and top-up-card providers use the same order.
     */
    @Provides
    @FragmentScope
    fun provideCardPickerPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ) = CardPickerPresenter(context, disposables, sharedPreferences, payRepository)

    /**
     * Only the disposable container and SecurityRepository are injected. No preferences are passed
     * to the change-secret-word presenter.
     */
    @Provides
    @FragmentScope
    fun provideChangeSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ) = ChangeSecretWordPresenter(disposables, securityRepository)

    /**
     * ReferralLinkUseCase must have a binding reachable from this component, or the whole graph
     * fails to compile. It is passed last, after both repositories.
     */
    @Provides
    @FragmentScope
    fun provideChargesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        evnoRiaRepository: EvnoRiaRepository,
        servicesRepository: ServicesRepository,
        referralLinkUseCase: ReferralLinkUseCase
    ) = ChargesPresenter(disposables, sharedPreferences, evnoRiaRepository, servicesRepository, referralLinkUseCase)

    @Provides
    @FragmentScope
    fun provideChooseLanguagePresenter(
        sharedPreferences: SharedPreferences
    ) = ChooseLanguagePresenter(sharedPreferences)

    /**
     * The eSIM choosing screen talks to ESimApi directly, whereas the transfer screen below
     * receives an EsimRepository instead. The API instance is the first argument.
     */
    @Provides
    @FragmentScope
    fun provideChoosingEsimPresenter(
        eSimApi: ESimApi,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ) = ChoosingEsimPresenter(eSimApi, disposables, sharedPreferences)

    /**
     * The five arguments are forwarded in declaration order: Context first and
     * MultiAccountRepository last.
     */
    @Provides
    @FragmentScope
    fun provideContactsPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        contactsRepository: ContactsRepository,
        multiAccountRepository: MultiAccountRepository
    ) = ContactsPresenter(
        context,
        disposables,
        sharedPreferences,
        contactsRepository,
        multiAccountRepository
    )

    /**
     * Preferences come second and the RoomDao last. This presenter reads both the multi-account
     * repository and the general DAO.
     */
    @Provides
    @FragmentScope
    fun provideControlBalancesPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        roomDao: RoomDao
    ) = ControlBalancesPresenter(disposables, sharedPreferences, multiAccountRepository, roomDao)

    /**
     * The trailing commas after creditRepository are legal Kotlin and change nothing. This is the
     * only multi-account control provider that also takes a CreditRepository.
     */
    @Provides
    @FragmentScope
    fun provideControlLimitAccessAccountPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        roomDao: RoomDao,
        creditRepository: CreditRepository,
    ) = ControlLimitAccessAccountPresenter(
        context,
        disposables,
        sharedPreferences,
        multiAccountRepository,
        roomDao,
        creditRepository,
    )

    /**
     * The method name differs from the type it builds, ControlLimitChangingNamePresenter. The
     * repository is passed before preferences, which is the reverse of the profile provider below.
     */
    @Provides
    @FragmentScope
    fun provideControlLimitAccountNamePresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository,
        sharedPreferences: SharedPreferences
    ) = ControlLimitChangingNamePresenter(disposables, multiAccountRepository, sharedPreferences)

    /**
     * Only the disposable container and MultiAccountRepository are injected; the
     * notification-settings presenter here gets no preferences.
     */
    @Provides
    @FragmentScope
    fun provideControlLimitNotificationSettingsPresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository
    ) = ControlLimitNotificationSettingsPresenter(disposables, multiAccountRepository)

    /**
     * Same three kinds of dependency as the name provider above, but preferences come second here.
     * Each call follows its own constructor's order.
     */
    @Provides
    @FragmentScope
    fun provideControlLimitProfilePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ) = ControlLimitProfilePresenter(disposables, sharedPreferences, multiAccountRepository)

    /**
     * Disposables come first and Context second, matching the constructor call as written. This
     * presenter takes no repository.
     */
    @Provides
    @FragmentScope
    fun provideControlLimitSettingsPresenter(
        disposables: CompositeDisposable,
        context:Context
    ) = ControlLimitSettingsPresenter(disposables, context)

        @Provides
    @FragmentScope
    fun provideCreditMoneyPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        creditRepository: CreditRepository
    ) = CreditMoneyPresenter(sharedPreferences, disposables, creditRepository)

    /**
     * The five Diia providers share the same three dependencies in the same order. Each builds its
     * own scoped presenter, and whether they see one DiiaRepository instance depends on that
     * repository's binding.
     */
    @Provides
    @FragmentScope
    fun provideDiiaAcceptPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ) = DiiaAcceptPresenter(sharedPreferences, disposables, diiaRepository)

    /**
     * Same shape as the accept provider: preferences, disposables, then DiiaRepository.
     */
    @Provides
    @FragmentScope
    fun provideDiiaIdentificationPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ) = DiiaIdentificationPresenter(sharedPreferences, disposables, diiaRepository)

    /**
     * Same three dependencies and order as the other Diia providers.
     */
    @Provides
    @FragmentScope
    fun provideDiiaLoadingPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ) = DiiaLoadingPresenter(sharedPreferences, disposables, diiaRepository)

    /**
     * Same three dependencies and order as the other Diia providers.
     */
    @Provides
    @FragmentScope
    fun provideDiiaOtpPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ) = DiiaOtpPresenter(sharedPreferences, disposables, diiaRepository)

    /**
     * Same three dependencies and order as the other Diia providers.
     */
    @Provides
    @FragmentScope
    fun provideDiiaSuccessPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        diiaRepository: DiiaRepository
    ) = DiiaSuccessPresenter(sharedPreferences, disposables, diiaRepository)

    /**
     * The dependency list and order match the save-email provider exactly: DAO, preferences,
     * disposables, ProfileApi, Context.
     */
    @Provides
    @FragmentScope
    fun provideGiftDataCollectionPresenter(
        multiAccount: RoomDaoMultiAccount,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        profileApi: ProfileApi,
        context: Context
    ) = GiftDataCollectionPresenter(multiAccount, sharedPreferences, disposables, profileApi, context)

    /**
     * The ServiceDetailApi binding arrives under the parameter name offerApi. Dagger ignores
     * parameter names and resolves by type alone. AlrarelAnalytics and FeatureAbilityRepository
     * also have to be bound in the graph.
     */
    @Provides
    @FragmentScope
    fun provideGiftDetailsPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences,
        offerApi: ServiceDetailApi,
        analytics: AlrarelAnalytics,
        featureAbilityRepository: FeatureAbilityRepository,
        context: Context
    ) = GiftDetailsPresenter(
        disposables,
        homeLoginApi,
        sharedPreferences,
        offerApi,
        analytics,
        featureAbilityRepository,
        context
    )

    /**
     * GiftPresenter comes from the mvp.presenter.simagotchi package and talks to SimagotchiApi
     * directly rather than through SimagotchiRepository.
     */
    @Provides
    @FragmentScope
    fun provideGiftPresenter(
        sharedPreferences: SharedPreferences,
        simagotchiApi: SimagotchiApi,
        disposables: CompositeDisposable
    ) = GiftPresenter(sharedPreferences, simagotchiApi, disposables)

    /**
     * HomeLoginApi is injected as an API rather than through a repository, followed by
     * preferences.
     */
    @Provides
    @FragmentScope
    fun provideGiftsHistoryPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences
    ) = GiftsHistoryPresenter(disposables, homeLoginApi, sharedPreferences)

    /**
     * The gifts list presenter gets analytics but no API or repository from this provider.
     */
    @Provides
    @FragmentScope
    fun provideGiftsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics
    ) = GiftsPresenter(disposables, sharedPreferences, analytics)

    /**
     * This provider has nine dependencies, and a missing binding for any of them breaks
     * compilation of the component. The multi-account DAO arrives as multiAccountDao and is passed
     * third.
     */
    @Provides
    @FragmentScope
    fun provideHomeLoginPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        homeRepository: HomeRepository,
        servicesRepository: ServicesRepository,
        roomDao: RoomDao,
        analytics: AlrarelAnalytics,
        pushRepository: PushRepository,
        context: Context
    ) = HomeLoginPresenter(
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

    /**
     * Same dependency shape as the bonuses, minutes and SMS balance providers: disposables,
     * repository, DAO, then preferences.
     */
    @Provides
    @FragmentScope
    fun provideInternetBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ) = InternetBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)

    /**
     * LanguageApi is passed last. This presenter is separate from ChooseLanguagePresenter, which
     * only takes preferences.
     */
    @Provides
    @FragmentScope
    fun provideLanguageAppPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        languageApi: LanguageApi
    ) = LanguageAppPresenter(sharedPreferences, disposables, languageApi)

    /**
     * LocationApi is the first constructor argument, ahead of preferences and disposables.
     */
    @Provides
    @FragmentScope
    fun provideLocationChoosePresenter(
        locationApi: LocationApi,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable
    ) = LocationChoosePresenter(locationApi, sharedPreferences, disposables)

    /**
     * The parameters list disposables before Context, but the call passes Context first. The
     * constructor's first two positions are Context and CompositeDisposable, and they must not be
     * swapped in the call.
     */
    @Provides
    @FragmentScope
    fun provideMainMultiSimPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        multiSimRepository: MultiSimRepository,
        servicesRepository: ServicesRepository
    ) = MainMultiSimPresenter(
        context,
        disposables,
        sharedPreferences,
        multiAccountRepository,
        multiSimRepository,
        servicesRepository
    )

    /**
     * This presenter receives three APIs (SignInApi, TokenApi, SettingsApi) directly, after the
     * multi-account repository, all in declaration order.
     */
    @Provides
    @FragmentScope
    fun provideMigrationMultiAccountPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository,
        signInApi: SignInApi,
        tokenApi: TokenApi,
        settingsApi: SettingsApi
    ) = MigrationMultiAccountPresenter(
        disposables,
        context,
        sharedPreferences,
        multiAccountRepository,
        signInApi,
        tokenApi,
        settingsApi
    )

    /**
     * Same dependency shape and order as the other per-resource balance providers.
     */
    @Provides
    @FragmentScope
    fun provideMinutesBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ) = MinutesBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)

    /**
     * ProfileApi is passed last, after disposables and preferences.
     */
    @Provides
    @FragmentScope
    fun provideMobileCarePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        profileApi: ProfileApi
    ) = MobileCarePresenter(disposables, sharedPreferences, profileApi)

    /**
     * As in the main multi-SIM provider, the parameters list disposables first but the call passes
     * Context first to match the constructor.
     */
    @Provides
    @FragmentScope
    fun provideMultiSimEditPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ) = MultiSimEditPresenter(context, disposables, sharedPreferences, multiAccountRepository)

    /**
     * The same reordering applies: Context then disposables in the call, although the parameters
     * declare them the other way round.
     */
    @Provides
    @FragmentScope
    fun provideMultiSimPukPresenter(
        disposables: CompositeDisposable,
        context: Context,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ) = MultiSimPukPresenter(context, disposables, sharedPreferences, multiAccountRepository)

    /**
     * NotificationManagerCompat and LocalBroadcastManager are requested from the graph like any
     * other dependency, so both need bindings reachable from this component. The seven arguments
     * are forwarded in declaration order.
     */
    @Provides
    @FragmentScope
    fun provideNotificationServicePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        notificationManager: NotificationManagerCompat,
        roomDao: RoomDao,
        broadcastManager: LocalBroadcastManager,
        accountApi: AccountApi,
        pushRepository: PushRepository
    ) = NotificationServicePresenter(
        disposables,
        sharedPreferences,
        notificationManager,
        roomDao,
        broadcastManager,
        accountApi,
        pushRepository
    )

    /**
     * The method name omits Settings, but the bound type is NotificationsSettingsPresenter.
     * PushRepository is the first argument.
     */
    @Provides
    @FragmentScope
    fun provideNotificationsPresenter(
        pushRepository: PushRepository,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ) = NotificationsSettingsPresenter(pushRepository, disposables, sharedPreferences)

    /**
     * Only preferences are injected. No disposable container is passed to this presenter.
     */
    @Provides
    @FragmentScope
    fun provideOfferActivationGroupPresenter(
        sharedPreferences: SharedPreferences
    ) = OfferActivationGroupPresenter(sharedPreferences)

    /**
     * ServiceDetailApi sits second, before disposables. ServicesRepository is passed last.
     */
    @Provides
    @FragmentScope
    fun provideOfferActivationPresenter(
        sharedPreferences: SharedPreferences,
        serviceDetailApi: ServiceDetailApi,
        disposables: CompositeDisposable,
        servicesRepository: ServicesRepository
    ) = OfferActivationPresenter(sharedPreferences, serviceDetailApi, disposables, servicesRepository)

    /**
     * HomeLoginApi is passed last, after preferences and disposables.
     */
    @Provides
    @FragmentScope
    fun provideOfferActivationTypesPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi
    ) = OfferActivationTypesPresenter(sharedPreferences, disposables, homeLoginApi)

    /**
     * The method name says Lite while the type is OplataLightPresenter. The parameters declare
     * payRepository before sharedPreferences, but the call passes preferences third and the
     * repository fourth to match the constructor.
     */
    @Provides
    @FragmentScope
    fun provideOplataLitePresenter(
        context: Context,
        disposables: CompositeDisposable,
        payRepository: PayRepository,
        sharedPreferences: SharedPreferences
    ) = OplataLightPresenter(context, disposables, sharedPreferences, payRepository)

    /**
     * Unlike the change-secret-word and secret-word providers, this one also passes preferences,
     * in the last position.
     */
    @Provides
    @FragmentScope
    fun provideOtpSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository,
        sharedPreferences: SharedPreferences
    ) = OtpSecretWordPresenter(disposables, securityRepository, sharedPreferences)

    /**
     * The main payments presenter gets no disposable container, only Context and preferences.
     */
    @Provides
    @FragmentScope
    fun providePayMainPresenter(
        context: Context,
        sharedPreferences: SharedPreferences
    ) = PayMainPresenter(context, sharedPreferences)

    /**
     * EvnoRiaRepository is the same type the charges provider requests. Here it is passed last,
     * after preferences.
     */
    @Provides
    @FragmentScope
    fun providePaymentsPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        evnoRiaRepository: EvnoRiaRepository
    ) = PaymentsPresenter(disposables, sharedPreferences, evnoRiaRepository)

    /**
     * Same dependency shape as the gifts provider: disposables, preferences, analytics.
     */
    @Provides
    @FragmentScope
    fun providePrivilegePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics
    ) = PrivilegePresenter(disposables, sharedPreferences, analytics)

    /**
     * The parameters declare Context last, but the call passes it first, followed by preferences
     * and disposables.
     */
    @Provides
    @FragmentScope
    fun provideRefillGiftPresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        context: Context
    ) = RefillGiftPresenter(context, sharedPreferences, disposables)

    /**
     * Seven dependencies are forwarded in declaration order. Both HomeLoginApi and ProfileApi are
     * injected directly alongside the multi-account DAO.
     */
    @Provides
    @FragmentScope
    fun provideRewardsPresenter(
        disposables: CompositeDisposable,
        homeLoginApi: HomeLoginApi,
        sharedPreferences: SharedPreferences,
        analytics: AlrarelAnalytics,
        multiAccount: RoomDaoMultiAccount,
        profileApi: ProfileApi,
        context: Context
    ) = RewardsPresenter(
        disposables,
        homeLoginApi,
        sharedPreferences,
        analytics,
        multiAccount,
        profileApi,
        context
    )

    /**
     * Same dependency shape and order as the other per-resource balance providers.
     */
    @Provides
    @FragmentScope
    fun provideSMSBalancesPresenter(
        disposables: CompositeDisposable,
        balancesRepository: BalancesRepository,
        roomDao: RoomDao,
        sharedPreferences: SharedPreferences
    ) = SMSBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences)

    /**
     * The dependency list and order are identical to the gift data collection provider.
     */
    @Provides
    @FragmentScope
    fun provideSaveEmailPresenter(
        multiAccount: RoomDaoMultiAccount,
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        profileApi: ProfileApi,
        context: Context
    ) = SaveEmailPresenter(multiAccount, sharedPreferences, disposables, profileApi, context)

    /**
     * Only disposables and SecurityRepository are injected; no preferences are passed.
     */
    @Provides
    @FragmentScope
    fun provideSecretWordPresenter(
        disposables: CompositeDisposable,
        securityRepository: SecurityRepository
    ) = SecretWordPresenter(disposables, securityRepository)

    /**
     * The parameters declare preferences first, but the call passes disposables first and
     * preferences second, as the constructor takes them.
     */
    @Provides
    @FragmentScope
    fun provideSelectAccountPhonePresenter(
        sharedPreferences: SharedPreferences,
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository
    ) = SelectAccountPhonePresenter(disposables, sharedPreferences, multiAccountRepository)

    /**
     * Only disposables and preferences are injected.
     */
    @Provides
    @FragmentScope
    fun provideSelectionAccountTypePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ) = SelectionAccountTypePresenter(disposables, sharedPreferences)

    /**
     * MultiAccountRepository is passed last, after disposables and preferences.
     */
    @Provides
    @FragmentScope
    fun provideSelectionProfilePresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountRepository: MultiAccountRepository
    ) = SelectionProfilePresenter(disposables, sharedPreferences, multiAccountRepository)

    /**
     * The name mentions Content, but the bound type is SimagotchiStatusPresenter. Context is the
     * first argument.
     */
    @Provides
    @FragmentScope
    fun provideSimagotchiContentPresenter(
        context: Context,
        sharedPreferences: SharedPreferences,
        simagotchiRepository: SimagotchiRepository
    ) = SimagotchiStatusPresenter(context, sharedPreferences, simagotchiRepository)

    /**
     * The onboarding presenter depends on preferences alone.
     */
    @Provides
    @FragmentScope
    fun provideSimagotchiOnBoardingPresenter(
        sharedPreferences: SharedPreferences
    ) = SimagotchiOnBoardingPresenter(sharedPreferences)

    /**
     * Context is passed last here, unlike the status and process providers, which pass it first.
     */
    @Provides
    @FragmentScope
    fun provideSimagotchiPresenterNew(
        sharedPreferences: SharedPreferences,
        simagotchiRepository: SimagotchiRepository,
        context: Context
    ) = SimagotchiPresenterNew(sharedPreferences, simagotchiRepository, context)

    /**
     * The process presenter gets no preferences, only Context and SimagotchiRepository.
     */
    @Provides
    @FragmentScope
    fun provideSimagotchiProcessPresenter(
        context: Context,
        simagotchiRepository: SimagotchiRepository
    ) = SimagotchiProcessPresenter(context, simagotchiRepository)

    /**
     * The registration presenter gets ServicesRepository rather than SimagotchiRepository,
     * together with preferences.
     */
    @Provides
    @FragmentScope
    fun provideSimagotchiRegistrationPresenter(
        sharedPreferences: SharedPreferences,
        servicesRepository: ServicesRepository
    ) = SimagotchiRegistrationPresenter(sharedPreferences, servicesRepository)

    /**
     * MapApi is injected directly and passed last, after the multi-account DAO.
     */
    @Provides
    @FragmentScope
    fun provideSupportPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        mapApi: MapApi
    ) = SupportPresenter(disposables, sharedPreferences, multiAccountDao, mapApi)

    /**
     * Six dependencies are forwarded in declaration order, with Context last. Both
     * ServicesRepository and BalancesRepository are required.
     */
    @Provides
    @FragmentScope
    fun provideTariffSubscriptionPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        servicesRepository: ServicesRepository,
        balancesRepository: BalancesRepository,
        featureAbilityRepository: FeatureAbilityRepository,
        context: Context
    ) = TariffSubscriptionPresenter(
        disposables,
        sharedPreferences,
        servicesRepository,
        balancesRepository,
        featureAbilityRepository,
        context
    )

    /**
     * Same four dependencies and order as the card picker, add-card and add-bank-card providers.
     */
    @Provides
    @FragmentScope
    fun provideTopUpCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ) = TopUpCardPresenter(context, disposables, sharedPreferences, payRepository)

    /**
     * The six arguments are forwarded unchanged. TopUpRepository comes before PayRepository, and
     * FeatureAbilityRepository is last.
     */
    @Provides
    @FragmentScope
    fun provideTopUpPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        topUpRepository: TopUpRepository,
        payRepository: PayRepository,
        featureAbilityRepository: FeatureAbilityRepository
    ) = TopUpPresenter(
        context,
        disposables,
        sharedPreferences,
        topUpRepository,
        payRepository,
        featureAbilityRepository
    )

    /**
     * payRepository comes third here, not last as in TopUpPresenter.
     */
    @Provides
    @FragmentScope
    fun provideTopUpSuccessPresenter(
        context: Context,
        disposables: CompositeDisposable,
        payRepository: PayRepository,
        sharedPreferences: SharedPreferences,
        featureAbilityRepository: FeatureAbilityRepository,
        servicesRepository: ServicesRepository
    ) = TopUpSuccessPresenter(
        context,
        disposables,
        payRepository,
        sharedPreferences,
        featureAbilityRepository,
        servicesRepository
    )

    /**
     * Only Context and preferences are injected; this presenter gets no repository or disposable
     * container.
     */
    @Provides
    @FragmentScope
    fun provideTransferEsimEmailPresenter(
        context: Context,
        sharedPreferences: SharedPreferences
    ) = TransferEsimEmailPresenter(context, sharedPreferences)

    /**
     * EsimRepository is passed third and Context last.
     */
    @Provides
    @FragmentScope
    fun provideTransferEsimPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        esimRepository: EsimRepository,
        context: Context
    ) = TransferEsimPresenter(disposables, sharedPreferences, esimRepository, context)

    /**
     * SecurityRepository is passed last, after disposables and preferences.
     */
    @Provides
    @FragmentScope
    fun provideTwoStepVerificationPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        securityRepository: SecurityRepository
    ) = TwoStepVerificationPresenter(disposables, sharedPreferences, securityRepository)

    /**
     * The multi-account DAO is passed last; this presenter gets no MultiAccountRepository.
     */
    @Provides
    @FragmentScope
    fun provideWelcomeMultiAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount
    ) = WelcomeMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao)

    /**
     * Only disposables and MultiAccountRepository are injected.
     */
    @Provides
    @FragmentScope
    fun provideWhoManageProfilePresenter(
        disposables: CompositeDisposable,
        multiAccountRepository: MultiAccountRepository
    ) = WhoManageProfilePresenter(disposables, multiAccountRepository)

    /**
     * The shape matches the add-card provider below, but the type comes from the card_saving
     * package rather than card_picker. Each is a separate binding.
     */
    @Provides
    @FragmentScope
    fun provideAddBankCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ) = AddBankCardPresenter(context, disposables, sharedPreferences, payRepository)

    /**
     * Context, disposables, preferences and PayRepository are forwarded in declaration order.
     */
    @Provides
    @FragmentScope
    fun provideAddCardPresenter(
        context: Context,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        payRepository: PayRepository
    ) = AddCardPresenter(context, disposables, sharedPreferences, payRepository)


    /**
     * This provider injects no SharedPreferences: only Context, disposables and PayRepository.
     */
    @Provides
    @FragmentScope
    fun provideAssistantTopUpPresenter(
        context: Context,
        disposables: CompositeDisposable,
        payRepository: PayRepository
    ) = AssistantTopUpPresenter(context, disposables, payRepository)

    /**
     * The trailing comma after the last parameter is legal Kotlin. Both the DAO and the repository
     * for multiple accounts are forwarded.
     */
    @Provides
    @FragmentScope
    fun provideAboutMultiAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount,
        multiAccountRepository: MultiAccountRepository,
    ) = AboutMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao, multiAccountRepository)


    @Provides
    @FragmentScope
    fun provideAccountPresenter(
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        accountApi: AccountApi,
        multiAccountDao: RoomDaoMultiAccount,
        homeRepository: HomeRepository,
        servicesRepository: ServicesRepository,
        roomDao:RoomDao,
        multiAccountRepository:MultiAccountRepository,
        @Named("booster_prod_acc")
        splashApi: SplashApi,
        @Named("booster_test_acc")
        splashTestApi: SplashTestApi,
        creditRepository: CreditRepository
    ) = AccountPresenter(disposables, sharedPreferences, accountApi, multiAccountDao, homeRepository, servicesRepository,roomDao,multiAccountRepository,splashApi,splashTestApi,
        creditRepository, AlrarelApp.context)

    @Provides
    @FragmentScope
    fun provideRemindSecretWordPresenter()=RemindSecretWordPresenter()

}
