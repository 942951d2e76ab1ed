/*
 * Maps an in-app deep-link path string to a handler object that can open the matching screen. Each
 * concrete handler supplies a path, a Parcelable intent and two settings. The base constructor
 * wires each handler into the service component, handlePath tests a path by exact equality, and
 * openActivity passes the intent to the inherited openScreen. The companion holds two fixed lists
 * of handler instances, an authorized one and a shorter unauthorized one, and the lookup functions
 * return the first handler in a list whose path matches. isUnauthorizedInAppLink reads the path
 * from a link's app_link query parameter and checks it against the unauthorized list.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.base

import android.net.Uri
import android.os.Parcelable

import com.cysania.alrarel2.di.components.DaggerServiceComponent
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.SupportFindStoreLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.WebViewLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountServicesSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountTariffSubscriptionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountTariffsSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesBonusesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesInternetLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesMinutesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesReorderLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesSMSLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareActivationServicesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareRecallLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareRefillLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareReorderLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareTariffSubscriptionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsNewLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsReadLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo.PromoCompanyLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.simagotchi.AccountSimagotchiProgressLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.simagotchi.AccountSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay.AutoPayAboutLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay.AutoPayListLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving.BankCardListLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.HomeEsimLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.HomeShakeAndWinSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.RefillGiftLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.HomeMyRewardsPrivilegesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.HomeMyRewardsRewardsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusOffersLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusRegistrationLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia.HomeEvnoRiaLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesActionWithNumberLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesCallsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesDigitalLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesHotProposalLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesInternationalLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesInternetLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesSmsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesTvVideoLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.HomeShopAccessoriesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.HomeShopGadgetsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.HomeShopSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.HomeShopSmartphonesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.HomeShopStarterPackagesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop.NoLoginHomeShopSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiProgressLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.tariffs.HomeTariffsSectionLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.profile.ProfileLineInfoLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsApplicationIdLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsLanguageLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsNotificationLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsSuperPasswordLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.simagotchi.SimagotchiInfoLinkHandler
import com.cysania.alrarel2.mvp.commons.AlrarelApp

/**
 * A concrete handler only has to supply the three abstract properties, because path matching and
 * opening are both done in this class.
 */
abstract class InAppLinkHandler : BaseLinkHandler() {

    /**
     * Compared with the incoming path by plain string equality in handlePath, so it must match
     * exactly. No trimming, case folding or query stripping is applied, so any such cleanup has to
     * happen before the lookup.
     */
    abstract val deeplinkPath: String
    /**
     * Passed unchanged to openScreen by openActivity. The property is read on every openActivity
     * call, so an override backed by a getter can build a fresh value each time.
     */
    abstract val intent: Parcelable
    /**
     * Declared for every handler but never read inside this class, so each concrete handler must
     * give a value that other code consumes.
     */
    abstract val openWithoutSummaryData: Boolean
    /**
     * Defaults to 0 for handlers that do not override it. Like openWithoutSummaryData, it is not
     * used inside this class.
     */
    open val delay: Int = 0

    /**
     * Every instance injects itself when it is constructed, so AlrarelApp.appComponent must
     * already exist before any handler is created. This includes the first access to the companion
     * lists below. Injection runs while the base class is being constructed, before the subclass's
     * own property initializers.
     */
    init {
        // A new component and a new ServiceModule are built for each instance. When both companion
        // lists are first initialized, this means 65 separate components are built, one per list
        // entry.
        DaggerServiceComponent.builder()
            .serviceModule(ServiceModule())
            .appComponent(AlrarelApp.appComponent)
            .build()
            .inject(this)
    }

    /**
     * The isOpening flag is ignored, so a handler matches or fails to match in the same way
     * whether or not the link is being opened.
     */
    override fun handlePath(
        path: String,
        isOpening: Boolean
    ): Boolean {
        // Example: with deeplinkPath "a/b", the path "a/b" matches, while "a/b/", "A/b" and
        // "a/b?x=1" all fail and the lookup moves on to the next handler.
        return deeplinkPath == path
    }

    /**
     * Does no path check of its own, so it opens whatever this handler's intent describes, even
     * when called on a handler that did not match the current link.
     */
    fun openActivity() {
        openScreen(intent)
    }

    /**
     * Both lists are built once and shared by every call. Each entry is a live, injected handler
     * instance rather than a class reference.
     */
    companion object {
        /**
         * Order matters because find returns the first handler whose path matches, so if two
         * entries shared a deeplinkPath, the earlier one would win. Several shop, eSIM, web view
         * and store handlers also appear in the unauthorized list as separate instances, each
         * injected on its own.
         */
        private val authorizedDeeplinkList: List<InAppLinkHandler> = listOf(
            AccountBalancesReorderLinkHandler(),
            AccountBalancesSectionLinkHandler(),
            AccountBalancesInternetLinkHandler(),
            AccountBalancesMinutesLinkHandler(),
            AccountBalancesSMSLinkHandler(),
            AccountBalancesBonusesLinkHandler(),
            AccountSimagotchiSimagotchiLinkHandler(),
            AccountSimagotchiProgressLinkHandler(),
            HomeSimagotchiSimagotchiLinkHandler(),
            HomeSimagotchiProgressLinkHandler(),
            AccountTariffsSectionLinkHandler(),
            AccountServicesSectionLinkHandler(),
            AccountNotificationsSectionLinkHandler(),
            AccountNotificationsNewLinkHandler(),
            AccountNotificationsReadLinkHandler(),
            AccountMobileCareReorderLinkHandler(),
            AccountMobileCareActivationServicesLinkHandler(),
            AccountMobileCareRecallLinkHandler(),
            AccountMobileCareRefillLinkHandler(),
            AccountMobileCareTariffSubscriptionLinkHandler(),
            AccountTariffSubscriptionLinkHandler(),
            HomeEsimLinkHandler(),
            HomeTariffsSectionLinkHandler(),
            HomeServicesSectionLinkHandler(),
            HomeServicesHotProposalLinkHandler(),
            HomeServicesInternetLinkHandler(),
            HomeServicesCallsLinkHandler(),
            HomeServicesDigitalLinkHandler(),
            HomeServicesTvVideoLinkHandler(),
            HomeServicesInternationalLinkHandler(),
            HomeServicesSmsLinkHandler(),
            HomeServicesActionWithNumberLinkHandler(),
            HomeShopSectionLinkHandler(),
            HomeShopSmartphonesLinkHandler(),
            HomeShopAccessoriesLinkHandler(),
            HomeShopGadgetsLinkHandler(),
            HomeShopStarterPackagesLinkHandler(),
            HomeMyRewardsRewardsLinkHandler(),
            HomeMyRewardsPrivilegesLinkHandler(),
            HomeShakeAndWinSectionLinkHandler(),
            SupportFindStoreLinkHandler(),
            SettingsSuperPasswordLinkHandler(),
            SettingsLanguageLinkHandler(),
            SettingsNotificationLinkHandler(),
            SettingsApplicationIdLinkHandler(),
            ProfileLineInfoLinkHandler(),
            WebViewLinkHandler(),
            AutoPayListLinkHandler(),
            AutoPayAboutLinkHandler(),
            BankCardListLinkHandler(),
            PromoCompanyLinkHandler(),
            SimagotchiInfoLinkHandler(),
            RefillGiftLinkHandler(),
            HomeEvnoRiaLinkHandler(),
            HomeMyRewardsPrivilegesCampusLinkHandler(),
            HomeMyRewardsPrivilegesCampusRegistrationLinkHandler(),
            HomeMyRewardsPrivilegesCampusOffersLinkHandler()
        )

        /**
         * Holds the handlers reachable without login, with NoLoginHomeShopSectionLinkHandler used
         * here in place of HomeShopSectionLinkHandler. A path known only to the authorized list
         * gets null from findUnAuthLinkHandler.
         */
        private val unauthorizedDeeplinkList: List<InAppLinkHandler> = listOf(
            NoLoginHomeShopSectionLinkHandler(),
            HomeShopSmartphonesLinkHandler(),
            HomeShopAccessoriesLinkHandler(),
            HomeShopGadgetsLinkHandler(),
            HomeShopStarterPackagesLinkHandler(),
            HomeEsimLinkHandler(),
            WebViewLinkHandler(),
            SupportFindStoreLinkHandler()
        )

        fun findAuthLinkHandler(deeplink: String): InAppLinkHandler? {
            // Linear scan over the 57 authorized entries, calling the one-argument form of
            // handlePath on each until one matches. Returns null if none does.
            return authorizedDeeplinkList.find { linkService ->
                linkService.handlePath(deeplink)
            }
        }

        fun findUnAuthLinkHandler(deeplink: String): InAppLinkHandler? {
            // Same scan over the eight unauthorized entries, stopping at the first match or
            // returning null.
            return unauthorizedDeeplinkList.find { linkService ->
                linkService.handlePath(deeplink)
            }
        }

        fun isUnauthorizedInAppLink(link: String): Boolean {
            val queryDeeplink = Uri.parse(link).getQueryParameter("app_link")
            // Null and empty values both skip the lookup, so a link without the parameter returns
            // false instead of searching for an empty path.
            if (queryDeeplink.isNullOrEmpty().not()) {
                // requireNotNull cannot throw here because the check above already excluded null.
                // It only gives the value a non-null type for the call.
                if (findUnAuthLinkHandler(requireNotNull(queryDeeplink)) != null) return true
            }
            // Reached when the parameter is missing or empty, or when no unauthorized handler
            // matches. Paths handled only by the authorized list also end here and return false.
            return false
        }
    }
}
