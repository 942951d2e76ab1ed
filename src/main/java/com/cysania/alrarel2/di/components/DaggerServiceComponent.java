/*
 * Builds the object graph for screens, presenters, widget services, push code and link handlers on
 * top of an AppComponent that supplies Retrofit clients, the Context, SharedPreferences, Room DAOs
 * and account APIs. Builder.build fills in default modules, requires the AppComponent and calls
 * the constructor, which runs initialize to create every provider field in a fixed order. Each
 * public inject method with a body hands the given instance to a private injectX helper that sets
 * its members. Those members come from cached providers when they are shared, and from the getX
 * helpers when a new object is wanted. A single CompositeDisposable and one set of API objects are
 * shared across the component.
 */
package com.cysania.alrarel2.di.components;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl;
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2;
import com.cysania.alrarel2.redesign.data.repositories.TariffsRepositoryImpl;
import com.cysania.alrarel2.di.modules.AppUpdateModule;
import com.cysania.alrarel2.di.modules.AppUpdateModule_ProvideInAppUpdateManagerFactory;
import com.cysania.alrarel2.di.modules.ESimModule;
import com.cysania.alrarel2.di.modules.ESimModule_ProvideInstallESimPresenterFactory;
import com.cysania.alrarel2.di.modules.ESimModule_ProvidesESimApiFactory;
import com.cysania.alrarel2.di.modules.FcmModule;
import com.cysania.alrarel2.di.modules.FcmModule_ProvideBroadcastManagerFactory;
import com.cysania.alrarel2.di.modules.FcmModule_ProvideNotificationManagerFactory;
import com.cysania.alrarel2.di.modules.PresenterModule;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideAllTariffsNoLoginPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideAllTariffsPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideBalancesSettingsPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideCallMeBackPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideHomeNoLoginPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideLanguagePresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideLtePresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideMainPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideMapPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideMessageRatingPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideOtherSettingsPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideRefillRequestPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideReorderPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideServiceDescriptionPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideSettingsPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideShakeAndWinPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideSplashPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideSuperPassPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideTariffsPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWebScreenPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWebShopPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWidgetAccountSelectionPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWidgetAddingPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWidgetChooseBalancesPresenterFactory;
import com.cysania.alrarel2.di.modules.PresenterModule_ProvideWidgetSettingsPresenterFactory;
import com.cysania.alrarel2.di.modules.ServiceModule;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesAnalyticsApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesFcmApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesHomeNoLoginFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesLanguageFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesMapApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesMultiAccountApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesProfileApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesServiceDescriptionFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesServiceDetailApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesSettingsApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesShakeApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesSignInApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesSplashApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesSplashTestApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesSuperPassFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesTariffApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesTokenApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesUpdateAppApiFactory;
import com.cysania.alrarel2.di.modules.ServiceModule_ProvidesWebApiFactory;
import com.cysania.alrarel2.di.modules.SubscriptionsModule;
import com.cysania.alrarel2.di.modules.SubscriptionsModule_ProvidesCompositeSubscriptionsFactory;
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler;
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler_MembersInjector;
import com.cysania.alrarel2.domain.deeplinks.handlers.base.BoosterLinkHandler;
import com.cysania.alrarel2.domain.deeplinks.handlers.base.BoosterLinkHandler_MembersInjector;
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler;
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.domain.push.base.BaseAction;
import com.cysania.alrarel2.domain.push.base.PushBaseHandler;
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;
import com.cysania.alrarel2.mvp.model.network.api.ESimApi;
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
import com.cysania.alrarel2.mvp.model.network.api.MapApi;
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.network.api.PushApi;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;
import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.SuperPassApi;
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;
import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl;
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter;
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter;
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter;
import com.cysania.alrarel2.mvp.presenter.ContractUserPresenter;
import com.cysania.alrarel2.mvp.presenter.LtePresenter;
import com.cysania.alrarel2.mvp.presenter.ManageDailyPresenter;
import com.cysania.alrarel2.mvp.presenter.MapPresenter;
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter;
import com.cysania.alrarel2.mvp.presenter.NotificationInfoPresenter;
import com.cysania.alrarel2.mvp.presenter.NotificationsReadPresenter;
import com.cysania.alrarel2.mvp.presenter.NotificationsUnreadPresenter;
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter;
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter;
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter;
import com.cysania.alrarel2.mvp.presenter.SignInPresenter;
import com.cysania.alrarel2.mvp.presenter.SplashPresenter;
import com.cysania.alrarel2.mvp.presenter.SupportPresenter;
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter;
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter;
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter;
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter;
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter;
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter;
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter;
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter;
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter;
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter;
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter;
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter;
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter;
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter;
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter;
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter;
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter;
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter;
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter;
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter_MembersInjector;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter;
import com.cysania.alrarel2.data.push.PushMessagingService;
import com.cysania.alrarel2.data.push.PushMessagingService_MembersInjector;
import com.cysania.alrarel2.ui.activity.ManageDailyActivity;
import com.cysania.alrarel2.ui.activity.ManageDailyActivity_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimFragment;
import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimFragment;
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimPresenter;
import com.cysania.alrarel2.ui.esim.info.InfoFragment;
import com.cysania.alrarel2.ui.esim.info.InfoFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.info.InfoPresenterImpl;
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment;
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.info.about.AboutPhonePresenterImpl;
import com.cysania.alrarel2.ui.esim.install.SuccessESimFragment;
import com.cysania.alrarel2.ui.esim.install.SuccessESimPresenterImpl;
import com.cysania.alrarel2.ui.esim.install.SuccessESimPresenterImpl_MembersInjector;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimPresenterImpl;
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment;
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodePresenterImpl;
import com.cysania.alrarel2.ui.fragment.AllServicesFragment;
import com.cysania.alrarel2.ui.fragment.AllServicesFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment;
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment;
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment;
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.LteFragment;
import com.cysania.alrarel2.ui.fragment.LteFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.MainFragment;
import com.cysania.alrarel2.ui.fragment.MainFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment;
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment;
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.ReorderFragment;
import com.cysania.alrarel2.ui.fragment.ReorderFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment;
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment;
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.SignInFragment;
import com.cysania.alrarel2.ui.fragment.SignInFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.SplashFragment;
import com.cysania.alrarel2.ui.fragment.SplashFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.TariffsFragment;
import com.cysania.alrarel2.ui.fragment.TariffsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.WebScreenFragment;
import com.cysania.alrarel2.ui.fragment.WebScreenFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.WebShopFragment;
import com.cysania.alrarel2.ui.fragment.WebShopFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment;
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment;
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment;
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment;
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.main.SupportFragment;
import com.cysania.alrarel2.ui.fragment.main.SupportFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew;
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew_MembersInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment;
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment;
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment;
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment;
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment;
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.cysania.alrarel2.ui.fragment.settings.SuperPassFragment;
import com.cysania.alrarel2.ui.fragment.settings.SuperPassFragment_MembersInjector;
import com.cysania.alrarel2.ui.gifts.GiftsPresenter;
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter;
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter;
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter;
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment;
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment_MembersInjector;
import com.cysania.alrarel2.ui.profile.fragment.email.EmailPresenter;
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment;
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment_MembersInjector;
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNamePresenter;
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment;
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment_MembersInjector;
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknamePresenter;
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment;
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment_MembersInjector;
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfilePresenter;
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment;
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment_MembersInjector;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service_MembersInjector;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service_MembersInjector;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service_MembersInjector;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service_MembersInjector;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service_MembersInjector;
import com.cysania.alrarel2.updates.InAppUpdateManager;
import com.cysania.alrarel2.utils.SsoAuthManager;
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver;
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver_MembersInjector;
import com.cysania.alrarel2.utils.token.TokenWorker;
import com.cysania.alrarel2.utils.token.TokenWorker_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Source of app-wide objects, asked again on every use rather than copied into this component.
   * The injectX and getX helpers wrap each result in Preconditions.checkNotNull, so a null from
   * the component stops injection with a NullPointerException carrying the fixed message. The
   * supplier lambdas built in initialize pass results on exactly as returned.
   */
  private final AppComponent appComponent;

  /**
   * Cached by DoubleCheck: created on the first get() under a lock, then returned as the same
   * CompositeDisposable for the component's whole life. Every presenter, link handler and widget
   * service that is given disposables here receives this one object. Calling dispose() on it
   * therefore ends all of their subscriptions, and under RxJava rules any later add() disposes the
   * new item at once.
   */
  private Provider<CompositeDisposable> providesCompositeSubscriptionsProvider;

  /**
   * Bridge to AppComponent.retrofitProd(). It is created and stored inside the argument list of
   * the splash API line in initialize, and that factory is its only reader.
   */
  private Provider<Retrofit> retrofitProdProvider;

  private Provider<SplashApi> providesSplashApiProvider;

  /**
   * Bridge to AppComponent.retrofitTest(). It is stored the same way while the test splash API is
   * built, and that factory is its only reader.
   */
  private Provider<Retrofit> retrofitTestProvider;

  private Provider<SplashTestApi> providesSplashTestApiProvider;

  /**
   * Bridge to AppComponent.retrofit(). It sits behind every API provider except the two splash
   * ones, and the MainPresenter and WebScreenPresenter suppliers also read it to create
   * ReferralApi and TariffsApiV2. It is first stored while the settings API is built. Every later
   * initialize line that passes it depends on that line running first, because before it the field
   * is still null.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SettingsApi> providesSettingsApiProvider;

  private Provider<WebApi> providesWebApiProvider;

  private Provider<ServiceDescriptionApi> providesServiceDescriptionProvider;

  /**
   * One LocalBroadcastManager per component, cached by DoubleCheck. It goes to MainPresenter, the
   * three notification fragments and PushMessagingService.
   */
  private Provider<LocalBroadcastManager> provideBroadcastManagerProvider;

  private Provider<UpdateAppApi> providesUpdateAppApiProvider;

  private Provider<MapApi> providesMapApiProvider;

  private Provider<LanguageApi> providesLanguageProvider;

  private Provider<SuperPassApi> providesSuperPassProvider;

  private Provider<HomeNoLoginApi> providesHomeNoLoginProvider;

  private Provider<TariffsApi> providesTariffApiProvider;

  /**
   * The profile, name, nickname, e-mail, eSIM info, about-phone and sign-in presenters all take
   * this API. Each of those presenters is new per injection, but all of them share this one cached
   * API object.
   */
  private Provider<ProfileApi> providesProfileApiProvider;

  private Provider<ShakeApi> providesShakeApiProvider;

  private Provider<SignInApi> providesSignInApiProvider;

  /**
   * Wrapped in SingleCheck rather than DoubleCheck. The first PushApi is kept without locking, so
   * two threads racing on the first get() may each build one; after that a single cached value is
   * returned. PushMessagingService, SignInPresenter and every PushRepositoryImpl read it.
   */
  private Provider<PushApi> providesFcmApiProvider;

  /**
   * Bridge to AppComponent.context(), stored while the broadcast-manager provider is built. The
   * notification-manager and in-app-update factories and many presenter suppliers read it
   * afterwards, so that initialize line must stay ahead of them. Each get() asks the AppComponent
   * again, because nothing caches the value at this level.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached NotificationManagerCompat shared by NotificationDispatcherReceiver,
   * NotificationInfoFragment, PushMessagingService and every ProfilePresenter built by this
   * component.
   */
  private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

  /**
   * SingleCheck-cached, and getAlrarelAnalytics is its only reader.
   */
  private Provider<AnalyticsApi> providesAnalyticsApiProvider;

  private Provider<ServiceDetailApi> providesServiceDetailApiProvider;

  /**
   * SingleCheck-cached, and it is read only when a TokenWorker is injected.
   */
  private Provider<TokenApi> providesTokenApiProvider;

  /**
   * DoubleCheck-cached multi-account API, which only SignInPresenter receives.
   */
  private Provider<MultiAccountApi> providesMultiAccountApiProvider;

  /**
   * SingleCheck-cached ESimApi, shared by every ESimPresenterImpl and ChoosingEsimPresenter built
   * here.
   */
  private Provider<ESimApi> providesESimApiProvider;

  private Provider<SuccessESimPresenterImpl> provideInstallESimPresenterProvider;

  /**
   * Holds the MainPresenter that its factory builds from six suppliers. The last supplier creates
   * the ReferralApi when the presenter is built.
   */
  private Provider<MainPresenter> provideMainPresenterProvider;

  private Provider<InAppUpdateManager> provideInAppUpdateManagerProvider;

  /**
   * Each presenter provider field from here down is a SingleCheck cache. The presenter it yields
   * is therefore one object, shared by every fragment injected with it for as long as this
   * component lives, together with any state that presenter keeps between screens.
   */
  private Provider<SplashPresenter> provideSplashPresenterProvider;

  private Provider<HomeNoLoginPresenter> provideHomeNoLoginPresenterProvider;

  private Provider<MapPresenter> provideMapPresenterProvider;

  /**
   * Both AboutFragment and OtherSettingsFragment are injected from this provider, so the two
   * screens hold the same OtherSettingsPresenter instance.
   */
  private Provider<OtherSettingsPresenter> provideOtherSettingsPresenterProvider;

  private Provider<BalancesSettingsPresenter> provideBalancesSettingsPresenterProvider;

  private Provider<LanguagePresenter> provideLanguagePresenterProvider;

  private Provider<RefillRequestPresenter> provideRefillRequestPresenterProvider;

  private Provider<SettingsPresenter> provideSettingsPresenterProvider;

  /**
   * The factory behind this field takes only the module. The members of a SuperPassPresenter are
   * set separately, by injectSuperPassPresenter, when inject is called with one.
   */
  private Provider<SuperPassPresenter> provideSuperPassPresenterProvider;

  private Provider<AllTariffsPresenter> provideAllTariffsPresenterProvider;

  private Provider<AllTariffsNoLoginPresenter> provideAllTariffsNoLoginPresenterProvider;

  private Provider<CallMeBackPresenter> provideCallMeBackPresenterProvider;

  private Provider<LtePresenter> provideLtePresenterProvider;

  private Provider<MessageRatingPresenter> provideMessageRatingPresenterProvider;

  private Provider<ReorderPresenter> provideReorderPresenterProvider;

  private Provider<ServiceDescriptionPresenter> provideServiceDescriptionPresenterProvider;

  private Provider<ShakeAndWinPresenter> provideShakeAndWinPresenterProvider;

  private Provider<TariffsPresenter> provideTariffsPresenterProvider;

  private Provider<WebScreenPresenter> provideWebScreenPresenterProvider;

  private Provider<WebShopPresenter> provideWebShopPresenterProvider;

  private Provider<WidgetAccountSelectionPresenter> provideWidgetAccountSelectionPresenterProvider;

  private Provider<WidgetChooseBalancesPresenter> provideWidgetChooseBalancesPresenterProvider;

  private Provider<WidgetSettingsPresenter> provideWidgetSettingsPresenterProvider;

  private Provider<WidgetAddingPresenter> provideWidgetAddingPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already replaced missing modules
   * with defaults and checked that an AppComponent was given.
   */
  private DaggerServiceComponent(ServiceModule serviceModuleParam,
      SubscriptionsModule subscriptionsModuleParam, FcmModule fcmModuleParam,
      ESimModule eSimModuleParam, PresenterModule presenterModuleParam,
      AppUpdateModule appUpdateModuleParam, AppComponent appComponentParam) {
    // Set before initialize because the supplier lambdas built there read this.appComponent each
    // time they run. Their factories may run them on any later get(), and they need the field
    // already filled in.
    this.appComponent = appComponentParam;
    // The module objects are passed only to initialize and are not stored in fields of this
    // component.
    initialize(serviceModuleParam, subscriptionsModuleParam, fcmModuleParam, eSimModuleParam, presenterModuleParam, appUpdateModuleParam, appComponentParam);
  }

  /**
   * Start of construction: chain the module setters and appComponent(...), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates each provider once, from top to bottom. DoubleCheck wrappers cache their value under a
   * lock, and SingleCheck wrappers cache it without one. The four bridge providers are created
   * inside argument lists where first needed and reused by later lines, so moving a line above the
   * one that stores a bridge would hand a factory null. Presenter factories receive lambdas rather
   * than the providers themselves, which defers each lookup until the factory's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModule serviceModuleParam,
      final SubscriptionsModule subscriptionsModuleParam, final FcmModule fcmModuleParam,
      final ESimModule eSimModuleParam, final PresenterModule presenterModuleParam,
      final AppUpdateModule appUpdateModuleParam, final AppComponent appComponentParam) {
    // Wrapping the factory in DoubleCheck is what makes this the one CompositeDisposable of the
    // component. Nothing is created here; the instance appears on the first get().
    this.providesCompositeSubscriptionsProvider = DoubleCheck.provider(SubscriptionsModule_ProvidesCompositeSubscriptionsFactory.create(subscriptionsModuleParam));
    // The assignment inside the argument list creates the retrofitProd bridge and stores it in its
    // field in one expression. The production splash API is the only thing built from it.
    this.providesSplashApiProvider = DoubleCheck.provider(ServiceModule_ProvidesSplashApiFactory.create(serviceModuleParam, retrofitProdProvider = new com_cysania_alrarel2_di_components_AppComponent_retrofitProd(appComponentParam)));
    // Same pattern with the test bridge, so the two splash APIs come from the two different
    // Retrofit clients the AppComponent exposes.
    this.providesSplashTestApiProvider = DoubleCheck.provider(ServiceModule_ProvidesSplashTestApiFactory.create(serviceModuleParam, retrofitTestProvider = new com_cysania_alrarel2_di_components_AppComponent_retrofitTest(appComponentParam)));
    // First assignment of retrofitProvider. Every API provider after this reuses the field instead
    // of creating another bridge.
    this.providesSettingsApiProvider = DoubleCheck.provider(ServiceModule_ProvidesSettingsApiFactory.create(serviceModuleParam, retrofitProvider = new com_cysania_alrarel2_di_components_AppComponent_retrofit(appComponentParam)));
    // Web and service-description APIs share the retrofit bridge with the settings API. Each API
    // object is cached by its own DoubleCheck, while the bridge itself calls
    // AppComponent.retrofit() every time it is asked.
    this.providesWebApiProvider = DoubleCheck.provider(ServiceModule_ProvidesWebApiFactory.create(serviceModuleParam,retrofitProvider));
    this.providesServiceDescriptionProvider = DoubleCheck.provider(ServiceModule_ProvidesServiceDescriptionFactory.create(serviceModuleParam,retrofitProvider));
    // contextProvider is stored here, inside the broadcast-manager factory call, and this is the
    // first place it exists. Lines below that pass or call contextProvider rely on it.
    this.provideBroadcastManagerProvider = DoubleCheck.provider(FcmModule_ProvideBroadcastManagerFactory.create(fcmModuleParam, contextProvider = new com_cysania_alrarel2_di_components_AppComponent_context(appComponentParam)));
    this.providesUpdateAppApiProvider = DoubleCheck.provider(ServiceModule_ProvidesUpdateAppApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesMapApiProvider = DoubleCheck.provider(ServiceModule_ProvidesMapApiFactory.create(serviceModuleParam,retrofitProvider));
    this.providesLanguageProvider = DoubleCheck.provider(ServiceModule_ProvidesLanguageFactory.create(serviceModuleParam, retrofitProvider));
    this.providesSuperPassProvider = DoubleCheck.provider(ServiceModule_ProvidesSuperPassFactory.create(serviceModuleParam, retrofitProvider));
    this.providesHomeNoLoginProvider = DoubleCheck.provider(ServiceModule_ProvidesHomeNoLoginFactory.create(serviceModuleParam, retrofitProvider));
    this.providesTariffApiProvider = DoubleCheck.provider(ServiceModule_ProvidesTariffApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesProfileApiProvider = DoubleCheck.provider(ServiceModule_ProvidesProfileApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesShakeApiProvider = DoubleCheck.provider(ServiceModule_ProvidesShakeApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesSignInApiProvider = DoubleCheck.provider(ServiceModule_ProvidesSignInApiFactory.create(serviceModuleParam, retrofitProvider));
    // SingleCheck instead of DoubleCheck for PushApi. Under concurrent first access the factory
    // may run more than once, but the stored value is reused once one is set.
    this.providesFcmApiProvider = SingleCheck.provider(ServiceModule_ProvidesFcmApiFactory.create(serviceModuleParam, retrofitProvider));
    // The notification manager reuses the context bridge stored while the broadcast manager was
    // built.
    this.provideNotificationManagerProvider = DoubleCheck.provider(FcmModule_ProvideNotificationManagerFactory.create(fcmModuleParam, contextProvider));
    this.providesAnalyticsApiProvider = SingleCheck.provider(ServiceModule_ProvidesAnalyticsApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesServiceDetailApiProvider = DoubleCheck.provider(ServiceModule_ProvidesServiceDetailApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesTokenApiProvider = SingleCheck.provider(ServiceModule_ProvidesTokenApiFactory.create(serviceModuleParam, retrofitProvider));
    this.providesMultiAccountApiProvider = DoubleCheck.provider(ServiceModule_ProvidesMultiAccountApiFactory.create(serviceModuleParam,retrofitProvider));
    // ESimApi is cached with SingleCheck, like PushApi, AnalyticsApi and TokenApi; the other APIs
    // use DoubleCheck.
    this.providesESimApiProvider = SingleCheck.provider(ESimModule_ProvidesESimApiFactory.create(eSimModuleParam, retrofitProvider));
    this.provideInstallESimPresenterProvider = SingleCheck.provider(ESimModule_ProvideInstallESimPresenterFactory.create(eSimModuleParam));
    // These lambdas run when the factory builds the presenter, which SingleCheck normally does
    // once. The last one calls Retrofit.create on the retrofit() client each time it runs, so the
    // ReferralApi has no cache of its own apart from the presenter that holds it.
    this.provideMainPresenterProvider = SingleCheck.provider(PresenterModule_ProvideMainPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.getRoomDaoMultiAccounts(), () -> appComponent.sharedPreferences(), () -> appComponent.provideRoomDao(), () -> provideBroadcastManagerProvider.get(), () -> retrofitProvider.get().create(ReferralApi.class)));
    // DoubleCheck-cached update manager built from the context bridge.
    this.provideInAppUpdateManagerProvider = DoubleCheck.provider(AppUpdateModule_ProvideInAppUpdateManagerFactory.create(appUpdateModuleParam, contextProvider));
    // The splash presenter receives the cached production and test splash APIs plus the update-app
    // API. The production and test APIs are the same objects BoosterLinkHandler and
    // SignInPresenter receive.
    this.provideSplashPresenterProvider = SingleCheck.provider(PresenterModule_ProvideSplashPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesSplashApiProvider.get(), () -> providesSplashTestApiProvider.get(), () -> providesUpdateAppApiProvider.get()));
    // The home screen without login reads the HomeNoLoginApi cached above, which
    // AllTariffsNoLoginPresenter shares.
    this.provideHomeNoLoginPresenterProvider = SingleCheck.provider(PresenterModule_ProvideHomeNoLoginPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> providesHomeNoLoginProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoMultiAccounts(), () -> contextProvider.get()));
    this.provideMapPresenterProvider = SingleCheck.provider(PresenterModule_ProvideMapPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> providesMapApiProvider.get(), () -> appComponent.sharedPreferences()));
    this.provideOtherSettingsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideOtherSettingsPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences()));
    // Besides disposables and preferences, the balances-settings presenter takes the account API,
    // both the general Room DAO and the multi-account DAO, and the context.
    this.provideBalancesSettingsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideBalancesSettingsPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.provideAccountApi(), () -> appComponent.provideRoomDao(), () -> appComponent.getRoomDaoMultiAccounts(), () -> contextProvider.get()));
    // LanguageFragment later receives this cached presenter together with a fresh
    // LanguageAppPresenter, and both read the same cached LanguageApi.
    this.provideLanguagePresenterProvider = SingleCheck.provider(PresenterModule_ProvideLanguagePresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesLanguageProvider.get(), () -> appComponent.getRoomDaoWidget()));
    // The refill-request and call-me-back presenters take identical supplier lists: disposables,
    // the settings API, preferences, the widget DAO and the context.
    this.provideRefillRequestPresenterProvider = SingleCheck.provider(PresenterModule_ProvideRefillRequestPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> providesSettingsApiProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoWidget(), () -> contextProvider.get()));
    // The settings presenter receives only preferences and no disposables.
    this.provideSettingsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideSettingsPresenterFactory.create(presenterModuleParam, () -> appComponent.sharedPreferences()));
    // No suppliers are passed. Any members this presenter needs come from
    // injectSuperPassPresenter, not from this factory call.
    this.provideSuperPassPresenterProvider = SingleCheck.provider(PresenterModule_ProvideSuperPassPresenterFactory.create(presenterModuleParam));
    // The all-tariffs and web-shop presenters take the same four suppliers, including the
    // home-login API that AppComponent provides directly.
    this.provideAllTariffsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideAllTariffsPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.provideHomeLoginApi(), () -> contextProvider.get()));
    // AllTariffsNoLoginPresenter shares the cached HomeNoLoginApi with the home-no-login presenter
    // and also reads the multi-account DAO.
    this.provideAllTariffsNoLoginPresenterProvider = SingleCheck.provider(PresenterModule_ProvideAllTariffsNoLoginPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> providesHomeNoLoginProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoMultiAccounts()));
    this.provideCallMeBackPresenterProvider = SingleCheck.provider(PresenterModule_ProvideCallMeBackPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> providesSettingsApiProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoWidget(), () -> contextProvider.get()));
    // The LTE presenter needs only disposables and preferences, and the message-rating presenter
    // on the next line takes the same pair.
    this.provideLtePresenterProvider = SingleCheck.provider(PresenterModule_ProvideLtePresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences()));
    this.provideMessageRatingPresenterProvider = SingleCheck.provider(PresenterModule_ProvideMessageRatingPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences()));
    // getServicesRepositoryImpl runs only when the factory builds the presenter. Because the
    // presenter is cached, it normally keeps the one repository created at that moment.
    this.provideReorderPresenterProvider = SingleCheck.provider(PresenterModule_ProvideReorderPresenterFactory.create(presenterModuleParam, () -> appComponent.sharedPreferences(), () -> providesCompositeSubscriptionsProvider.get(), () -> providesWebApiProvider.get(), () -> getServicesRepositoryImpl(), () -> contextProvider.get()));
    // Uses the service-description API that AllServicesPresenter, ManageDailyPresenter and every
    // ServicesRepositoryImpl also use.
    this.provideServiceDescriptionPresenterProvider = SingleCheck.provider(PresenterModule_ProvideServiceDescriptionPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesServiceDescriptionProvider.get(), () -> appComponent.getRoomDaoMultiAccounts()));
    this.provideShakeAndWinPresenterProvider = SingleCheck.provider(PresenterModule_ProvideShakeAndWinPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesShakeApiProvider.get()));
    this.provideTariffsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideTariffsPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesTariffApiProvider.get()));
    // Ten suppliers, in the order the factory expects them. The last builds a
    // TariffsRepositoryImpl with a freshly created TariffsApiV2 proxy, a new BaseErrorHandler and
    // the context. The context bridge applies the same non-null check as getBaseErrorHandler, so
    // both paths refuse a null context.
    this.provideWebScreenPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWebScreenPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> providesWebApiProvider.get(), () -> appComponent.getRoomDaoWidget(), () -> appComponent.getRoomDaoMultiAccounts(), () -> providesSplashApiProvider.get(), () -> providesSplashTestApiProvider.get(), () -> getServicesRepositoryImpl(), () -> contextProvider.get(), () -> new TariffsRepositoryImpl(appComponent.sharedPreferences(), retrofitProvider.get().create(TariffsApiV2.class), new BaseErrorHandler(contextProvider.get()), contextProvider.get())));
    this.provideWebShopPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWebShopPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.provideHomeLoginApi(), () -> contextProvider.get()));
    // The widget account-selection presenter reads preferences, the multi-account DAO, the account
    // API and the widget DAO.
    this.provideWidgetAccountSelectionPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWidgetAccountSelectionPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoMultiAccounts(), () -> appComponent.provideAccountApi(), () -> appComponent.getRoomDaoWidget()));
    // The choose-balances and widget-settings presenters take identical supplier lists that end
    // with the cached WebApi.
    this.provideWidgetChooseBalancesPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWidgetChooseBalancesPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoMultiAccounts(), () -> appComponent.provideAccountApi(), () -> appComponent.getRoomDaoWidget(), () -> providesWebApiProvider.get()));
    this.provideWidgetSettingsPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWidgetSettingsPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.getRoomDaoMultiAccounts(), () -> appComponent.provideAccountApi(), () -> appComponent.getRoomDaoWidget(), () -> providesWebApiProvider.get()));
    // The widget-adding presenter needs only disposables, preferences and the account API.
    this.provideWidgetAddingPresenterProvider = SingleCheck.provider(PresenterModule_ProvideWidgetAddingPresenterFactory.create(presenterModuleParam, () -> providesCompositeSubscriptionsProvider.get(), () -> appComponent.sharedPreferences(), () -> appComponent.provideAccountApi()));
  }

  @CanIgnoreReturnValue
  private AllTariffsNoLoginPresenter injectAllTariffsNoLoginPresenter(
      AllTariffsNoLoginPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private AllTariffsPresenter injectAllTariffsPresenter(AllTariffsPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private BalancesSettingsPresenter injectBalancesSettingsPresenter(
      BalancesSettingsPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseAction injectBaseAction(BaseAction instance) {
    return instance;
  }

  /**
   * Sets the BaseLinkHandler-level context first, then the booster's own members. The two splash
   * APIs are the cached production and test objects also used by SplashPresenter and
   * SignInPresenter.
   */
  @CanIgnoreReturnValue
  private BoosterLinkHandler injectBoosterLinkHandler(BoosterLinkHandler instance) {
    // checkNotNull throws NullPointerException with this message if the component returns null, so
    // injection stops before any further member is set.
    BaseLinkHandler_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Disposables are the component-wide CompositeDisposable, not one owned by this handler.
    BoosterLinkHandler_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    BoosterLinkHandler_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    BoosterLinkHandler_MembersInjector.injectSplashApi(instance, providesSplashApiProvider.get());
    BoosterLinkHandler_MembersInjector.injectSplashTestApi(instance, providesSplashTestApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CallMeBackPresenter injectCallMeBackPresenter(CallMeBackPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeThemePresenter injectChangeThemePresenter(ChangeThemePresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ContractUserPresenter injectContractUserPresenter(ContractUserPresenter instance) {
    return instance;
  }

  /**
   * The ESimFragment-level presenter is new on each call, while the home presenter is the shared
   * cached one. Two injections therefore differ in their eSIM presenter but hold the same
   * HomeNoLoginPresenter.
   */
  @CanIgnoreReturnValue
  private HomeNoLoginFragment injectHomeNoLoginFragment(HomeNoLoginFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    HomeNoLoginFragment_MembersInjector.injectPresenter(instance, provideHomeNoLoginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeNoLoginPresenter injectHomeNoLoginPresenter(HomeNoLoginPresenter instance) {
    return instance;
  }

  /**
   * The cached LanguagePresenter and a newly built LanguageAppPresenter both go in, and both are
   * built over the same cached LanguageApi.
   */
  @CanIgnoreReturnValue
  private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
    LanguageFragment_MembersInjector.injectLanguagePresenter(instance, provideLanguagePresenterProvider.get());
    LanguageFragment_MembersInjector.injectLanguageAppPresenter(instance, getLanguageAppPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LanguagePresenter injectLanguagePresenter(LanguagePresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private LtePresenter injectLtePresenter(LtePresenter instance) {
    return instance;
  }

  /**
   * The ESimFragment-level member comes first. The MainPresenter is shared by all MainFragment
   * injections, and the eSIM presenter is new each time.
   */
  @CanIgnoreReturnValue
  private MainFragment injectMainFragment(MainFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    MainFragment_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageRatingPresenter injectMessageRatingPresenter(MessageRatingPresenter instance) {
    return instance;
  }

  /**
   * Both presenters are new per injection. They share the component-wide disposables and
   * preferences, and only the eSIM one also reads the ESimApi and the context.
   */
  @CanIgnoreReturnValue
  private MyESimFragment injectMyESimFragment(MyESimFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    MyESimFragment_MembersInjector.injectPresenter(instance, getMyESimPresenterImpl());
    return instance;
  }

  /**
   * Each injection builds its own PushRepositoryImpl, while the notification manager is the shared
   * cached instance.
   */
  @CanIgnoreReturnValue
  private NotificationDispatcherReceiver injectNotificationDispatcherReceiver(
      NotificationDispatcherReceiver instance) {
    NotificationDispatcherReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    NotificationDispatcherReceiver_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    NotificationDispatcherReceiver_MembersInjector.injectPushRepository(instance, getPushRepositoryImpl());
    return instance;
  }

  /**
   * getNotificationInfoPresenter builds a ServicesRepositoryImpl and a PushRepositoryImpl for
   * every call, so each fragment instance gets its own presenter and repositories. The two
   * managers are the shared cached ones.
   */
  @CanIgnoreReturnValue
  private NotificationInfoFragment injectNotificationInfoFragment(
      NotificationInfoFragment instance) {
    NotificationInfoFragment_MembersInjector.injectPresenter(instance, getNotificationInfoPresenter());
    NotificationInfoFragment_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    NotificationInfoFragment_MembersInjector.injectBroadcastManager(instance, provideBroadcastManagerProvider.get());
    return instance;
  }

  /**
   * Each read-notifications fragment gets a new presenter with its own PushRepositoryImpl, plus
   * the shared broadcast manager.
   */
  @CanIgnoreReturnValue
  private NotificationsReadFragment injectNotificationsReadFragment(
      NotificationsReadFragment instance) {
    NotificationsReadFragment_MembersInjector.injectPresenter(instance, getNotificationsReadPresenter());
    NotificationsReadFragment_MembersInjector.injectBroadcastManager(instance, provideBroadcastManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the read-notifications wiring: a fresh presenter and repository, and the shared
   * broadcast manager.
   */
  @CanIgnoreReturnValue
  private NotificationsUnreadFragment injectNotificationsUnreadFragment(
      NotificationsUnreadFragment instance) {
    NotificationsUnreadFragment_MembersInjector.injectPresenter(instance, getNotificationsUnreadPresenter());
    NotificationsUnreadFragment_MembersInjector.injectBroadcastManager(instance, provideBroadcastManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OtherSettingsPresenter injectOtherSettingsPresenter(OtherSettingsPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private PushBaseHandler injectPushBaseHandler(PushBaseHandler instance) {
    return instance;
  }

  /**
   * Sets eight members in order. AlrarelAnalytics and PushRepositoryImpl are built fresh for each
   * injection, while the PushApi, managers and disposables are the shared cached objects.
   */
  @CanIgnoreReturnValue
  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    PushMessagingService_MembersInjector.injectPushApi(instance, providesFcmApiProvider.get());
    PushMessagingService_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    PushMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    PushMessagingService_MembersInjector.injectBroadcastManager(instance, provideBroadcastManagerProvider.get());
    // The analytics object wraps the SingleCheck AnalyticsApi, and nothing else in this component
    // reads that API.
    PushMessagingService_MembersInjector.injectAnalytics(instance, getAlrarelAnalytics());
    PushMessagingService_MembersInjector.injectPushRepository(instance, getPushRepositoryImpl());
    return instance;
  }

  /**
   * The eSIM presenter is set first, then a new QR-code presenter that takes only the shared
   * disposables.
   */
  @CanIgnoreReturnValue
  private QRCodeFragment injectQRCodeFragment(QRCodeFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    QRCodeFragment_MembersInjector.injectPresenter(instance, getQRCodePresenterImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefillRequestPresenter injectRefillRequestPresenter(RefillRequestPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ReorderPresenter injectReorderPresenter(ReorderPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ServiceDescriptionPresenter injectServiceDescriptionPresenter(
      ServiceDescriptionPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ShakeAndWinPresenter injectShakeAndWinPresenter(ShakeAndWinPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private SsoAuthManager injectSsoAuthManager(SsoAuthManager instance) {
    return instance;
  }

  /**
   * Sets only the ESimFragment-level member, with a new eSIM presenter on each call.
   */
  @CanIgnoreReturnValue
  private SuccessESimFragment injectSuccessESimFragment(SuccessESimFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    return instance;
  }

  /**
   * Fills two members of a presenter created elsewhere: preferences, checked for null, and the
   * shared disposables.
   */
  @CanIgnoreReturnValue
  private SuccessESimPresenterImpl injectSuccessESimPresenterImpl(SuccessESimPresenterImpl instance) {
    SuccessESimPresenterImpl_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SuccessESimPresenterImpl_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    return instance;
  }

  /**
   * Sets five members in order: the shared disposables, preferences, the cached SuperPassApi, and
   * the multi-account and widget DAOs. Each value from the component is checked for null, so a
   * null aborts injection partway, with earlier members already set.
   */
  @CanIgnoreReturnValue
  private SuperPassPresenter injectSuperPassPresenter(SuperPassPresenter instance) {
    SuperPassPresenter_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    SuperPassPresenter_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SuperPassPresenter_MembersInjector.injectSuperPassApi(instance, providesSuperPassProvider.get());
    SuperPassPresenter_MembersInjector.injectMultiAccountDao(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    SuperPassPresenter_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TariffsPresenter injectTariffsPresenter(TariffsPresenter instance) {
    return instance;
  }

  /**
   * Gives the worker preferences, the SingleCheck TokenApi and the multi-account DAO. TokenWorker
   * is the only reader of that API.
   */
  @CanIgnoreReturnValue
  private TokenWorker injectTokenWorker(TokenWorker instance) {
    TokenWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    TokenWorker_MembersInjector.injectTokenApi(instance, providesTokenApiProvider.get());
    TokenWorker_MembersInjector.injectMultiAccountDao(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WebScreenPresenter injectWebScreenPresenter(WebScreenPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private WebShopPresenter injectWebShopPresenter(WebShopPresenter instance) {
    return instance;
  }

  /**
   * Sets five members: the shared disposables, then preferences, the account API, the widget DAO
   * and the multi-account DAO, each checked for null. Because the disposables are shared, a
   * dispose() from this service also ends subscriptions held by screens and other widgets.
   */
  @CanIgnoreReturnValue
  private Widget1x1Service injectWidget1x1Service(Widget1x1Service instance) {
    Widget1x1Service_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    Widget1x1Service_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    Widget1x1Service_MembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"));
    Widget1x1Service_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    Widget1x1Service_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the 1x1 wiring member for member. Each widget size has its own injector, so the five
   * blocks do not share code.
   */
  @CanIgnoreReturnValue
  private Widget2x1Service injectWidget2x1Service(Widget2x1Service instance) {
    Widget2x1Service_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    Widget2x1Service_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    Widget2x1Service_MembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"));
    Widget2x1Service_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    Widget2x1Service_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same five members, in the same order as the other widget sizes.
   */
  @CanIgnoreReturnValue
  private Widget3x1Service injectWidget3x1Service(Widget3x1Service instance) {
    Widget3x1Service_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    Widget3x1Service_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    Widget3x1Service_MembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"));
    Widget3x1Service_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    Widget3x1Service_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same five members, in the same order as the other widget sizes.
   */
  @CanIgnoreReturnValue
  private Widget4x1Service injectWidget4x1Service(Widget4x1Service instance) {
    Widget4x1Service_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    Widget4x1Service_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    Widget4x1Service_MembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"));
    Widget4x1Service_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    Widget4x1Service_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same five members, in the same order as the other widget sizes.
   */
  @CanIgnoreReturnValue
  private Widget5x1Service injectWidget5x1Service(Widget5x1Service instance) {
    Widget5x1Service_MembersInjector.injectDisposables(instance, providesCompositeSubscriptionsProvider.get());
    Widget5x1Service_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    Widget5x1Service_MembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"));
    Widget5x1Service_MembersInjector.injectRoomDaoWidget(instance, Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"));
    Widget5x1Service_MembersInjector.injectRoomDaoMultiAccount(instance, Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetAccountSelectionPresenter injectWidgetAccountSelectionPresenter(
      WidgetAccountSelectionPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetAddingPresenter injectWidgetAddingPresenter(WidgetAddingPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetChooseBalancesPresenter injectWidgetChooseBalancesPresenter(
      WidgetChooseBalancesPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetSettingsPresenter injectWidgetSettingsPresenter(WidgetSettingsPresenter instance) {
    return instance;
  }

  @Override
  public void inject(BaseAction action) {
    injectBaseAction(action);
  }

  /**
   * Sets only the context member that BaseLinkHandler declares.
   */
  @Override
  public void inject(BaseLinkHandler handler) {
    injectBaseLinkHandler(handler);
  }

  /**
   * Uses the booster helper, which sets the BaseLinkHandler context before its own four members.
   */
  @Override
  public void inject(BoosterLinkHandler handler) {
    injectBoosterLinkHandler(handler);
  }

  /**
   * InAppLinkHandler receives only the BaseLinkHandler context, through the same members injector
   * the base handler uses.
   */
  @Override
  public void inject(InAppLinkHandler handler) {
    injectInAppLinkHandler(handler);
  }

  @Override
  public void inject(PushBaseHandler handler) {
    injectPushBaseHandler(handler);
  }

  /**
   * Fills preferences and disposables on the given eSIM success presenter.
   */
  @Override
  public void inject(SuccessESimPresenterImpl successESimPresenter) {
    injectSuccessESimPresenterImpl(successESimPresenter);
  }

  @Override
  public void inject(ChangeThemePresenter presenter) {
    injectChangeThemePresenter(presenter);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(CallMeBackPresenter presenter) {
    injectCallMeBackPresenter(presenter);
  }

  @Override
  public void inject(RefillRequestPresenter presenter) {
    injectRefillRequestPresenter(presenter);
  }

  @Override
  public void inject(WebScreenPresenter presenter) {
    injectWebScreenPresenter(presenter);
  }

  @Override
  public void inject(OtherSettingsPresenter presenter) {
    injectOtherSettingsPresenter(presenter);
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(MapPresenter presenter) {
    injectMapPresenter(presenter);
  }

  @Override
  public void inject(LtePresenter presenter) {
    injectLtePresenter(presenter);
  }

  @Override
  public void inject(LanguagePresenter presenter) {
    injectLanguagePresenter(presenter);
  }

  /**
   * Sets the five SuperPassPresenter members on the instance passed in, which need not be the one
   * cached in provideSuperPassPresenterProvider.
   */
  @Override
  public void inject(SuperPassPresenter presenter) {
    injectSuperPassPresenter(presenter);
  }

  @Override
  public void inject(HomeNoLoginPresenter presenter) {
    injectHomeNoLoginPresenter(presenter);
  }

  @Override
  public void inject(TariffsPresenter presenter) {
    injectTariffsPresenter(presenter);
  }

  @Override
  public void inject(ServiceDescriptionPresenter presenter) {
    injectServiceDescriptionPresenter(presenter);
  }

  @Override
  public void inject(ReorderPresenter presenter) {
    injectReorderPresenter(presenter);
  }

  @Override
  public void inject(ContractUserPresenter presenter) {
    injectContractUserPresenter(presenter);
  }

  @Override
  public void inject(WidgetSettingsPresenter presenter) {
    injectWidgetSettingsPresenter(presenter);
  }

  @Override
  public void inject(AllTariffsPresenter presenter) {
    injectAllTariffsPresenter(presenter);
  }

  @Override
  public void inject(AllTariffsNoLoginPresenter presenter) {
    injectAllTariffsNoLoginPresenter(presenter);
  }

  @Override
  public void inject(WebShopPresenter presenter) {
    injectWebShopPresenter(presenter);
  }

  @Override
  public void inject(BalancesSettingsPresenter presenter) {
    injectBalancesSettingsPresenter(presenter);
  }

  @Override
  public void inject(WidgetAddingPresenter presenter) {
    injectWidgetAddingPresenter(presenter);
  }

  @Override
  public void inject(ShakeAndWinPresenter presenter) {
    injectShakeAndWinPresenter(presenter);
  }

  @Override
  public void inject(MessageRatingPresenter presenter) {
    injectMessageRatingPresenter(presenter);
  }

  @Override
  public void inject(WidgetAccountSelectionPresenter presenter) {
    injectWidgetAccountSelectionPresenter(presenter);
  }

  @Override
  public void inject(WidgetChooseBalancesPresenter presenter) {
    injectWidgetChooseBalancesPresenter(presenter);
  }

  /**
   * Gives the worker its preferences, TokenApi and DAO before the caller uses it.
   */
  @Override
  public void inject(TokenWorker tokenWorker) {
    injectTokenWorker(tokenWorker);
  }

  @Override
  public void inject(Widget1x1Service service) {
    injectWidget1x1Service(service);
  }

  @Override
  public void inject(Widget2x1Service service) {
    injectWidget2x1Service(service);
  }

  @Override
  public void inject(Widget3x1Service service) {
    injectWidget3x1Service(service);
  }

  @Override
  public void inject(Widget4x1Service service) {
    injectWidget4x1Service(service);
  }

  @Override
  public void inject(Widget5x1Service service) {
    injectWidget5x1Service(service);
  }

  @Override
  public void inject(SsoAuthManager ssoAuthManager) {
    injectSsoAuthManager(ssoAuthManager);
  }

  /**
   * Routes to the eight-member push service injector.
   */
  @Override
  public void inject(PushMessagingService fcmService) {
    injectPushMessagingService(fcmService);
  }

  @Override
  public void inject(NotificationInfoFragment notificationInfoFragment) {
    injectNotificationInfoFragment(notificationInfoFragment);
  }

  @Override
  public void inject(NotificationsReadFragment notificationsReadFragment) {
    injectNotificationsReadFragment(notificationsReadFragment);
  }

  @Override
  public void inject(NotificationsUnreadFragment unReadNotificationsFragment) {
    injectNotificationsUnreadFragment(unReadNotificationsFragment);
  }

  /**
   * The activity gets a ManageDailyPresenter built new on each call.
   */
  @Override
  public void inject(ManageDailyActivity manageDailyActivity) {
    injectManageDailyActivity(manageDailyActivity);
  }

  @Override
  public void inject(NotificationDispatcherReceiver notificationDispatcherReceiver) {
    injectNotificationDispatcherReceiver(notificationDispatcherReceiver);
  }

  @Override
  public void inject(OfferActivationFragment offerActivationFragment) {
    injectOfferActivationFragment(offerActivationFragment);
  }

  @Override
  public void inject(OfferActivationTypesFragment offerActivationTypesFragment) {
    injectOfferActivationTypesFragment(offerActivationTypesFragment);
  }

  @Override
  public void inject(OfferActivationGroupFragment offerActivationGroupFragment) {
    injectOfferActivationGroupFragment(offerActivationGroupFragment);
  }

  @Override
  public void inject(AllServicesFragment allServicesFragment) {
    injectAllServicesFragment(allServicesFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(EmailFragment emailFragment) {
    injectEmailFragment(emailFragment);
  }

  @Override
  public void inject(UpdateProfileNameFragment updateProfileNameFragment) {
    injectUpdateProfileNameFragment(updateProfileNameFragment);
  }

  @Override
  public void inject(UpdateProfileNicknameFragment updateProfileNicknameFragment) {
    injectUpdateProfileNicknameFragment(updateProfileNicknameFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(SupportPresenter presenter) {
  }

  @Override
  public void inject(TurboServicePresenter turboServicePresenter) {
  }

  @Override
  public void inject(AccountPresenter presenter) {
  }

  @Override
  public void inject(AllBalancesPresenter presenter) {
  }

  @Override
  public void inject(BonusesBalancePresenter presenter) {
  }

  @Override
  public void inject(InternetBalancePresenter presenter) {
  }

  @Override
  public void inject(MinutesBalancePresenter presenter) {
  }

  @Override
  public void inject(SMSBalancePresenter presenter) {
  }

  @Override
  public void inject(HomeLoginPresenter presenter) {
  }

  @Override
  public void inject(LanguageAppPresenter presenter) {
  }

  @Override
  public void inject(GiftsPresenter presenter) {
  }

  @Override
  public void inject(MainOnBoardingPresenter mainOnBoardingPresenter) {
  }

  @Override
  public void inject(ChargesPresenter presenter) {
  }

  @Override
  public void inject(PaymentsPresenter presenter) {
  }

  @Override
  public void inject(SuccessESimFragment installESimFragment) {
    injectSuccessESimFragment(installESimFragment);
  }

  /**
   * A plain ESimFragment gets only a new eSIM presenter.
   */
  @Override
  public void inject(ESimFragment eSimFragment) {
    injectESimFragment(eSimFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(MyESimFragment myESimFragment) {
    injectMyESimFragment(myESimFragment);
  }

  @Override
  public void inject(AboutPhoneFragment aboutPhoneFragment) {
    injectAboutPhoneFragment(aboutPhoneFragment);
  }

  @Override
  public void inject(QRCodeFragment qRFragment) {
    injectQRCodeFragment(qRFragment);
  }

  @Override
  public void inject(ChoosingEsimFragment choosingEsimFragment) {
    injectChoosingEsimFragment(choosingEsimFragment);
  }

  /**
   * Routes to injectMainFragment, which sets the eSIM presenter and then the shared MainPresenter.
   */
  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(HomeNoLoginFragment fragment) {
    injectHomeNoLoginFragment(fragment);
  }

  @Override
  public void inject(SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(MapFragmentNew fragment) {
    injectMapFragmentNew(fragment);
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(BalancesSettingsFragment fragment) {
    injectBalancesSettingsFragment(fragment);
  }

  @Override
  public void inject(LanguageFragment fragment) {
    injectLanguageFragment(fragment);
  }

  @Override
  public void inject(RefillRequestFragment fragment) {
    injectRefillRequestFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(SuperPassFragment fragment) {
    injectSuperPassFragment(fragment);
  }

  @Override
  public void inject(AllTariffsFragment fragment) {
    injectAllTariffsFragment(fragment);
  }

  @Override
  public void inject(AllTariffsNoLoginFragment fragment) {
    injectAllTariffsNoLoginFragment(fragment);
  }

  @Override
  public void inject(CallMeBackFragment fragment) {
    injectCallMeBackFragment(fragment);
  }

  @Override
  public void inject(LteFragment fragment) {
    injectLteFragment(fragment);
  }

  @Override
  public void inject(MessageRatingFragment fragment) {
    injectMessageRatingFragment(fragment);
  }

  @Override
  public void inject(OtherSettingsFragment fragment) {
    injectOtherSettingsFragment(fragment);
  }

  @Override
  public void inject(ReorderFragment fragment) {
    injectReorderFragment(fragment);
  }

  @Override
  public void inject(ServiceDescriptionFragment fragment) {
    injectServiceDescriptionFragment(fragment);
  }

  @Override
  public void inject(ShakeAndWinFragment fragment) {
    injectShakeAndWinFragment(fragment);
  }

  @Override
  public void inject(TariffsFragment fragment) {
    injectTariffsFragment(fragment);
  }

  @Override
  public void inject(WebScreenFragment fragment) {
    injectWebScreenFragment(fragment);
  }

  @Override
  public void inject(WebShopFragment fragment) {
    injectWebShopFragment(fragment);
  }

  @Override
  public void inject(WidgetAccountSelectionFragment fragment) {
    injectWidgetAccountSelectionFragment(fragment);
  }

  @Override
  public void inject(WidgetSelectBalancesFragment fragment) {
    injectWidgetSelectBalancesFragment(fragment);
  }

  @Override
  public void inject(WidgetSettingsFragment fragment) {
    injectWidgetSettingsFragment(fragment);
  }

  @Override
  public void inject(WidgetAddingFragment fragment) {
    injectWidgetAddingFragment(fragment);
  }

  /**
   * From here the getX helpers build a new object on every call. Only the arguments taken from
   * provider fields are shared, so two fragments injected through one helper hold distinct
   * presenters over the same CompositeDisposable and API objects.
   */
  private AboutPhonePresenterImpl getAboutPhonePresenterImpl() {
    // The about-phone presenter takes disposables, preferences and the cached ProfileApi.
    return new AboutPhonePresenterImpl(providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesProfileApiProvider.get());
  }

  /**
   * AllServicesPresenter takes the service-description API and the context bridge, in addition to
   * disposables and preferences.
   */
  private AllServicesPresenter getAllServicesPresenter() {
    return new AllServicesPresenter(providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesServiceDescriptionProvider.get(), contextProvider.get());
  }

  /**
   * Each call makes a new handler from the checked context. Every ServicesRepositoryImpl therefore
   * owns a separate BaseErrorHandler.
   */
  private BaseErrorHandler getBaseErrorHandler() {
    return new BaseErrorHandler(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new choosing-eSIM presenter from the cached ESimApi, the shared disposables and
   * preferences.
   */
  private ChoosingEsimPresenter getChoosingEsimPresenter() {
    return new ChoosingEsimPresenter(providesESimApiProvider.get(), providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each of the six injectors that set the ESimFragment-level member calls this, so every injected
   * eSIM-capable fragment holds its own presenter.
   */
  private ESimPresenterImpl getESimPresenterImpl() {
    return new ESimPresenterImpl(providesESimApiProvider.get(), providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The e-mail, eSIM-info, name and nickname presenters are built from the same five arguments in
   * the same order.
   */
  private EmailPresenter getEmailPresenter() {
    return new EmailPresenter(Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesProfileApiProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private InfoPresenterImpl getInfoPresenterImpl() {
    return new InfoPresenterImpl(Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesProfileApiProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * LanguageFragment takes this new presenter next to the cached LanguagePresenter, and both share
   * the cached LanguageApi.
   */
  private LanguageAppPresenter getLanguageAppPresenter() {
    return new LanguageAppPresenter(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesLanguageProvider.get());
  }

  /**
   * A new analytics object per push-service injection, over the SingleCheck AnalyticsApi and the
   * shared disposables.
   */
  private AlrarelAnalytics getAlrarelAnalytics() {
    return new AlrarelAnalytics(providesAnalyticsApiProvider.get(), providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ManageDailyPresenter takes the service-description API first, then preferences and
   * disposables.
   */
  private ManageDailyPresenter getManageDailyPresenter() {
    return new ManageDailyPresenter(providesServiceDescriptionProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get());
  }

  private MyESimPresenterImpl getMyESimPresenterImpl() {
    return new MyESimPresenterImpl(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get());
  }

  /**
   * One call builds three objects: the presenter, a ServicesRepositoryImpl and a
   * PushRepositoryImpl, along with the account API and the shared disposables.
   */
  private NotificationInfoPresenter getNotificationInfoPresenter() {
    return new NotificationInfoPresenter(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"), getServicesRepositoryImpl(), getPushRepositoryImpl());
  }

  /**
   * Read and unread presenters each get their own PushRepositoryImpl, passed as the first
   * argument.
   */
  private NotificationsReadPresenter getNotificationsReadPresenter() {
    return new NotificationsReadPresenter(getPushRepositoryImpl(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get());
  }

  private NotificationsUnreadPresenter getNotificationsUnreadPresenter() {
    return new NotificationsUnreadPresenter(getPushRepositoryImpl(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get());
  }

  /**
   * The group presenter receives only preferences.
   */
  private OfferActivationGroupPresenter getOfferActivationGroupPresenter() {
    return new OfferActivationGroupPresenter(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own ServicesRepositoryImpl and takes the cached ServiceDetailApi, which no other
   * object in this component reads.
   */
  private OfferActivationPresenter getOfferActivationPresenter() {
    return new OfferActivationPresenter(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesServiceDetailApiProvider.get(), providesCompositeSubscriptionsProvider.get(), getServicesRepositoryImpl());
  }

  /**
   * Needs the home-login API from the AppComponent in addition to preferences and disposables.
   */
  private OfferActivationTypesPresenter getOfferActivationTypesPresenter() {
    return new OfferActivationTypesPresenter(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.provideHomeLoginApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Seven arguments, including the account API and the shared notification manager, which the
   * other profile-area presenters do not take.
   */
  private ProfilePresenter getProfilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesProfileApiProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAccountApi(), "Cannot return null from a non-@Nullable component method"), provideNotificationManagerProvider.get());
  }

  /**
   * New on each call, with five call sites: the receiver, the push service and the info, read and
   * unread presenters. It combines the general Room DAO with the cached PushApi and settings API.
   */
  private PushRepositoryImpl getPushRepositoryImpl() {
    return new PushRepositoryImpl(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesFcmApiProvider.get(), Preconditions.checkNotNull(appComponent.provideRoomDao(), "Cannot return null from a non-@Nullable component method"), providesSettingsApiProvider.get());
  }

  /**
   * The QR-code presenter depends only on the shared disposables.
   */
  private QRCodePresenterImpl getQRCodePresenterImpl() {
    return new QRCodePresenterImpl(providesCompositeSubscriptionsProvider.get());
  }

  /**
   * New on every call, built from the getDbAlrarel database, preferences, the cached
   * ServiceDescriptionApi and a fresh BaseErrorHandler. Reorder, web screen, notification-info and
   * offer-activation presenters each get their own.
   */
  private ServicesRepositoryImpl getServicesRepositoryImpl() {
    return new ServicesRepositoryImpl(Preconditions.checkNotNull(appComponent.getDbAlrarel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesServiceDescriptionProvider.get(), getBaseErrorHandler());
  }

  private SignInPresenter getSignInPresenter() {
    // Eleven arguments, with the test splash API placed before the production one. A new
    // SignInPresenter is made for every SignInFragment injection.
    return new SignInPresenter(providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesSplashTestApiProvider.get(), providesSplashApiProvider.get(), providesSignInApiProvider.get(), providesProfileApiProvider.get(), providesMultiAccountApiProvider.get(), Preconditions.checkNotNull(appComponent.getRoomDaoWidget(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), providesFcmApiProvider.get());
  }

  private SupportPresenter getSupportPresenter() {
    // The support presenter reads the cached MapApi, the same object that MapPresenter uses.
    return new SupportPresenter(providesCompositeSubscriptionsProvider.get(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), providesMapApiProvider.get());
  }

  private UpdateProfileNamePresenter getUpdateProfileNamePresenter() {
    return new UpdateProfileNamePresenter(Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesProfileApiProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateProfileNicknamePresenter getUpdateProfileNicknamePresenter() {
    return new UpdateProfileNicknamePresenter(Preconditions.checkNotNull(appComponent.getRoomDaoMultiAccounts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), providesCompositeSubscriptionsProvider.get(), providesProfileApiProvider.get(), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AboutFragment takes the OtherSettingsPresenter, the same cached instance that
   * OtherSettingsFragment receives.
   */
  @CanIgnoreReturnValue
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectPresenter(instance, provideOtherSettingsPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AboutPhoneFragment injectAboutPhoneFragment(AboutPhoneFragment instance) {
    AboutPhoneFragment_MembersInjector.injectPresenter(instance, getAboutPhonePresenterImpl());
    return instance;
  }

  /**
   * Each AllServicesFragment gets a newly built presenter.
   */
  @CanIgnoreReturnValue
  private AllServicesFragment injectAllServicesFragment(AllServicesFragment instance) {
    AllServicesFragment_MembersInjector.injectPresenter(instance, getAllServicesPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AllTariffsFragment injectAllTariffsFragment(AllTariffsFragment instance) {
    AllTariffsFragment_MembersInjector.injectPresenter(instance, provideAllTariffsPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AllTariffsNoLoginFragment injectAllTariffsNoLoginFragment(
      AllTariffsNoLoginFragment instance) {
    AllTariffsNoLoginFragment_MembersInjector.injectPresenter(instance, provideAllTariffsNoLoginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BalancesSettingsFragment injectBalancesSettingsFragment(BalancesSettingsFragment instance) {
    BalancesSettingsFragment_MembersInjector.injectPresenter(instance, provideBalancesSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the context, checked for null.
   */
  @CanIgnoreReturnValue
  private BaseLinkHandler injectBaseLinkHandler(BaseLinkHandler instance) {
    BaseLinkHandler_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CallMeBackFragment injectCallMeBackFragment(CallMeBackFragment instance) {
    CallMeBackFragment_MembersInjector.injectPresenter(instance, provideCallMeBackPresenterProvider.get());
    return instance;
  }

  /**
   * Each injection gets a new ChoosingEsimPresenter.
   */
  @CanIgnoreReturnValue
  private ChoosingEsimFragment injectChoosingEsimFragment(ChoosingEsimFragment instance) {
    ChoosingEsimFragment_MembersInjector.injectPresenter(instance, getChoosingEsimPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ESimFragment injectESimFragment(ESimFragment instance) {
    ESimFragment_MembersInjector.injectESimPresenter(instance, getESimPresenterImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private EmailFragment injectEmailFragment(EmailFragment instance) {
    EmailFragment_MembersInjector.injectPresenter(instance, getEmailPresenter());
    return instance;
  }

  /**
   * InAppLinkHandler shares the BaseLinkHandler members injector and gets only the context.
   */
  @CanIgnoreReturnValue
  private InAppLinkHandler injectInAppLinkHandler(InAppLinkHandler instance) {
    BaseLinkHandler_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    InfoFragment_MembersInjector.injectPresenter(instance, getInfoPresenterImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private LteFragment injectLteFragment(LteFragment instance) {
    LteFragment_MembersInjector.injectPresenter(instance, provideLtePresenterProvider.get());
    return instance;
  }

  /**
   * A new ManageDailyPresenter is created per activity injection.
   */
  @CanIgnoreReturnValue
  private ManageDailyActivity injectManageDailyActivity(ManageDailyActivity instance) {
    ManageDailyActivity_MembersInjector.injectPresenter(instance, getManageDailyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MapFragmentNew injectMapFragmentNew(MapFragmentNew instance) {
    MapFragmentNew_MembersInjector.injectPresenter(instance, provideMapPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageRatingFragment injectMessageRatingFragment(MessageRatingFragment instance) {
    MessageRatingFragment_MembersInjector.injectPresenter(instance, provideMessageRatingPresenterProvider.get());
    return instance;
  }

  /**
   * Each fragment gets a new presenter with its own services repository.
   */
  @CanIgnoreReturnValue
  private OfferActivationFragment injectOfferActivationFragment(OfferActivationFragment instance) {
    OfferActivationFragment_MembersInjector.injectPresenter(instance, getOfferActivationPresenter());
    return instance;
  }

  /**
   * The group fragment gets a new presenter that knows only preferences.
   */
  @CanIgnoreReturnValue
  private OfferActivationGroupFragment injectOfferActivationGroupFragment(
      OfferActivationGroupFragment instance) {
    OfferActivationGroupFragment_MembersInjector.injectPresenter(instance, getOfferActivationGroupPresenter());
    return instance;
  }

  /**
   * The types fragment gets a new presenter built over the home-login API.
   */
  @CanIgnoreReturnValue
  private OfferActivationTypesFragment injectOfferActivationTypesFragment(
      OfferActivationTypesFragment instance) {
    OfferActivationTypesFragment_MembersInjector.injectPresenter(instance, getOfferActivationTypesPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OtherSettingsFragment injectOtherSettingsFragment(OtherSettingsFragment instance) {
    OtherSettingsFragment_MembersInjector.injectPresenter(instance, provideOtherSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Each profile fragment gets a new ProfilePresenter holding the shared notification manager.
   */
  @CanIgnoreReturnValue
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefillRequestFragment injectRefillRequestFragment(RefillRequestFragment instance) {
    RefillRequestFragment_MembersInjector.injectPresenter(instance, provideRefillRequestPresenterProvider.get());
    return instance;
  }

  /**
   * The reorder fragment takes the cached presenter, so its services repository stays the one
   * created when that presenter was first built.
   */
  @CanIgnoreReturnValue
  private ReorderFragment injectReorderFragment(ReorderFragment instance) {
    ReorderFragment_MembersInjector.injectPresenter(instance, provideReorderPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ServiceDescriptionFragment injectServiceDescriptionFragment(
      ServiceDescriptionFragment instance) {
    ServiceDescriptionFragment_MembersInjector.injectPresenter(instance, provideServiceDescriptionPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    return instance;
  }

  @CanIgnoreReturnValue
  private ShakeAndWinFragment injectShakeAndWinFragment(ShakeAndWinFragment instance) {
    ShakeAndWinFragment_MembersInjector.injectPresenter(instance, provideShakeAndWinPresenterProvider.get());
    return instance;
  }

  /**
   * A new SignInPresenter is created for every injection.
   */
  @CanIgnoreReturnValue
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectPresenter(instance, getSignInPresenter());
    return instance;
  }

  /**
   * The splash fragment takes the cached SplashPresenter, which is shared across every
   * SplashFragment injection.
   */
  @CanIgnoreReturnValue
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SuperPassFragment injectSuperPassFragment(SuperPassFragment instance) {
    SuperPassFragment_MembersInjector.injectPresenter(instance, provideSuperPassPresenterProvider.get());
    return instance;
  }

  /**
   * Each SupportFragment gets a new SupportPresenter.
   */
  @CanIgnoreReturnValue
  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectPresenter(instance, getSupportPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TariffsFragment injectTariffsFragment(TariffsFragment instance) {
    TariffsFragment_MembersInjector.injectPresenter(instance, provideTariffsPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdateProfileNameFragment injectUpdateProfileNameFragment(
      UpdateProfileNameFragment instance) {
    UpdateProfileNameFragment_MembersInjector.injectPresenter(instance, getUpdateProfileNamePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdateProfileNicknameFragment injectUpdateProfileNicknameFragment(
      UpdateProfileNicknameFragment instance) {
    UpdateProfileNicknameFragment_MembersInjector.injectPresenter(instance, getUpdateProfileNicknamePresenter());
    return instance;
  }

  /**
   * The web-screen fragment takes the cached presenter and, through it, the TariffsRepositoryImpl
   * built when that presenter was first created.
   */
  @CanIgnoreReturnValue
  private WebScreenFragment injectWebScreenFragment(WebScreenFragment instance) {
    WebScreenFragment_MembersInjector.injectPresenter(instance, provideWebScreenPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebShopFragment injectWebShopFragment(WebShopFragment instance) {
    WebShopFragment_MembersInjector.injectPresenter(instance, provideWebShopPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetAccountSelectionFragment injectWidgetAccountSelectionFragment(
      WidgetAccountSelectionFragment instance) {
    WidgetAccountSelectionFragment_MembersInjector.injectPresenter(instance, provideWidgetAccountSelectionPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetAddingFragment injectWidgetAddingFragment(WidgetAddingFragment instance) {
    WidgetAddingFragment_MembersInjector.injectPresenter(instance, provideWidgetAddingPresenterProvider.get());
    return instance;
  }

  /**
   * WidgetSelectBalancesFragment receives the cached WidgetChooseBalancesPresenter.
   */
  @CanIgnoreReturnValue
  private WidgetSelectBalancesFragment injectWidgetSelectBalancesFragment(
      WidgetSelectBalancesFragment instance) {
    WidgetSelectBalancesFragment_MembersInjector.injectPresenter(instance, provideWidgetChooseBalancesPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetSettingsFragment injectWidgetSettingsFragment(WidgetSettingsFragment instance) {
    WidgetSettingsFragment_MembersInjector.injectPresenter(instance, provideWidgetSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the modules and the required AppComponent. Each setter rejects null with a
   * NullPointerException and returns this for chaining, and setting the same module twice keeps
   * the last value.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private SubscriptionsModule subscriptionsModule;

    private FcmModule fcmModule;

    private ESimModule eSimModule;

    private PresenterModule presenterModule;

    private AppUpdateModule appUpdateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder subscriptionsModule(SubscriptionsModule subscriptionsModule) {
      this.subscriptionsModule = Preconditions.checkNotNull(subscriptionsModule);
      return this;
    }

    public Builder fcmModule(FcmModule fcmModule) {
      this.fcmModule = Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder eSimModule(ESimModule eSimModule) {
      this.eSimModule = Preconditions.checkNotNull(eSimModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      this.appUpdateModule = Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any module left unset is created with its no-argument constructor, so callers pass a module
     * only to replace the default. A Builder reused for two build() calls hands the same module
     * objects to both components.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (subscriptionsModule == null) {
        this.subscriptionsModule = new SubscriptionsModule();
      }
      if (fcmModule == null) {
        this.fcmModule = new FcmModule();
      }
      if (eSimModule == null) {
        this.eSimModule = new ESimModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (appUpdateModule == null) {
        this.appUpdateModule = new AppUpdateModule();
      }
      // The AppComponent has no default. checkBuilderRequirement throws IllegalStateException
      // naming AppComponent if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceComponent(serviceModule, subscriptionsModule, fcmModule, eSimModule, presenterModule, appUpdateModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.retrofitProd() to Provider. get() asks the component on each call and
   * throws NullPointerException on null; caching comes only from the DoubleCheck around the
   * consuming factory.
   */
  public static class com_cysania_alrarel2_di_components_AppComponent_retrofitProd implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public com_cysania_alrarel2_di_components_AppComponent_retrofitProd(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofitProd(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for AppComponent.retrofitTest(), with the same per-call lookup and null check.
   */
  public static class com_cysania_alrarel2_di_components_AppComponent_retrofitTest implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public com_cysania_alrarel2_di_components_AppComponent_retrofitTest(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofitTest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.context(). The presenter suppliers call it directly, and so do the
   * broadcast, notification and update-manager factories.
   */
  public static class com_cysania_alrarel2_di_components_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    public com_cysania_alrarel2_di_components_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for AppComponent.retrofit(). The many API factories share it, and so do the two
   * lambdas that call create on its result.
   */
  public static class com_cysania_alrarel2_di_components_AppComponent_retrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public com_cysania_alrarel2_di_components_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
