package com.cysania.alrarel2.domain.deeplinks

import com.alrarel.deeplink_shared_library.handlers.HandleManager
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo.AccountPromoCompanyLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.simagotchi.AccountSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay.AutoPayLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving.BankCardLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.common.CommonLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.credit_money.CreditMoneyLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.esim.HomeEsimLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.addFunds.AddFundsBaseHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia.HomePaymentsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.MyRewordsLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.tariffs.HomeTariffsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.multiSim.MultiSimLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.profile.ProfileLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.referral.ReferralLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.rlah.RlahLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.simagotchi.SimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.top_up.TopUpLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.volte_vowifi.VoLteVoWifiLinkHandler

/**
 * The app's link handlers for DeeplinkManager.initialize, which the application calls at start.
 * Signed in, every handler applies; signed out, only the screens open without an account.
 */
fun deeplinkHandleManager() = HandleManager(
    authorizedHandlers = listOf(
        AccountLinkHandler.AccountServicesSectionLinkHandler,
        AccountLinkHandler.AccountTariffSubscriptionLinkHandler,
        AccountLinkHandler.AccountTariffsSectionLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesBonusesLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesInternetLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesMinutesLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesReorderLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesSMSLinkHandler,
        AccountBalancesLinkHandler.AccountBalancesSectionLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareActivationServicesLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareDetailLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCarePreorderPlatinumServiceLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareRecallLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareRefillLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareReorderLinkHandler,
        AccountMobileCareLinkHandler.AccountMobileCareTariffSubscriptionLinkHandler,
        AccountNotificationsLinkHandler.AccountNotificationsNewLinkHandler,
        AccountNotificationsLinkHandler.AccountNotificationsReadLinkHandler,
        AccountNotificationsLinkHandler.AccountNotificationsSectionLinkHandler,
        AccountPromoCompanyLinkHandler.PromoCompanyCompanyLinkHandler,
        AccountSimagotchiLinkHandler.AccountSimagotchiProgressLinkHandler,
        AccountSimagotchiLinkHandler.AccountSimagotchiSimagotchiLinkHandler,
        AutoPayLinkHandler.AutoPayAboutLinkHandler,
        AutoPayLinkHandler.AutoPayListLinkHandler,
        BankCardLinkHandler.BankCardListLinkHandler,
        CommonLinkHandler.HomeShakeAndWinSectionLinkHandler,
        CommonLinkHandler.RefillGiftLinkHandler,
        CommonLinkHandler.SupportFindStoreLinkHandler,
        CommonLinkHandler.WebViewLinkHandler,
        CreditMoneyLinkHandler.CreditMoneyHandler,
        HomeEsimLinkHandler.HomeEsimDetailLinkHandler,
        HomeEsimLinkHandler.PurchaseEsimLinkHandler,
        AddFundsBaseHandler.AddFundsHandler,
        HomePaymentsLinkHandler.HomeEvnoRiaLinkHandler,
        MyRewordsLinkHandled.HomeMyRewardsPrivilegesLinkHandler,
        MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler,
        HomeServicesLinkHandled.HomeServicesActionWithNumberLinkHandler,
        HomeServicesLinkHandled.HomeServicesCallsLinkHandler,
        HomeServicesLinkHandled.HomeServicesDigitalLinkHandler,
        HomeServicesLinkHandled.HomeServicesHotProposalLinkHandler,
        HomeServicesLinkHandled.HomeServicesInternationalLinkHandler,
        HomeServicesLinkHandled.HomeServicesInternetLinkHandler,
        HomeServicesLinkHandled.HomeServicesSectionLinkHandler,
        HomeServicesLinkHandled.HomeServicesSmsLinkHandler,
        HomeServicesLinkHandled.HomeServicesTvVideoLinkHandler,
        HomeSimagotchiLinkHandler.HomeSimagotchiProgressLinkHandler,
        HomeSimagotchiLinkHandler.HomeSimagotchiSimagotchiLinkHandler,
        HomeTariffsLinkHandler.HomeTariffsHandler,
        HomeTariffsLinkHandler.HomeTariffsSectionLinkHandler,
        MultiSimLinkHandler.MultiSimHandler,
        ProfileLinkHandler.ProfileDetailsLinkHandler,
        ProfileLinkHandler.ProfileLineInfoLinkHandler,
        ReferralLinkHandler.ReferralHandler,
        RlahLinkHandler.RlahCountryTariffHandler,
        SettingsLinkHandler.RoamingSettingsNotificationLinkHandler,
        SettingsLinkHandler.SettingsApplicationIdLinkHandler,
        SettingsLinkHandler.SettingsBiometricLinkHandler,
        SettingsLinkHandler.SettingsDetailLinkHandler,
        SettingsLinkHandler.SettingsLanguageLinkHandler,
        SettingsLinkHandler.SettingsNotificationLinkHandler,
        SimagotchiLinkHandler.SimagotchiRuleLinkHandler,
        TopUpLinkHandler.TopUpBlockLinkHandler,
        VoLteVoWifiLinkHandler.VoLteVoWifiDetailLinkHandler
    ),
    unauthorizedHandlers = listOf(
        CommonLinkHandler.SupportFindStoreLinkHandler,
        CommonLinkHandler.WebViewLinkHandler,
        HomeEsimLinkHandler.HomeEsimDetailLinkHandler,
        TopUpLinkHandler.TopUpBlockLinkHandler
    )
)
