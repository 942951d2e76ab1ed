/*
 * Defines a Dagger component, scoped with PerFragment, that builds on AppComponent and the listed
 * modules to fill @Inject members in fragments, presenters, Android services, link and push
 * handlers, widgets, a worker, a receiver and an activity. Each inject overload is a
 * members-injection method: the caller passes an already-created object, and Dagger writes its
 * @Inject fields and methods. Each dependency is resolved from these modules or from
 * AppComponent's provision methods. A ServiceComponent instance must be built with an AppComponent
 * instance first. Objects injected by the same instance share its PerFragment-scoped bindings,
 * while separately built instances get separate ones.
 */
package com.cysania.alrarel2.di.components

import com.cysania.alrarel2.di.PerFragment
import com.cysania.alrarel2.di.modules.AppUpdateModule
import com.cysania.alrarel2.di.modules.ESimModule
import com.cysania.alrarel2.di.modules.FcmModule
import com.cysania.alrarel2.di.modules.PresenterModule
import com.cysania.alrarel2.di.modules.RepositoryModuleOld
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.di.modules.SubscriptionsModule
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.base.BoosterLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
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
import com.cysania.alrarel2.mvp.presenter.SupportPresenter
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import com.cysania.alrarel2.data.push.PushMessagingService
import com.cysania.alrarel2.ui.activity.ManageDailyActivity
import com.cysania.alrarel2.ui.esim.ESimFragment
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.ui.esim.info.InfoFragment
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment
import com.cysania.alrarel2.ui.esim.install.SuccessESimFragment
import com.cysania.alrarel2.ui.esim.install.SuccessESimPresenterImpl
import com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment
import com.cysania.alrarel2.ui.fragment.AllServicesFragment
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment
import com.cysania.alrarel2.ui.fragment.LteFragment
import com.cysania.alrarel2.ui.fragment.MainFragment
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment
import com.cysania.alrarel2.ui.fragment.ReorderFragment
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.fragment.SplashFragment
import com.cysania.alrarel2.ui.fragment.TariffsFragment
import com.cysania.alrarel2.ui.fragment.WebScreenFragment
import com.cysania.alrarel2.ui.fragment.WebShopFragment
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment
import com.cysania.alrarel2.ui.fragment.main.SupportFragment
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment
import com.cysania.alrarel2.ui.fragment.settings.SuperPassFragment
import com.cysania.alrarel2.ui.gifts.GiftsPresenter
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver
import com.cysania.alrarel2.utils.token.TokenWorker

import dagger.Component

/**
 * A dependent component may not reuse its dependency's scope, and Dagger rejects an unscoped
 * component that depends on a scoped one, so this scope must differ from AppComponent's Singleton.
 * Bindings in the listed modules annotated PerFragment are then cached once per ServiceComponent
 * instance.
 */
@PerFragment
@Component(dependencies = [AppComponent::class],
    modules = [ServiceModule::class, SubscriptionsModule::class,
        FcmModule::class, ESimModule::class, PresenterModule::class, RepositoryModuleOld::class, AppUpdateModule::class])
/**
 * Dagger generates the implementation and a builder for it. The builder's build call fails unless
 * an AppComponent instance was passed in, because every binding reached through AppComponent is
 * fetched from that instance.
 */
interface ServiceComponent {
    /* MVP    */
    //view
    fun inject(allServicesFragment: AllServicesFragment)
    /**
     * Overloads are picked by the argument's static type at compile time, so a fragment must be
     * passed as its own class. Passing it as a supertype either fails to compile or selects an
     * overload that fills only the supertype's fields.
     */
    fun inject(fragment: AllTariffsFragment)
    fun inject(fragment: AllTariffsNoLoginFragment)
    fun inject(fragment: CallMeBackFragment)
    fun inject(fragment: LteFragment)
    /**
     * Injection writes fields after the object already exists. If an injected field is a lateinit
     * property, reading it before this call throws UninitializedPropertyAccessException.
     */
    fun inject(mainFragment: MainFragment)
    fun inject(fragment: MessageRatingFragment)
    fun inject(fragment: OtherSettingsFragment)
    fun inject(fragment: ReorderFragment)
    fun inject(fragment: ServiceDescriptionFragment)
    fun inject(fragment: ShakeAndWinFragment)
    fun inject(signInFragment: SignInFragment)
    fun inject(fragment: SplashFragment)
    fun inject(fragment: TariffsFragment)
    fun inject(fragment: WebScreenFragment)
    fun inject(fragment: WebShopFragment)
    fun inject(fragment: WidgetAccountSelectionFragment)
    fun inject(fragment: WidgetSelectBalancesFragment)
    fun inject(fragment: WidgetSettingsFragment)
    fun inject(fragment: HomeNoLoginFragment)
    fun inject(fragment: SupportFragment)
    fun inject(fragment: MapFragmentNew)

    /**
     * Each notification screen needs its own overload. No overload here accepts a general
     * Fragment, and Dagger cannot reach subclass fields through a base type, so a new screen class
     * needs a new line.
     */
    fun inject(notificationInfoFragment: NotificationInfoFragment)
    fun inject(notificationsReadFragment: NotificationsReadFragment)
    fun inject(unReadNotificationsFragment: NotificationsUnreadFragment)

    fun inject(offerActivationFragment: OfferActivationFragment)
    fun inject(offerActivationGroupFragment: OfferActivationGroupFragment)
    fun inject(offerActivationTypesFragment: OfferActivationTypesFragment)

    /**
     * Calling an overload twice on the same object overwrites its fields. If the second call comes
     * from a freshly built component, PerFragment-scoped bindings arrive as new instances.
     */
    fun inject(fragment: AboutFragment)
    fun inject(fragment: BalancesSettingsFragment)
    fun inject(fragment: LanguageFragment)
    fun inject(fragment: RefillRequestFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: SuperPassFragment)

    fun inject(profileFragment: ProfileFragment)
    fun inject(emailFragment: EmailFragment)
    fun inject(updateProfileNameFragment: UpdateProfileNameFragment)
    fun inject(updateProfileNicknameFragment: UpdateProfileNicknameFragment)

    fun inject(fragment: WidgetAddingFragment)

    //presenter
    fun inject(presenter: AllTariffsNoLoginPresenter)
    /**
     * Presenters are injected in place rather than constructed by Dagger, so their dependencies
     * arrive only after the constructor and init blocks have run. Code in those blocks cannot yet
     * use injected fields.
     */
    fun inject(presenter: AllTariffsPresenter)
    fun inject(presenter: ContractUserPresenter)
    fun inject(presenter: LtePresenter)
    fun inject(presenter: MapPresenter)
    fun inject(presenter: MessageRatingPresenter)
    fun inject(presenter: ReorderPresenter)
    fun inject(presenter: ServiceDescriptionPresenter)
    fun inject(presenter: ShakeAndWinPresenter)
    fun inject(presenter: SplashPresenter)
    fun inject(presenter: SupportPresenter)
    fun inject(presenter: TariffsPresenter)
    fun inject(turboServicePresenter: TurboServicePresenter)
    fun inject(presenter: WebScreenPresenter)
    fun inject(presenter: WebShopPresenter)

    /**
     * AccountApi and HomeLoginApi, exposed by AppComponent, are among the bindings these
     * presenters can receive. An injected type with no binding in the modules or in AppComponent
     * stops compilation rather than failing at run time.
     */
    fun inject(presenter: AccountPresenter)
    fun inject(presenter: AllBalancesPresenter)
    fun inject(presenter: BalancesSettingsPresenter)
    fun inject(presenter: BonusesBalancePresenter)
    fun inject(presenter: InternetBalancePresenter)
    fun inject(presenter: MinutesBalancePresenter)
    fun inject(presenter: SMSBalancePresenter)

    fun inject(presenter: HomeLoginPresenter)
    fun inject(presenter: HomeNoLoginPresenter)
    fun inject(presenter: MainPresenter)

    fun inject(presenter: CallMeBackPresenter)
    fun inject(presenter: ChangeThemePresenter)
    fun inject(presenter: LanguageAppPresenter)
    fun inject(presenter: LanguagePresenter)
    fun inject(presenter: OtherSettingsPresenter)
    fun inject(presenter: RefillRequestPresenter)
    fun inject(presenter: SettingsPresenter)
    fun inject(presenter: SuperPassPresenter)

    fun inject(presenter: WidgetAccountSelectionPresenter)
    fun inject(presenter: WidgetAddingPresenter)
    fun inject(presenter: WidgetChooseBalancesPresenter)
    fun inject(presenter: WidgetSettingsPresenter)

    /* end MVP  */

    /* Services code */
    fun inject(fcmService: PushMessagingService)
    /* end Services code */

    /* Widgets */
    fun inject(service: Widget1x1Service)
    /**
     * Android creates services itself through a no-argument constructor, so constructor injection
     * is unavailable. Each widget service size therefore gets its own members-injection overload.
     */
    fun inject(service: Widget2x1Service)
    fun inject(service: Widget3x1Service)
    fun inject(service: Widget4x1Service)
    fun inject(service: Widget5x1Service)
    /* end Widgets */

    /* Handlers */
    fun inject(handler: BoosterLinkHandler)
    fun inject(handler: BaseLinkHandler)
    fun inject(handler: InAppLinkHandler)
    /* end Handlers */

    /* Actions */
    fun inject(action: BaseAction)
    /* end Actions */

    /* eSIM */
    fun inject(eSimFragment: ESimFragment)
    /**
     * The eSIM screens are injected by this same component alongside ESimModule's bindings. They
     * share PerFragment-scoped objects with every other target injected by the same component
     * instance.
     */
    fun inject(choosingEsimFragment: ChoosingEsimFragment)
    fun inject(infoFragment: InfoFragment)
    fun inject(aboutPhoneFragment: AboutPhoneFragment)
    fun inject(qRFragment: QRCodeFragment)
    fun inject(installESimFragment: SuccessESimFragment)
    fun inject(myESimFragment: MyESimFragment)
    /**
     * This overload takes the concrete presenter class, so the call must use a reference typed as
     * SuccessESimPresenterImpl. A reference typed as any supertype will not match it.
     */
    fun inject(successESimPresenter: SuccessESimPresenterImpl)
    /* end eSIM */

    /**Push*/
    fun inject(handler: PushBaseHandler)

    /**
     * Broadcast receivers are also instantiated by the system, so, like the services above, this
     * one relies on a members-injection call to get its dependencies.
     */
    fun inject(notificationDispatcherReceiver: NotificationDispatcherReceiver)
    /* end Pushes */

    /* Gifts */
    fun inject(presenter: GiftsPresenter)
    /* end Gifts */

    /* OnBoarding */
    fun inject(mainOnBoardingPresenter: MainOnBoardingPresenter)
    /* end OnBoarding */

    /* Charges */
    fun inject(presenter: ChargesPresenter)

    fun inject(presenter: PaymentsPresenter)
    /* end Charges */

    fun inject(tokenWorker: TokenWorker)

    /**
     * SsoAuthManager is injected in place as well, so whoever creates it must call this before
     * using any of its injected fields.
     */
    fun inject(ssoAuthManager: SsoAuthManager)

    /**
     * The only activity listed. Android instantiates activities without constructor arguments, so
     * this activity's dependencies are filled through this call.
     */
    fun inject(manageDailyActivity: ManageDailyActivity)
}
