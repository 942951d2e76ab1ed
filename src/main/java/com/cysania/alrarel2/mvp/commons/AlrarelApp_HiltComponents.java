/*
 * Defines the app's dependency-injection graph as a tree of Dagger components that Hilt creates
 * and ties to Android lifecycles. SingletonC is the root, and the builder modules at the bottom
 * link the children to it. The root owns ActivityRetainedC and ServiceC. ActivityRetainedC owns
 * ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns
 * ViewWithFragmentC. A child sees every binding of its ancestors but none of its siblings', so the
 * component whose modules list names a module decides which classes can receive that module's
 * bindings. A child component is started through its Builder, whose @BindsInstance setter must be
 * called before build(), and each inject method fills the fields of an app class from the
 * component that matches its lifetime.
 */
package com.cysania.alrarel2.mvp.commons;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.data.push.PushMessagingService;
import com.cysania.alrarel2.data.push.PushMessagingService_GeneratedInjector;
import com.cysania.alrarel2.di_hilt.hilt.HiltDataModule;
import com.cysania.alrarel2.di_hilt.hilt.HiltWrapper_ActivityRepositoryModule;
import com.cysania.alrarel2.di_hilt.hilt.HiltWrapper_HiltSingletonImplementationsModule;
import com.cysania.alrarel2.di_hilt.hilt.HiltWrapper_HiltViewModelModule;
import com.cysania.alrarel2.di_hilt.modules.AnalyticsModule;
import com.cysania.alrarel2.di_hilt.modules.DatabaseModule;
import com.cysania.alrarel2.di_hilt.modules.DisposablesModule;
import com.cysania.alrarel2.di_hilt.modules.LinkModule;
import com.cysania.alrarel2.di_hilt.modules.NotificationsModule;
import com.cysania.alrarel2.di_hilt.modules.PresenterModule;
import com.cysania.alrarel2.di_hilt.modules.SharedPreferencesModule;
import com.cysania.alrarel2.di_hilt.modules.ViewModelModule;
import com.cysania.alrarel2.di_hilt.modules.network.ApiModule;
import com.cysania.alrarel2.di_hilt.modules.network.NetworkModule;
import com.cysania.alrarel2.di_hilt.modules.network.OkHttpClientModule;
import com.cysania.alrarel2.di_hilt.modules.network.RetrofitModule;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.ui.activity.AboutActivity;
import com.cysania.alrarel2.ui.activity.AboutActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AllBalancesActivity;
import com.cysania.alrarel2.ui.activity.AllBalancesActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity;
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AllServicesActivity;
import com.cysania.alrarel2.ui.activity.AllServicesActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AllTariffsActivity;
import com.cysania.alrarel2.ui.activity.AllTariffsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AllTariffsNoLoginActivity;
import com.cysania.alrarel2.ui.activity.AllTariffsNoLoginActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.AppNotificationsSettingsActivity;
import com.cysania.alrarel2.ui.activity.AppNotificationsSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity;
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.CallMeBackActivity;
import com.cysania.alrarel2.ui.activity.CallMeBackActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity;
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.LanguageActivity;
import com.cysania.alrarel2.ui.activity.LanguageActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.LocationChooseActivity;
import com.cysania.alrarel2.ui.activity.LocationChooseActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.LteReadLinesActivity;
import com.cysania.alrarel2.ui.activity.LteReadLinesActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.MainActivity;
import com.cysania.alrarel2.ui.activity.MainActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.MapActivity;
import com.cysania.alrarel2.ui.activity.MapActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.MessageRatingActivity;
import com.cysania.alrarel2.ui.activity.MessageRatingActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.MobileCareActivity;
import com.cysania.alrarel2.ui.activity.MobileCareActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.NotificationSettingsActivity;
import com.cysania.alrarel2.ui.activity.NotificationSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity;
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.OfferActivationActivity;
import com.cysania.alrarel2.ui.activity.OfferActivationActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.OtherSettingActivity;
import com.cysania.alrarel2.ui.activity.OtherSettingActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.RefillRequestActivity;
import com.cysania.alrarel2.ui.activity.RefillRequestActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.ReorderActivity;
import com.cysania.alrarel2.ui.activity.ReorderActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity;
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.SettingsActivity;
import com.cysania.alrarel2.ui.activity.SettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.ShakeAndWinActivity;
import com.cysania.alrarel2.ui.activity.ShakeAndWinActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.SignInActivity;
import com.cysania.alrarel2.ui.activity.SignInActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity;
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.SplashActivity;
import com.cysania.alrarel2.ui.activity.SplashActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.TariffsActivity;
import com.cysania.alrarel2.ui.activity.TariffsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.TurboServiceActivity;
import com.cysania.alrarel2.ui.activity.TurboServiceActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.UUIDActivity;
import com.cysania.alrarel2.ui.activity.UUIDActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WebActivity;
import com.cysania.alrarel2.ui.activity.WebActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WebShopActivity;
import com.cysania.alrarel2.ui.activity.WebShopActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity;
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WidgetAddingActivity;
import com.cysania.alrarel2.ui.activity.WidgetAddingActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity;
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity;
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.AutoPayActivity;
import com.cysania.alrarel2.ui.autopay.AutoPayActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment;
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment;
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment;
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment;
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment;
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment;
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingFragment;
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment;
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity;
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment;
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerFragment;
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_saving.BankCardActivity;
import com.cysania.alrarel2.ui.card_saving.BankCardActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment;
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment;
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment;
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsFragment;
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity;
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsViewModel_HiltModules;
import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity;
import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricComposeActivity;
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricComposeActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricViewModel_HiltModules;
import com.cysania.alrarel2.ui.contacts.ContactsActivity;
import com.cysania.alrarel2.ui.contacts.ContactsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.contacts.ContactsFragment;
import com.cysania.alrarel2.ui.contacts.ContactsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity;
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment;
import com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.DiiaActivity;
import com.cysania.alrarel2.ui.diya.DiiaActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment;
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationFragment;
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment;
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment;
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessFragment;
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.email.SaveEmailActivity;
import com.cysania.alrarel2.ui.email.SaveEmailActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.email.SaveEmailFragment;
import com.cysania.alrarel2.ui.email.SaveEmailFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.ESimFragment;
import com.cysania.alrarel2.ui.esim.ESimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity;
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment;
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment;
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchFragment;
import com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment;
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimViewModel_HiltModules;
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingFragment;
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.info.InfoActivity;
import com.cysania.alrarel2.ui.esim.info.InfoActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.info.InfoFragment;
import com.cysania.alrarel2.ui.esim.info.InfoFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment;
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity;
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.install.SuccessESimFragment;
import com.cysania.alrarel2.ui.esim.install.SuccessESimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimActivity;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment;
import com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment;
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimFragment;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailFragment;
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpBlockedFragment;
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpBlockedFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpFragment;
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.AllServicesFragment;
import com.cysania.alrarel2.ui.fragment.AllServicesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment;
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment;
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment;
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.LocationChooseFragment;
import com.cysania.alrarel2.ui.fragment.LocationChooseFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.LteFragment;
import com.cysania.alrarel2.ui.fragment.LteFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.MainFragment;
import com.cysania.alrarel2.ui.fragment.MainFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment;
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.MobileCareFragment;
import com.cysania.alrarel2.ui.fragment.MobileCareFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment;
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.ReorderFragment;
import com.cysania.alrarel2.ui.fragment.ReorderFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment;
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment;
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.SignInFragment;
import com.cysania.alrarel2.ui.fragment.SignInFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.SplashFragment;
import com.cysania.alrarel2.ui.fragment.SplashFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.TariffsFragment;
import com.cysania.alrarel2.ui.fragment.TariffsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.WebScreenFragment;
import com.cysania.alrarel2.ui.fragment.WebScreenFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.WebShopFragment;
import com.cysania.alrarel2.ui.fragment.WebShopFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment;
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment;
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment;
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment;
import com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment;
import com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment;
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.balances.MinutesBalancesFragment;
import com.cysania.alrarel2.ui.fragment.balances.MinutesBalancesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment;
import com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.main.AccountFragment;
import com.cysania.alrarel2.ui.fragment.main.AccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment;
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment;
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.main.SupportFragment;
import com.cysania.alrarel2.ui.fragment.main.SupportFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew;
import com.cysania.alrarel2.ui.fragment.map.MapFragmentNew_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment;
import com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment;
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment;
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.AppNotificationsSettingsFragment;
import com.cysania.alrarel2.ui.fragment.settings.AppNotificationsSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment;
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.ChangeThemeFragment;
import com.cysania.alrarel2.ui.fragment.settings.ChangeThemeFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment;
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment;
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment;
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.fragment.simagotchi.GiftFragment;
import com.cysania.alrarel2.ui.fragment.simagotchi.GiftFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.GiftsActivity;
import com.cysania.alrarel2.ui.gifts.GiftsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.GiftsFragment;
import com.cysania.alrarel2.ui.gifts.GiftsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity;
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionFragment;
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsFragment;
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryFragment;
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment;
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment;
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity;
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment;
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity;
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesFragment;
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountFragment;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNameFragment;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNameFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo.ControlLimitInfoActivity;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo.ControlLimitInfoActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsActivity;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsFragment;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileFragment;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings.ControlLimitSettingsFragment;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings.ControlLimitSettingsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity;
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment;
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountFragment;
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountFragment;
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypeFragment;
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypeFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfileFragment;
import com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfileFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity;
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukFragment;
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditFragment;
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.multiSim.main.MainMultiSimFragment;
import com.cysania.alrarel2.ui.multiSim.main.MainMultiSimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity;
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.notification.NotificationServiceFragment;
import com.cysania.alrarel2.ui.notification.NotificationServiceFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity;
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageFragment;
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity;
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity;
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.PayActivity;
import com.cysania.alrarel2.ui.payments.PayActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment;
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment;
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightFragment;
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS;
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.topup.TopUpFragment;
import com.cysania.alrarel2.ui.payments.topup.TopUpFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessFragment;
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity;
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargeItemFragment;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargeItemFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargesFragment;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargesFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.RoamingFragment;
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.RoamingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.evnoRia.payments.fragments.PaymentsFragment;
import com.cysania.alrarel2.ui.evnoRia.payments.fragments.PaymentsFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity;
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.EmailActivity;
import com.cysania.alrarel2.ui.profile.activity.EmailActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity;
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity;
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.SecurityActivity;
import com.cysania.alrarel2.ui.profile.activity.SecurityActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity;
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity;
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity;
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity;
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimFragment;
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment;
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment;
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment;
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment;
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordFragment;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.CreateSecretWordFragment;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.CreateSecretWordFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordFragment;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordFragment;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordFragment;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.security.SecurityFragment;
import com.cysania.alrarel2.ui.profile.fragment.security.SecurityFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationFragment;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationInfoFragment;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationInfoFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment;
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.rlah.RLAHActivity;
import com.cysania.alrarel2.ui.rlah.RLAHActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.rlah.RLAHMainViewModel_HiltModules;
import com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingViewModel_HiltModules;
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchViewModel_HiltModules;
import com.cysania.alrarel2.ui.rlah.tariffs.RoamingTariffsViewModel_HiltModules;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneFragment;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew;
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew_GeneratedInjector;
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessFragment;
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationFragment;
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusFragment;
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.sso.OmoActivity;
import com.cysania.alrarel2.ui.sso.OmoActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.sso.omo.OmoViewModel_HiltModules;
import com.cysania.alrarel2.ui.sso.webSignIn.WebSignInFragment;
import com.cysania.alrarel2.ui.sso.webSignIn.WebSignInFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity_GeneratedInjector;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionFragment;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others.TariffSubscriptionForOthersFragment;
import com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others.TariffSubscriptionForOthersFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment;
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service;
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service;
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service;
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service;
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider_GeneratedInjector;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service;
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service_GeneratedInjector;
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver;
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver_GeneratedInjector;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import io.reactivex.disposables.CompositeDisposable;

import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

/**
 * Groups the component classes and the builder modules that link them. Every nested type is
 * static, so Dagger and Hilt use each one on its own, and no instance of this outer class ever
 * takes part in injection.
 */
public final class AlrarelApp_HiltComponents {
  /**
   * The private constructor stops instantiation; the class holds only nested types and has no
   * state to set up.
   */
  private AlrarelApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltDataModule.class,
          AnalyticsModule.class,
          DatabaseModule.class,
          DisposablesModule.class,
          NetworkModule.class,
          NotificationsModule.class,
          OkHttpClientModule.class,
          SharedPreferencesModule.class,
          RetrofitModule.class,
          ApiModule.class,
          HiltWrapper_HiltSingletonImplementationsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AlrarelApp_GeneratedInjector,
      NotificationDispatcherReceiver_GeneratedInjector,
      Widget5x1Provider_GeneratedInjector,
      Widget4x1Provider_GeneratedInjector,
      Widget3x1Provider_GeneratedInjector,
      Widget2x1Provider_GeneratedInjector,
      Widget1x1Provider_GeneratedInjector,
      LinkModule,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    // SingletonC is the root: it has no parent, and because every other component descends from
    // it, its modules list decides what all of them inherit. It carries both the jakarta and the
    // javax Singleton annotation so that a binding scoped with either form fits here. A binding
    // that carries the scope of a lower component inside one of these modules fails the build.
    // Accessors like this one hand a binding to code that holds the component object itself;
    // @NotNull only informs tooling and Kotlin callers and adds no check at run time.
    @Override
    @NotNull
    public abstract SharedPreferences sharedPreferences();

    // An accessor adds no caching, so whether callers share one CompositeDisposable depends only
    // on the scope of its binding. Unscoped, each call gives a fresh container; singleton-scoped,
    // all callers get the same one. In the shared case a dispose() from any caller disposes
    // everything added so far, and RxJava then disposes each later add() argument at once, so one
    // caller's cleanup also ends the subscriptions of every other caller.
    @Override
    @NotNull
    public abstract CompositeDisposable disposables();

    // The @Named string is part of the binding key, so this accessor matches only a SplashTestApi
    // provided under exactly "booster_test". A changed or misspelled string on either side shows
    // up as a build error for an unbound key, not as a failed lookup at run time.
    @Override
    @Named("booster_test")
    @NotNull
    public abstract SplashTestApi splashTestApi();

    // The same exact-match rule holds for "booster_prod". The two accessors return different
    // types, so neither can resolve to the other's binding. Dropping the qualifier here would make
    // Dagger look for an unqualified SplashApi, which is a separate key that would then need a
    // binding of its own.
    @Override
    @Named("booster_prod")
    @NotNull
    public abstract SplashApi splashApi();

    // Code that cannot take field injection reaches the repository through this accessor. Each
    // call asks the graph again, so callers share one PushRepository only if its binding is
    // singleton-scoped; otherwise two calls can return two objects with separate state.
    @Override
    @NotNull
    public abstract PushRepository pushRepository();

    // An unqualified Context is a different key from the @ApplicationContext Context that Hilt's
    // ApplicationContextModule supplies, and Dagger never substitutes one for the other. This
    // accessor therefore resolves through a plain Context binding in one of the listed modules.
    // Adding a qualifier here would switch it to a different binding, or break the build if no
    // binding has that qualifier.
    @Override
    @NotNull
    public abstract Context context();

    // The DisableFragmentGetContextFix qualifier is what picks this
    // multibound set. A plain Set binding elsewhere in the graph does not feed it. Every value
    // contributed to the qualified set ends up here, so adding a second contribution changes what
    // the reader of this set receives.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Members injection fills the @Inject fields and calls the @Inject methods of an object Dagger
    // did not create. The application object is filled from this root, so only singleton-scoped or
    // unscoped bindings can reach it. A field whose type is bound only in an activity, fragment or
    // service component fails the build; it is never filled in later.
    @Override
    public abstract void injectAlrarelApp(AlrarelApp alrarelApp);

    // No component in this tree is dedicated to receivers, so this receiver is filled from the
    // root, like the application, and its dependencies must be bound here or be unscoped.
    // Construction alone sets none of its injected fields, so each receiver object must pass
    // through this call before it reads them.
    @Override
    public abstract void injectNotificationDispatcherReceiver(
        NotificationDispatcherReceiver notificationDispatcherReceiver);

    // The widget providers are filled from the root, while their paired Widget services are filled
    // from ServiceC. ServiceC adds nothing but the Service instance to what it inherits, so any
    // object that providers and services must both see has to be bound at the root. A root-level
    // scope is the only one under which both sides receive the same instance.
    @Override
    public abstract void injectWidget5x1Provider(Widget5x1Provider provider);

    @Override
    public abstract void injectWidget4x1Provider(Widget4x1Provider provider);

    @Override
    public abstract void injectWidget3x1Provider(Widget3x1Provider provider);

    @Override
    public abstract void injectWidget2x1Provider(Widget2x1Provider provider);

    // Each provider object is filled separately by its own call. An object that skips this call
    // keeps the default values in all its @Inject fields, and nothing later fills them in.
    @Override
    public abstract void injectWidget1x1Provider(Widget1x1Provider provider);

    // Hilt calls this to start one ActivityRetainedC for an activity's retained scope.
    // ActivityRetainedCBuilderModule, listed above, binds ActivityRetainedComponentBuilder to
    // ActivityRetainedC.Builder; without that entry this accessor has nothing to return and the
    // build fails. Builders are unscoped, so every call yields a new builder and, once built, a
    // new child with its own retained-scoped instances.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Works the same way through ServiceCBuilderModule. Each call starts a separate ServiceC, so
    // two services alive at once never share @ServiceScoped instances, though both still share the
    // singleton bindings they inherit.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * A component whose lifetime is the life of the activity retained lifecycle.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          BiometricViewModel_HiltModules.KeyModule.class,
          MyRoamingViewModel_HiltModules.KeyModule.class,
          OmoViewModel_HiltModules.KeyModule.class,
          PurchaseEsimViewModel_HiltModules.KeyModule.class,
          RLAHMainViewModel_HiltModules.KeyModule.class,
          RoamingCountrySearchViewModel_HiltModules.KeyModule.class,
          RoamingNotificationSettingsViewModel_HiltModules.KeyModule.class,
          RoamingTariffsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_HiltViewModelModule.class,
          HiltWrapper_ActivityRepositoryModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ViewModelModule.class,
          PresenterModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // ActivityRetainedC is a child of the root and the parent of both ActivityC and ViewModelC.
    // Its bindings, ViewModelModule and PresenterModule among them, therefore reach activities,
    // fragments, views and ViewModels, but never services or the root. An @ActivityRetainedScoped
    // binding gets one instance per retained scope, and that instance outlives the single activity
    // objects built under it, such as those replaced on a configuration change. This accessor
    // hands out the ActivityC builder bound by ActivityCBuilderModule.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Hilt reports the end of the retained scope through this object. Listeners added to it are
    // where resources held by retained-scoped instances can be released; the component offers no
    // other hook for that moment.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Hilt reaches this builder through the root's retainedComponentBuilder(). Its only input is
    // the SavedStateHandleHolder, and once bound, the holder is a binding of the component, so
    // anything here or below can depend on it without a module providing it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(
          @BindsInstance SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      PushMessagingService_GeneratedInjector,
      Widget5x1Service_GeneratedInjector,
      Widget4x1Service_GeneratedInjector,
      Widget3x1Service_GeneratedInjector,
      Widget2x1Service_GeneratedInjector,
      Widget1x1Service_GeneratedInjector {
    @Override
    public abstract void injectPushMessagingService(PushMessagingService pushMessagingService);

    @Override
    public abstract void injectWidget5x1Service(Widget5x1Service widget5x1Service);

    @Override
    public abstract void injectWidget4x1Service(Widget4x1Service widget4x1Service);

    @Override
    public abstract void injectWidget3x1Service(Widget3x1Service widget3x1Service);

    @Override
    public abstract void injectWidget2x1Service(Widget2x1Service widget2x1Service);

    @Override
    public abstract void injectWidget1x1Service(Widget1x1Service widget1x1Service);

    /**
     * The root hands out this builder through serviceComponentBuilder(), via the alias in
     * ServiceCBuilderModule; each build() creates a separate component.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * The Service instance is a required input, so build() throws IllegalStateException if
       * service(...) has not been called first.
       */
      @Override
      ServiceComponent build();

      /**
       * The instance is bound under the key android.app.Service, not under its concrete class. A
       * binding that asks for PushMessagingService or a widget service type finds no match here;
       * this call satisfies only dependencies on Service itself.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      GeneratedComponent,
      AboutActivity_GeneratedInjector,
      AllBalancesActivity_GeneratedInjector,
      AllNotificationsActivity_GeneratedInjector,
      AllServicesActivity_GeneratedInjector,
      AllTariffsActivity_GeneratedInjector,
      AllTariffsNoLoginActivity_GeneratedInjector,
      AppNotificationsSettingsActivity_GeneratedInjector,
      BalancesSettingsActivity_GeneratedInjector,
      CallMeBackActivity_GeneratedInjector,
      ChangeThemeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      LocationChooseActivity_GeneratedInjector,
      LteReadLinesActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      MessageRatingActivity_GeneratedInjector,
      MobileCareActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      NotificationsInfoActivity_GeneratedInjector,
      OfferActivationActivity_GeneratedInjector,
      OtherSettingActivity_GeneratedInjector,
      RefillRequestActivity_GeneratedInjector,
      ReorderActivity_GeneratedInjector,
      ServiceDescriptionActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ShakeAndWinActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SimagotchiItemActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TariffsActivity_GeneratedInjector,
      TurboServiceActivity_GeneratedInjector,
      UUIDActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      WebShopActivity_GeneratedInjector,
      WidgetAccountSelectionActivity_GeneratedInjector,
      WidgetAddingActivity_GeneratedInjector,
      WidgetBalancesActivity_GeneratedInjector,
      WidgetSettingsActivity_GeneratedInjector,
      AutoPayActivity_GeneratedInjector,
      CardPickerActivity_GeneratedInjector,
      BankCardActivity_GeneratedInjector,
      CardSavingComposeActivity_GeneratedInjector,
      ReferralComposeActivity_GeneratedInjector,
      BiometricComposeActivity_GeneratedInjector,
      ContactsActivity_GeneratedInjector,
      CreditMoneyActivity_GeneratedInjector,
      DiiaActivity_GeneratedInjector,
      SaveEmailActivity_GeneratedInjector,
      BuyEsimActivity_GeneratedInjector,
      InfoActivity_GeneratedInjector,
      SuccessESimActivity_GeneratedInjector,
      MyESimActivity_GeneratedInjector,
      TransferEsimActivity_GeneratedInjector,
      GiftsActivity_GeneratedInjector,
      GiftDataCollectionActivity_GeneratedInjector,
      AccountSettingsActivity_GeneratedInjector,
      ControlBalancesActivity_GeneratedInjector,
      ControlLimitInfoActivity_GeneratedInjector,
      ControlLimitNotificationSettingsActivity_GeneratedInjector,
      ControlLimitProfileActivity_GeneratedInjector,
      MigrationMultiAccountActivity_GeneratedInjector,
      MultiSimActivity_GeneratedInjector,
      NotificationServiceActivity_GeneratedInjector,
      ChooseLanguageActivity_GeneratedInjector,
      MainOnBoardingActivity_GeneratedInjector,
      SimagotchiOnBoardingActivity_GeneratedInjector,
      PayActivity_GeneratedInjector,
      Activity3DS_GeneratedInjector,
      EvnoRiaActivity_GeneratedInjector,
      BlockingSimActivity_GeneratedInjector,
      EmailActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SecretWordActivity_GeneratedInjector,
      SecurityActivity_GeneratedInjector,
      TwoStepVerificationActivity_GeneratedInjector,
      UpdateProfileNameActivity_GeneratedInjector,
      UpdateProfileNicknameActivity_GeneratedInjector,
      WhoManageProfileActivity_GeneratedInjector,
      RLAHActivity_GeneratedInjector,
      SelectAccountPhoneActivity_GeneratedInjector,
      SimagotchiActivityNew_GeneratedInjector,
      OmoActivity_GeneratedInjector,
      TariffSubscriptionActivity_GeneratedInjector,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // One ActivityC exists per activity object and sits under that activity's ActivityRetainedC,
    // with FragmentC and ViewC below it. @ActivityScoped instances are rebuilt for every new
    // activity object, while retained ones carry over. Each activity listed here takes its fields
    // from this component and can use activity, retained and root bindings, but never fragment,
    // view or ViewModel ones. An activity joins this set through its _GeneratedInjector interface
    // in the implements list, whose inject method is redeclared here.
    @Override
    public abstract void injectAboutActivity(AboutActivity aboutActivity);

    // Dagger assigns injected fields directly, so an @Inject field in any activity filled here
    // must not be private; a private one fails the build instead of being skipped.
    @Override
    public abstract void injectAllBalancesActivity(AllBalancesActivity allBalancesActivity);

    @Override
    public abstract void injectAllNotificationsActivity(
        AllNotificationsActivity allNotificationsActivity);

    @Override
    public abstract void injectAllServicesActivity(AllServicesActivity allServicesActivity);

    @Override
    public abstract void injectAllTariffsActivity(AllTariffsActivity allTariffsActivity);

    @Override
    public abstract void injectAllTariffsNoLoginActivity(
        AllTariffsNoLoginActivity allTariffsNoLoginActivity);

    @Override
    public abstract void injectAppNotificationsSettingsActivity(
        AppNotificationsSettingsActivity appNotificationsSettingsActivity);

    @Override
    public abstract void injectBalancesSettingsActivity(
        BalancesSettingsActivity balancesSettingsActivity);

    @Override
    public abstract void injectCallMeBackActivity(CallMeBackActivity callMeBackActivity);

    @Override
    public abstract void injectChangeThemeActivity(ChangeThemeActivity changeThemeActivity);

    @Override
    public abstract void injectLanguageActivity(LanguageActivity languageActivity);

    @Override
    public abstract void injectLocationChooseActivity(
        LocationChooseActivity locationChooseActivity);

    @Override
    public abstract void injectLteReadLinesActivity(LteReadLinesActivity lteReadLinesActivity);

    // A worked case: when MainActivity is recreated on a configuration change, the new object gets
    // a new ActivityC but the same ActivityRetainedC. A field bound @ActivityRetainedScoped then
    // receives the identical instance the old object had, while an @ActivityScoped field receives
    // a fresh one.
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectMapActivity(MapActivity mapActivity);

    @Override
    public abstract void injectMessageRatingActivity(
        MessageRatingActivity messageRatingActivity);

    @Override
    public abstract void injectMobileCareActivity(MobileCareActivity mobileCareActivity);

    @Override
    public abstract void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity);

    @Override
    public abstract void injectNotificationsInfoActivity(
        NotificationsInfoActivity notificationsInfoActivity);

    @Override
    public abstract void injectOfferActivationActivity(
        OfferActivationActivity offerActivationActivity);

    @Override
    public abstract void injectOtherSettingActivity(
        OtherSettingActivity otherSettingActivity);

    @Override
    public abstract void injectRefillRequestActivity(
        RefillRequestActivity refillRequestActivity);

    @Override
    public abstract void injectReorderActivity(ReorderActivity reorderActivity);

    @Override
    public abstract void injectServiceDescriptionActivity(
        ServiceDescriptionActivity serviceDescriptionActivity);

    @Override
    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    @Override
    public abstract void injectShakeAndWinActivity(ShakeAndWinActivity shakeAndWinActivity);

    @Override
    public abstract void injectSignInActivity(SignInActivity signInActivity);

    @Override
    public abstract void injectSimagotchiItemActivity(
        SimagotchiItemActivity simagotchiItemActivity);

    // ActivityC inherits everything from SingletonC, so an activity filled here can take the
    // bindings behind the root's accessors too. For example, a field of type SplashApi marked
    // @Named("booster_prod") resolves to the same binding that splashApi() returns, as long as the
    // qualifier string is identical.
    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    @Override
    public abstract void injectTariffsActivity(TariffsActivity tariffsActivity);

    @Override
    public abstract void injectTurboServiceActivity(TurboServiceActivity turboServiceActivity);

    @Override
    public abstract void injectUUIDActivity(UUIDActivity uUIDActivity);

    @Override
    public abstract void injectWebActivity(WebActivity webActivity);

    @Override
    public abstract void injectWebShopActivity(WebShopActivity webShopActivity);

    @Override
    public abstract void injectWidgetAccountSelectionActivity(
        WidgetAccountSelectionActivity widgetAccountSelectionActivity);

    @Override
    public abstract void injectWidgetAddingActivity(WidgetAddingActivity widgetAddingActivity);

    @Override
    public abstract void injectWidgetBalancesActivity(
        WidgetBalancesActivity widgetBalancesActivity);

    @Override
    public abstract void injectWidgetSettingsActivity(
        WidgetSettingsActivity widgetSettingsActivity);

    @Override
    public abstract void injectAutoPayActivity(AutoPayActivity autoPayActivity);

    @Override
    public abstract void injectCardPickerActivity(CardPickerActivity cardPickerActivity);

    @Override
    public abstract void injectBankCardActivity(BankCardActivity bankCardActivity);

    @Override
    public abstract void injectCardSavingComposeActivity(
        CardSavingComposeActivity cardSavingComposeActivity);

    @Override
    public abstract void injectReferralComposeActivity(
        ReferralComposeActivity referralComposeActivity);

    // Hilt builds a ViewModel through ViewModelC only if its class is in the key set collected in
    // ActivityRetainedC. BiometricViewModel is one of the eight with a KeyModule there, so a
    // request for it through an activity's default ViewModel provider goes to ViewModelC, not to
    // the standard factory.
    @Override
    public abstract void injectBiometricComposeActivity(
        BiometricComposeActivity biometricComposeActivity);

    @Override
    public abstract void injectContactsActivity(ContactsActivity contactsActivity);

    @Override
    public abstract void injectCreditMoneyActivity(CreditMoneyActivity creditMoneyActivity);

    @Override
    public abstract void injectDiiaActivity(DiiaActivity diiaActivity);

    @Override
    public abstract void injectSaveEmailActivity(SaveEmailActivity saveEmailActivity);

    @Override
    public abstract void injectBuyEsimActivity(BuyEsimActivity buyEsimActivity);

    @Override
    public abstract void injectInfoActivity(InfoActivity infoActivity);

    @Override
    public abstract void injectSuccessESimActivity(SuccessESimActivity successESimActivity);

    @Override
    public abstract void injectMyESimActivity(MyESimActivity myESimActivity);

    @Override
    public abstract void injectTransferEsimActivity(TransferEsimActivity transferEsimActivity);

    @Override
    public abstract void injectGiftsActivity(GiftsActivity giftsActivity);

    @Override
    public abstract void injectGiftDataCollectionActivity(
        GiftDataCollectionActivity giftDataCollectionActivity);

    @Override
    public abstract void injectAccountSettingsActivity(
        AccountSettingsActivity accountSettingsActivity);

    @Override
    public abstract void injectControlBalancesActivity(
        ControlBalancesActivity controlBalancesActivity);

    @Override
    public abstract void injectControlLimitInfoActivity(
        ControlLimitInfoActivity controlLimitInfoActivity);

    @Override
    public abstract void injectControlLimitNotificationSettingsActivity(
        ControlLimitNotificationSettingsActivity controlLimitNotificationSettingsActivity);

    @Override
    public abstract void injectControlLimitProfileActivity(
        ControlLimitProfileActivity controlLimitProfileActivity);

    @Override
    public abstract void injectMigrationMultiAccountActivity(
        MigrationMultiAccountActivity migrationMultiAccountActivity);

    @Override
    public abstract void injectMultiSimActivity(MultiSimActivity multiSimActivity);

    @Override
    public abstract void injectNotificationServiceActivity(
        NotificationServiceActivity notificationServiceActivity);

    @Override
    public abstract void injectChooseLanguageActivity(ChooseLanguageActivity chooseLanguageActivity);

    @Override
    public abstract void injectMainOnBoardingActivity(MainOnBoardingActivity mainOnBoardingActivity);

    @Override
    public abstract void injectSimagotchiOnBoardingActivity(
        SimagotchiOnBoardingActivity simagotchiOnBoardingActivity);

    @Override
    public abstract void injectPayActivity(PayActivity payActivity);

    @Override
    public abstract void injectActivity3DS(Activity3DS activity3DS);

    @Override
    public abstract void injectEvnoRiaActivity(
        EvnoRiaActivity evnoRiaActivity);

    @Override
    public abstract void injectBlockingSimActivity(BlockingSimActivity blockingSimActivity);

    @Override
    public abstract void injectEmailActivity(EmailActivity emailActivity);

    @Override
    public abstract void injectProfileActivity(ProfileActivity profileActivity);

    @Override
    public abstract void injectSecretWordActivity(SecretWordActivity secretWordActivity);

    @Override
    public abstract void injectSecurityActivity(SecurityActivity securityActivity);

    @Override
    public abstract void injectTwoStepVerificationActivity(
        TwoStepVerificationActivity twoStepVerificationActivity);

    @Override
    public abstract void injectUpdateProfileNameActivity(
        UpdateProfileNameActivity updateProfileNameActivity);

    @Override
    public abstract void injectUpdateProfileNicknameActivity(
        UpdateProfileNicknameActivity updateProfileNicknameActivity);

    @Override
    public abstract void injectWhoManageProfileActivity(
        WhoManageProfileActivity whoManageProfileActivity);

    @Override
    public abstract void injectRLAHActivity(RLAHActivity rLAHActivity);

    @Override
    public abstract void injectSelectAccountPhoneActivity(
        SelectAccountPhoneActivity selectAccountPhoneActivity);

    @Override
    public abstract void injectSimagotchiActivityNew(SimagotchiActivityNew simagotchiActivityNew);

    @Override
    public abstract void injectOmoActivity(OmoActivity omoActivity);

    // The order of these declarations has no effect: Dagger matches each inject method by its
    // parameter type, so reordering them changes nothing.
    @Override
    public abstract void injectTariffSubscriptionActivity(
        TariffSubscriptionActivity tariffSubscriptionActivity);

    // Hilt calls this when a fragment in this activity needs its component; FragmentCBuilderModule
    // binds the builder it returns. FragmentC is a child of this ActivityC, so a fragment's
    // @ActivityScoped dependencies are the same instances its host activity received.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Views placed directly in the activity, not inside a fragment, get their ViewC from this
    // builder. Such a view can see activity bindings but no fragment's.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // ViewModelCBuilderModule binds the ViewModelC builder in ActivityRetainedC; ActivityC only
    // passes it through from its parent. ViewModelC is therefore a sibling of ActivityC, not its
    // child, so a ViewModel can never depend on the Activity or on an @ActivityScoped binding.
    // Either would tie it to an object that the retained scope outlives.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The factory-factory joins the Hilt ViewModel key set with the ViewModelC builder. The
    // activity's default ViewModel factory then sends classes in the key set to ViewModelC and
    // leaves every other class to the standard factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // This method reads the key map filled by the KeyModule entries installed in the parent
    // ActivityRetainedC. It works here only because a child sees its parent's bindings. The
    // HiltViewModelMap.KeySet qualifier is the only thing that selects this binding. Without the
    // qualifier the request would look for an unqualified Map and fail.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Hilt obtains this builder through activityComponentBuilder() on the parent retained
    // component, and each activity object gets its own build.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * The activity is bound under the plain Activity key, and a null argument is rejected at
       * this call because the parameter is not marked nullable.
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * The Activity instance is required, so build() throws IllegalStateException if
       * activity(...) was not called.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      AutoPayAboutFragment_GeneratedInjector,
      AutoPayAddFragment_GeneratedInjector,
      AutoPayDetailFragment_GeneratedInjector,
      AutoPayHistoryFragment_GeneratedInjector,
      AutoPayListFragment_GeneratedInjector,
      AutoPayPageFragment_GeneratedInjector,
      AutoPayReceiptReceivingFragment_GeneratedInjector,
      AutoPaySuccessFragment_GeneratedInjector,
      AddCardFragment_GeneratedInjector,
      CardPickerFragment_GeneratedInjector,
      AddBankCardFragment_GeneratedInjector,
      BankCardListFragment_GeneratedInjector,
      BankCardFragment_GeneratedInjector,
      CardSettingsFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      CreditMoneyFragment_GeneratedInjector,
      DiiaAcceptFragment_GeneratedInjector,
      DiiaIdentificationFragment_GeneratedInjector,
      DiiaLoadingFragment_GeneratedInjector,
      DiiaOtpFragment_GeneratedInjector,
      DiiaSuccessFragment_GeneratedInjector,
      SaveEmailFragment_GeneratedInjector,
      ESimFragment_GeneratedInjector,
      ChoosingEsimFragment_GeneratedInjector,
      NumberChoosingFragment_GeneratedInjector,
      NumberMaskSearchFragment_GeneratedInjector,
      PurchaseEsimFragment_GeneratedInjector,
      TariffChoosingFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      AboutPhoneFragment_GeneratedInjector,
      SuccessESimFragment_GeneratedInjector,
      MyESimFragment_GeneratedInjector,
      QRCodeFragment_GeneratedInjector,
      TransferEsimFragment_GeneratedInjector,
      TransferEsimEmailFragment_GeneratedInjector,
      TransferEsimOtpBlockedFragment_GeneratedInjector,
      TransferEsimOtpFragment_GeneratedInjector,
      AllServicesFragment_GeneratedInjector,
      AllTariffsFragment_GeneratedInjector,
      AllTariffsNoLoginFragment_GeneratedInjector,
      CallMeBackFragment_GeneratedInjector,
      LocationChooseFragment_GeneratedInjector,
      LteFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MessageRatingFragment_GeneratedInjector,
      MobileCareFragment_GeneratedInjector,
      OtherSettingsFragment_GeneratedInjector,
      ReorderFragment_GeneratedInjector,
      ServiceDescriptionFragment_GeneratedInjector,
      ShakeAndWinFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TariffsFragment_GeneratedInjector,
      WebScreenFragment_GeneratedInjector,
      WebShopFragment_GeneratedInjector,
      WidgetAccountSelectionFragment_GeneratedInjector,
      WidgetSelectBalancesFragment_GeneratedInjector,
      WidgetSettingsFragment_GeneratedInjector,
      AllBalancesFragment_GeneratedInjector,
      BonusesBalanceFragment_GeneratedInjector,
      InternetBalancesFragment_GeneratedInjector,
      MinutesBalancesFragment_GeneratedInjector,
      SMSBalanceFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      HomeLoginFragment_GeneratedInjector,
      HomeNoLoginFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      MapFragmentNew_GeneratedInjector,
      NotificationInfoFragment_GeneratedInjector,
      NotificationsReadFragment_GeneratedInjector,
      NotificationsUnreadFragment_GeneratedInjector,
      OfferActivationFragment_GeneratedInjector,
      OfferActivationGroupFragment_GeneratedInjector,
      OfferActivationTypesFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AppNotificationsSettingsFragment_GeneratedInjector,
      BalancesSettingsFragment_GeneratedInjector,
      ChangeThemeFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      RefillRequestFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      GiftFragment_GeneratedInjector,
      GiftsFragment_GeneratedInjector,
      GiftDataCollectionFragment_GeneratedInjector,
      GiftDetailsFragment_GeneratedInjector,
      GiftsHistoryFragment_GeneratedInjector,
      PrivilegeFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector,
      AddingAccountFragment_GeneratedInjector,
      ControlBalancesFragment_GeneratedInjector,
      ControlLimitAccessAccountFragment_GeneratedInjector,
      ControlLimitChangingNameFragment_GeneratedInjector,
      ControlLimitNotificationSettingsFragment_GeneratedInjector,
      ControlLimitProfileFragment_GeneratedInjector,
      ControlLimitSettingsFragment_GeneratedInjector,
      AboutMultiAccountFragment_GeneratedInjector,
      MigrationMultiAccountFragment_GeneratedInjector,
      WelcomeMultiAccountFragment_GeneratedInjector,
      SelectionAccountTypeFragment_GeneratedInjector,
      SelectionProfileFragment_GeneratedInjector,
      MultiSimPukFragment_GeneratedInjector,
      MultiSimEditFragment_GeneratedInjector,
      MainMultiSimFragment_GeneratedInjector,
      NotificationServiceFragment_GeneratedInjector,
      ChooseLanguageFragment_GeneratedInjector,
      AssistantTopUpFragment_GeneratedInjector,
      TopUpCardFragment_GeneratedInjector,
      OplataLightFragment_GeneratedInjector,
      TopUpFragment_GeneratedInjector,
      TopUpSuccessFragment_GeneratedInjector,
      ChargeItemFragment_GeneratedInjector,
      ChargesFragment_GeneratedInjector,
      RoamingFragment_GeneratedInjector,
      PaymentsFragment_GeneratedInjector,
      BlockingSimFragment_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      UpdateProfileNameFragment_GeneratedInjector,
      UpdateProfileNicknameFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ChangeSecretWordFragment_GeneratedInjector,
      CreateSecretWordFragment_GeneratedInjector,
      OtpSecretWordFragment_GeneratedInjector,
      RemindSecretWordFragment_GeneratedInjector,
      SecretWordFragment_GeneratedInjector,
      SecurityFragment_GeneratedInjector,
      TwoStepVerificationFragment_GeneratedInjector,
      TwoStepVerificationInfoFragment_GeneratedInjector,
      WhoManageProfileFragment_GeneratedInjector,
      SelectAccountPhoneFragment_GeneratedInjector,
      SimagotchiProcessFragment_GeneratedInjector,
      SimagotchiRegistrationFragment_GeneratedInjector,
      SimagotchiStatusFragment_GeneratedInjector,
      WebSignInFragment_GeneratedInjector,
      TariffSubscriptionFragment_GeneratedInjector,
      TariffSubscriptionForOthersFragment_GeneratedInjector,
      WidgetAddingFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    // One FragmentC exists per fragment object, under the host activity's ActivityC. Its only
    // module holds the ViewWithFragmentC builder, so the fragment graph is everything inherited
    // plus the Fragment instance. @FragmentScoped instances belong to one fragment object: two
    // instances of the same fragment class on screen each get their own. The fragments listed here
    // can use fragment, activity, retained and root bindings, but not view or ViewModel ones.
    @Override
    public abstract void injectAutoPayAboutFragment(
        AutoPayAboutFragment autoPayAboutFragment);

    // Injection runs against the FragmentC of that fragment object. When the fragment is recreated
    // along with its activity, it gets a new FragmentC under the new ActivityC, so @FragmentScoped
    // and @ActivityScoped fields both receive fresh instances, while retained-scoped fields keep
    // theirs.
    @Override
    public abstract void injectAutoPayAddFragment(AutoPayAddFragment autoPayAddFragment);

    @Override
    public abstract void injectAutoPayDetailFragment(
        AutoPayDetailFragment autoPayDetailFragment);

    @Override
    public abstract void injectAutoPayHistoryFragment(
        AutoPayHistoryFragment autoPayHistoryFragment);

    @Override
    public abstract void injectAutoPayListFragment(AutoPayListFragment autoPayListFragment);

    @Override
    public abstract void injectAutoPayPageFragment(AutoPayPageFragment autoPayPageFragment);

    @Override
    public abstract void injectAutoPayReceiptReceivingFragment(
        AutoPayReceiptReceivingFragment autoPayReceiptReceivingFragment);

    @Override
    public abstract void injectAutoPaySuccessFragment(
        AutoPaySuccessFragment autoPaySuccessFragment);

    @Override
    public abstract void injectAddCardFragment(AddCardFragment addCardFragment);

    @Override
    public abstract void injectCardPickerFragment(CardPickerFragment cardPickerFragment);

    @Override
    public abstract void injectAddBankCardFragment(AddBankCardFragment addBankCardFragment);

    @Override
    public abstract void injectBankCardListFragment(
        BankCardListFragment bankCardListFragment);

    @Override
    public abstract void injectBankCardFragment(BankCardFragment bankCardFragment);

    @Override
    public abstract void injectCardSettingsFragment(
        CardSettingsFragment cardSettingsFragment);

    @Override
    public abstract void injectContactsFragment(ContactsFragment contactsFragment);

    @Override
    public abstract void injectCreditMoneyFragment(CreditMoneyFragment creditMoneyFragment);

    @Override
    public abstract void injectDiiaAcceptFragment(DiiaAcceptFragment diiaAcceptFragment);

    @Override
    public abstract void injectDiiaIdentificationFragment(
        DiiaIdentificationFragment diiaIdentificationFragment);

    @Override
    public abstract void injectDiiaLoadingFragment(DiiaLoadingFragment diiaLoadingFragment);

    @Override
    public abstract void injectDiiaOtpFragment(DiiaOtpFragment diiaOtpFragment);

    @Override
    public abstract void injectDiiaSuccessFragment(DiiaSuccessFragment diiaSuccessFragment);

    @Override
    public abstract void injectSaveEmailFragment(SaveEmailFragment saveEmailFragment);

    @Override
    public abstract void injectESimFragment(ESimFragment eSimFragment);

    @Override
    public abstract void injectChoosingEsimFragment(ChoosingEsimFragment choosingEsimFragment);

    @Override
    public abstract void injectNumberChoosingFragment(NumberChoosingFragment numberChoosingFragment);

    @Override
    public abstract void injectNumberMaskSearchFragment(NumberMaskSearchFragment numberMaskSearchFragment);

    // PurchaseEsimViewModel is among the Hilt-keyed ViewModels, so a fragment that asks for it
    // through its default ViewModel provider is served by ViewModelC through
    // getHiltInternalFactoryFactory below. Its dependencies then come from the retained scope, not
    // from this FragmentC.
    @Override
    public abstract void injectPurchaseEsimFragment(PurchaseEsimFragment purchaseEsimFragment);

    @Override
    public abstract void injectTariffChoosingFragment(TariffChoosingFragment tariffChoosingFragment);

    @Override
    public abstract void injectInfoFragment(InfoFragment infoFragment);

    @Override
    public abstract void injectAboutPhoneFragment(AboutPhoneFragment aboutPhoneFragment);

    @Override
    public abstract void injectSuccessESimFragment(SuccessESimFragment successESimFragment);

    @Override
    public abstract void injectMyESimFragment(MyESimFragment myESimFragment);

    @Override
    public abstract void injectQRCodeFragment(QRCodeFragment qRCodeFragment);

    @Override
    public abstract void injectTransferEsimFragment(TransferEsimFragment transferEsimFragment);

    @Override
    public abstract void injectTransferEsimEmailFragment(TransferEsimEmailFragment transferEsimEmailFragment);

    @Override
    public abstract void injectTransferEsimOtpBlockedFragment(TransferEsimOtpBlockedFragment transferEsimOtpBlockedFragment);

    @Override
    public abstract void injectTransferEsimOtpFragment(TransferEsimOtpFragment transferEsimOtpFragment);

    @Override
    public abstract void injectAllServicesFragment(AllServicesFragment allServicesFragment);

    @Override
    public abstract void injectAllTariffsFragment(AllTariffsFragment allTariffsFragment);

    @Override
    public abstract void injectAllTariffsNoLoginFragment(
        AllTariffsNoLoginFragment allTariffsNoLoginFragment);

    @Override
    public abstract void injectCallMeBackFragment(CallMeBackFragment callMeBackFragment);

    @Override
    public abstract void injectLocationChooseFragment(
        LocationChooseFragment locationChooseFragment);

    @Override
    public abstract void injectLteFragment(LteFragment lteFragment);

    @Override
    public abstract void injectMainFragment(MainFragment mainFragment);

    @Override
    public abstract void injectMessageRatingFragment(MessageRatingFragment messageRatingFragment);

    @Override
    public abstract void injectMobileCareFragment(MobileCareFragment mobileCareFragment);

    @Override
    public abstract void injectOtherSettingsFragment(
        OtherSettingsFragment otherSettingsFragment);

    @Override
    public abstract void injectReorderFragment(ReorderFragment reorderFragment);

    @Override
    public abstract void injectServiceDescriptionFragment(
        ServiceDescriptionFragment serviceDescriptionFragment);

    @Override
    public abstract void injectShakeAndWinFragment(ShakeAndWinFragment shakeAndWinFragment);

    @Override
    public abstract void injectSignInFragment(SignInFragment signInFragment);

    @Override
    public abstract void injectSplashFragment(SplashFragment splashFragment);

    @Override
    public abstract void injectTariffsFragment(TariffsFragment tariffsFragment);

    @Override
    public abstract void injectWebScreenFragment(WebScreenFragment webScreenFragment);

    @Override
    public abstract void injectWebShopFragment(WebShopFragment webShopFragment);

    @Override
    public abstract void injectWidgetAccountSelectionFragment(
        WidgetAccountSelectionFragment widgetAccountSelectionFragment);

    @Override
    public abstract void injectWidgetSelectBalancesFragment(
        WidgetSelectBalancesFragment widgetSelectBalancesFragment);

    @Override
    public abstract void injectWidgetSettingsFragment(
        WidgetSettingsFragment widgetSettingsFragment);

    @Override
    public abstract void injectAllBalancesFragment(AllBalancesFragment allBalancesFragment);

    @Override
    public abstract void injectBonusesBalanceFragment(
        BonusesBalanceFragment bonusesBalanceFragment);

    @Override
    public abstract void injectInternetBalancesFragment(
        InternetBalancesFragment internetBalancesFragment);

    @Override
    public abstract void injectMinutesBalancesFragment(
        MinutesBalancesFragment minutesBalancesFragment);

    @Override
    public abstract void injectSMSBalanceFragment(SMSBalanceFragment sMSBalanceFragment);

    // Nested fragments also get their FragmentC from the activity's component, not from the parent
    // fragment's. A parent fragment and a child fragment therefore never share @FragmentScoped
    // instances, so state they must share has to be scoped to the activity or higher.
    @Override
    public abstract void injectAccountFragment(AccountFragment accountFragment);

    @Override
    public abstract void injectHomeLoginFragment(HomeLoginFragment homeLoginFragment);

    @Override
    public abstract void injectHomeNoLoginFragment(HomeNoLoginFragment homeNoLoginFragment);

    @Override
    public abstract void injectSupportFragment(SupportFragment supportFragment);

    @Override
    public abstract void injectMapFragmentNew(MapFragmentNew mapFragmentNew);

    @Override
    public abstract void injectNotificationInfoFragment(
        NotificationInfoFragment notificationInfoFragment);

    @Override
    public abstract void injectNotificationsReadFragment(
        NotificationsReadFragment notificationsReadFragment);

    @Override
    public abstract void injectNotificationsUnreadFragment(
        NotificationsUnreadFragment notificationsUnreadFragment);

    @Override
    public abstract void injectOfferActivationFragment(
        OfferActivationFragment offerActivationFragment);

    @Override
    public abstract void injectOfferActivationGroupFragment(
        OfferActivationGroupFragment offerActivationGroupFragment);

    @Override
    public abstract void injectOfferActivationTypesFragment(
        OfferActivationTypesFragment offerActivationTypesFragment);

    @Override
    public abstract void injectAboutFragment(AboutFragment aboutFragment);

    @Override
    public abstract void injectAppNotificationsSettingsFragment(
        AppNotificationsSettingsFragment appNotificationsSettingsFragment);

    @Override
    public abstract void injectBalancesSettingsFragment(
        BalancesSettingsFragment balancesSettingsFragment);

    @Override
    public abstract void injectChangeThemeFragment(ChangeThemeFragment changeThemeFragment);

    @Override
    public abstract void injectLanguageFragment(LanguageFragment languageFragment);

    @Override
    public abstract void injectRefillRequestFragment(
        RefillRequestFragment refillRequestFragment);

    @Override
    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

    // GiftFragment and GiftsFragment are separate classes from different packages, each with its
    // own inject method; an instance is filled only by the method that names its own class.
    @Override
    public abstract void injectGiftFragment(GiftFragment giftFragment);

    @Override
    public abstract void injectGiftsFragment(GiftsFragment giftsFragment);

    @Override
    public abstract void injectGiftDataCollectionFragment(
        GiftDataCollectionFragment giftDataCollectionFragment);

    @Override
    public abstract void injectGiftDetailsFragment(GiftDetailsFragment giftDetailsFragment);

    @Override
    public abstract void injectGiftsHistoryFragment(GiftsHistoryFragment giftsHistoryFragment);

    @Override
    public abstract void injectPrivilegeFragment(PrivilegeFragment privilegeFragment);

    @Override
    public abstract void injectRewardsFragment(RewardsFragment rewardsFragment);

    @Override
    public abstract void injectAddingAccountFragment(
        AddingAccountFragment addingAccountFragment);

    @Override
    public abstract void injectControlBalancesFragment(
        ControlBalancesFragment controlBalancesFragment);

    @Override
    public abstract void injectControlLimitAccessAccountFragment(
        ControlLimitAccessAccountFragment controlLimitAccessAccountFragment);

    @Override
    public abstract void injectControlLimitChangingNameFragment(
        ControlLimitChangingNameFragment controlLimitChangingNameFragment);

    @Override
    public abstract void injectControlLimitNotificationSettingsFragment(
        ControlLimitNotificationSettingsFragment controlLimitNotificationSettingsFragment);

    @Override
    public abstract void injectControlLimitProfileFragment(
        ControlLimitProfileFragment controlLimitProfileFragment);

    @Override
    public abstract void injectControlLimitSettingsFragment(
        ControlLimitSettingsFragment controlLimitSettingsFragment);

    @Override
    public abstract void injectAboutMultiAccountFragment(
        AboutMultiAccountFragment aboutMultiAccountFragment);

    @Override
    public abstract void injectMigrationMultiAccountFragment(
        MigrationMultiAccountFragment migrationMultiAccountFragment);

    @Override
    public abstract void injectWelcomeMultiAccountFragment(
        WelcomeMultiAccountFragment welcomeMultiAccountFragment);

    @Override
    public abstract void injectSelectionAccountTypeFragment(
        SelectionAccountTypeFragment selectionAccountTypeFragment);

    @Override
    public abstract void injectSelectionProfileFragment(
        SelectionProfileFragment selectionProfileFragment);

    @Override
    public abstract void injectMultiSimPukFragment(MultiSimPukFragment multiSimPukFragment);

    @Override
    public abstract void injectMultiSimEditFragment(MultiSimEditFragment multiSimEditFragment);

    @Override
    public abstract void injectMainMultiSimFragment(MainMultiSimFragment mainMultiSimFragment);

    @Override
    public abstract void injectNotificationServiceFragment(
        NotificationServiceFragment notificationServiceFragment);

    @Override
    public abstract void injectChooseLanguageFragment(ChooseLanguageFragment chooseLanguageFragment);

    @Override
    public abstract void injectAssistantTopUpFragment(AssistantTopUpFragment assistantTopUpFragment);

    @Override
    public abstract void injectTopUpCardFragment(TopUpCardFragment topUpCardFragment);

    @Override
    public abstract void injectOplataLightFragment(OplataLightFragment oplataLightFragment);

    @Override
    public abstract void injectTopUpFragment(TopUpFragment topUpFragment);

    @Override
    public abstract void injectTopUpSuccessFragment(TopUpSuccessFragment topUpSuccessFragment);

    @Override
    public abstract void injectChargeItemFragment(ChargeItemFragment chargeItemFragment);

    @Override
    public abstract void injectChargesFragment(ChargesFragment chargesFragment);

    @Override
    public abstract void injectRoamingFragment(RoamingFragment roamingFragment);

    @Override
    public abstract void injectPaymentsFragment(PaymentsFragment paymentsFragment);

    @Override
    public abstract void injectBlockingSimFragment(BlockingSimFragment blockingSimFragment);

    @Override
    public abstract void injectEmailFragment(EmailFragment emailFragment);

    @Override
    public abstract void injectUpdateProfileNameFragment(
        UpdateProfileNameFragment updateProfileNameFragment);

    @Override
    public abstract void injectUpdateProfileNicknameFragment(
        UpdateProfileNicknameFragment updateProfileNicknameFragment);

    @Override
    public abstract void injectProfileFragment(ProfileFragment profileFragment);

    @Override
    public abstract void injectChangeSecretWordFragment(
        ChangeSecretWordFragment changeSecretWordFragment);

    @Override
    public abstract void injectCreateSecretWordFragment(
        CreateSecretWordFragment createSecretWordFragment);

    @Override
    public abstract void injectOtpSecretWordFragment(OtpSecretWordFragment otpSecretWordFragment);

    @Override
    public abstract void injectRemindSecretWordFragment(
        RemindSecretWordFragment remindSecretWordFragment);

    @Override
    public abstract void injectSecretWordFragment(SecretWordFragment secretWordFragment);

    @Override
    public abstract void injectSecurityFragment(SecurityFragment securityFragment);

    @Override
    public abstract void injectTwoStepVerificationFragment(
        TwoStepVerificationFragment twoStepVerificationFragment);

    @Override
    public abstract void injectTwoStepVerificationInfoFragment(
        TwoStepVerificationInfoFragment twoStepVerificationInfoFragment);

    @Override
    public abstract void injectWhoManageProfileFragment(
        WhoManageProfileFragment whoManageProfileFragment);

    @Override
    public abstract void injectSelectAccountPhoneFragment(
        SelectAccountPhoneFragment selectAccountPhoneFragment);

    @Override
    public abstract void injectSimagotchiProcessFragment(
        SimagotchiProcessFragment simagotchiProcessFragment);

    @Override
    public abstract void injectSimagotchiRegistrationFragment(
        SimagotchiRegistrationFragment simagotchiRegistrationFragment);

    @Override
    public abstract void injectSimagotchiStatusFragment(
        SimagotchiStatusFragment simagotchiStatusFragment);

    @Override
    public abstract void injectWebSignInFragment(WebSignInFragment webSignInFragment);

    @Override
    public abstract void injectTariffSubscriptionFragment(
        TariffSubscriptionFragment tariffSubscriptionFragment);

    @Override
    public abstract void injectTariffSubscriptionForOthersFragment(
        TariffSubscriptionForOthersFragment tariffSubscriptionForOthersFragment);

    @Override
    public abstract void injectWidgetAddingFragment(WidgetAddingFragment widgetAddingFragment);

    // Fragments get the same routing as activities: classes in the Hilt key set go to a new
    // ViewModelC, and all others go to the standard factory. The ViewModel still lives under the
    // retained component, so a ViewModel requested by a fragment cannot depend on anything in this
    // FragmentC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Views inflated inside a fragment get their component from this builder, which
    // ViewWithFragmentCBuilderModule binds; that is what lets such a view see fragment bindings.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Reached through fragmentComponentBuilder() on the host activity's ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * build() throws IllegalStateException if fragment(...) was skipped, since the Fragment
       * instance is a required input.
       */
      @Override
      FragmentComponent build();

      /**
       * Bound under the plain androidx Fragment key, so a dependency on a concrete fragment class
       * finds no match from this instance alone, and a null argument is rejected here.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * build() throws IllegalStateException unless view(...) was called first.
       */
      @Override
      ViewComponent build();

      /**
       * The View is bound under android.view.View, and null is rejected because the parameter is
       * not marked nullable.
       */
      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Same shape as ViewC, but reached through FragmentC's viewWithFragmentComponentBuilder(). A
     * view built here can therefore see the bindings of the fragment that hosts it as well as the
     * activity's.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * build() requires view(...) first and throws IllegalStateException otherwise.
       */
      @Override
      ViewWithFragmentComponent build();

      /**
       * The View is keyed as a plain View exactly as in ViewC; the parent component, not the bound
       * instance, is what separates the two view components.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          BiometricViewModel_HiltModules.BindsModule.class,
          MyRoamingViewModel_HiltModules.BindsModule.class,
          OmoViewModel_HiltModules.BindsModule.class,
          PurchaseEsimViewModel_HiltModules.BindsModule.class,
          RLAHMainViewModel_HiltModules.BindsModule.class,
          RoamingCountrySearchViewModel_HiltModules.BindsModule.class,
          RoamingNotificationSettingsViewModel_HiltModules.BindsModule.class,
          RoamingTariffsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // One ViewModelC is built for each ViewModel created through Hilt, under ActivityRetainedC as
    // a sibling of ActivityC, and @ViewModelScoped instances are shared only within it. The eight
    // BindsModules listed above fill this map with one Provider per ViewModel class, and the same
    // eight names have KeyModules in ActivityRetainedC. A ViewModel needs both. With its key but
    // no provider, Hilt's factory throws when asked for it; with a provider but no key, Hilt never
    // sends the request here, and the standard factory tries to build it without injection.
    @Override
    @HiltViewModelMap
    public abstract Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap();

    // Holds per-class factories for ViewModels built with assisted injection, which take runtime
    // arguments besides injected ones. The qualifier keeps it apart from the provider map above,
    // which has a different key.
    @Override
    @HiltViewModelAssistedMap
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    // Hilt's ViewModel factory obtains this builder from ActivityC or FragmentC, both of which
    // reach the binding made in ActivityRetainedC; each build produces the component for one
    // ViewModel.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * build() checks both setters: if either savedStateHandle(...) or viewModelLifecycle(...)
       * was skipped, Dagger's builder throws IllegalStateException.
       */
      @Override
      ViewModelComponent build();

      /**
       * The handle passed here becomes a binding of this ViewModelC only, so each ViewModel's
       * dependencies receive the handle bound for that ViewModel, not one shared across the
       * retained scope.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      /**
       * The lifecycle bound here lets the dependencies of one ViewModel learn when that ViewModel
       * is cleared; it is separate from the retained lifecycle that ActivityRetainedC exposes.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(
          @BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC, so ActivityRetainedC is a child of the root. Moving this module to
   * another component's list would move the subcomponent's parent with it and change which
   * bindings the subcomponent can see.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * The alias behind the root's retainedComponentBuilder(); the same extends relationship makes
     * the binding valid.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, which makes ActivityC its child; that is why all activity objects
   * built within one retained scope inherit the same retained instances.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * The alias behind activityComponentBuilder() on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, so ViewModelC and ActivityC are siblings there. Listing this
   * module in ActivityC's modules instead would let ViewModels reach activity bindings and the
   * Activity itself.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * The alias that getHiltInternalFactoryFactory in ActivityC and in FragmentC depends on,
     * reached through their ancestry.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * The alias behind ActivityC's viewComponentBuilder().
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes FragmentC its child and gives every fragment access to its
   * host activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * The alias behind ActivityC's fragmentComponentBuilder().
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The only module FragmentC lists; it makes ViewWithFragmentC the child of FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * The alias behind FragmentC's viewWithFragmentComponentBuilder(); without it, that accessor
     * has no binding and the build fails.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
