package com.cysania.alrarel2.domain.deeplinks

object AppLinks {

    //region Deeplinks
    const val APP_LINK_SCHEME_1 = "app"
    const val APP_LINK_SCHEME_2 = "mylifecell"
    /**
     * Unlike the two entries above, this is a full https prefix ending in a slash, not a scheme;
     * APP_DIIA further down begins with this same text.
     */
    const val APP_LINK_SCHEME_3 = "https://www.alrarel.ua/"

    /**
     * A host address with no trailing slash or path, so any path appended to it needs its own
     * leading slash.
     */
    const val APP_LINK_URL = "https://j9my2.app.goo.gl"
    //endregion

    //region DeepLinks
    const val DETAILS_PROFILE = "mylifecell://app/deeplinks/details/profile"
    const val DETAILS_PROFILE_LINE_INFO = "mylifecell://app/deeplinks/details/profile/lineInformation"
    const val PROMO_COMPANY = "mylifecell://app/deeplinks/main/home/promoCompany"
    const val BUY_ESIM = "mylifecell://app/deeplinks/main/buyEsim"
    const val TOP_UP_BLOCK = "mylifecell://app/deeplinks/main/details/topUpBlock"
    /**
     * The last path segment does not repeat the constant name; only the segment text, not the
     * name, is what an incoming link must equal.
     */
    const val ADD_FUNDS = "mylifecell://app/deeplinks/main/details/dodatkoviGroshi"
    const val CREDIT_MONEY = "mylifecell://app/deeplinks/main/details/creditMoney"
    const val MULTI_SIM = "mylifecell://app/deeplinks/main/details/multiSim"
    const val BANK_CARD_LIST = "mylifecell://app/deeplinks/main/details/bankCards"
    const val AUTO_PAY_LIST = "mylifecell://app/deeplinks/main/details/autoPayments"
    const val AUTO_PAY_ABOUT = "mylifecell://app/deeplinks/main/details/termsAndConditionsAutopay"
    //endregion DeepLinks
    const val RLAH_COUNTRY_TARIFFS = "mylifecell://app/home/myRoamingDetails/roamingTariff"
    /**
     * This link is a text prefix of the four settings links that follow it, so prefix-based
     * matching must test those longer links first.
     */
    const val DETAILS_SETTINGS = "mylifecell://app/deeplinks/details/settings"
    const val DETAILS_SETTINGS_LANGUAGE = "mylifecell://app/deeplinks/details/settings/language"
    const val DETAILS_SETTINGS_BIOMETRIC = "mylifecell://app/deeplinks/details/settings/biometric"
    const val DETAILS_SETTINGS_APPLICATION_ID = "mylifecell://app/deeplinks/details/settings/applicationId"
    const val DETAILS_SETTINGS_NOTIFICATION = "mylifecell://app/deeplinks/details/settings/notifications"
    /**
     * This path lies under profile/settings, uses snake_case segments and has no deeplinks
     * segment, so it shares no prefix with DETAILS_SETTINGS_NOTIFICATION despite the similar name.
     */
    const val DETAILS_SETTINGS_NOTIFICATION_ROAMING = "mylifecell://app/profile/settings/manage_notification/sms_roaming"
    /**
     * The home/section and account/section groups reuse the same last segments (tariffs,
     * services), so only the home or account segment tells a pair of them apart.
     */
    const val MAIN_HOME_SECTION_TARIFFS = "mylifecell://app/deeplinks/main/home/section/tariffs"
    const val MAIN_HOME_SECTION_SERVICES = "mylifecell://app/deeplinks/main/home/section/services"
    const val MAIN_HOME_SECTION_SHOP = "mylifecell://app/deeplinks/main/home/section/shop"
    const val MAIN_HOME_SECTION_SHAKE_WIN = "mylifecell://app/deeplinks/main/home/section/shakeWin"
    const val MAIN_ACCOUNT_SECTION_TARIFFS = "mylifecell://app/deeplinks/main/account/section/tariffs"
    const val MAIN_ACCOUNT_SECTION_BALANCES = "mylifecell://app/deeplinks/main/account/section/balances"
    const val MAIN_ACCOUNT_SECTION_SERVICES = "mylifecell://app/deeplinks/main/account/section/services"
    const val MAIN_ACCOUNT_SECTION_NOTIFICATION = "mylifecell://app/deeplinks/main/account/section/notifications"
    const val MAIN_SUPPORT_DETAILS_FIND_STORE = "mylifecell://app/deeplinks/main/support/details/findStore"
    const val MAIN_ACCOUNT_DETAILS_TARIFFS_TARIFF_SUBSCRIPTION = "mylifecell://app/deeplinks/main/account/details/tariffs/tariffSubscription"
    /**
     * As with ADD_FUNDS, the last segment differs from the constant name, and only the segment
     * text takes part in matching.
     */
    const val MAIN_HOME_PAYMENTS_AND_CHARGES= "mylifecell://app/deeplinks/main/home/evnoRia"
    const val MAIN_HOME_DETAILS_TARIFFS = "mylifecell://app/deeplinks/main/home/details/tariffs"
    const val MAIN_HOME_DETAILS_ESIM = "mylifecell://app/deeplinks/main/home/details/esim"
    const val MAIN_HOME_DETAILS_SERVICES_SMS = "mylifecell://app/deeplinks/main/home/details/services/sms"
    const val MAIN_HOME_DETAILS_SERVICES_INTERNATIONAL = "mylifecell://app/deeplinks/main/home/details/services/international"
    /**
     * The constant name has a VOWIFI part, but the path ends at voLTE, and only that path text has
     * to match.
     */
    const val MAIN_HOME_DETAILS_SERVICES_DIGITAL_SERVICES_VOLTE_VOWIFI = "mylifecell://app/deeplinks/main/home/details/services/digitalServices/voLTE"
    const val MAIN_HOME_DETAILS_SERVICES_DIGITAL = "mylifecell://app/deeplinks/main/home/details/services/digital"
    const val MAIN_HOME_DETAILS_SERVICES_INTERNET = "mylifecell://app/deeplinks/main/home/details/services/internet"
    const val MAIN_HOME_DETAILS_SERVICES_HOT_PROPOSALS = "mylifecell://app/deeplinks/main/home/details/services/hotProposals"
    const val MAIN_HOME_DETAILS_SERVICES_CALLS = "mylifecell://app/deeplinks/main/home/details/services/calls"
    const val MAIN_HOME_DETAILS_SERVICES_TV_VIDEO = "mylifecell://app/deeplinks/main/home/details/services/tvVideo"
    const val MAIN_HOME_DETAILS_SERVICES_ACTION_WITH_NUMBER = "mylifecell://app/deeplinks/main/home/details/services/actionsWithNumber"
    const val MAIN_HOME_DETAILS_MY_REWARDS_PRIVILEGES = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges"
    const val MAIN_HOME_DETAILS_MY_REWARDS_REWARDS = "mylifecell://app/deeplinks/main/home/details/myRewards/rewards"
    const val MAIN_HOME_DETAILS_SHOP_STARTER_PACKAGES = "mylifecell://app/deeplinks/main/home/details/shop/starterPackages"
    const val MAIN_HOME_DETAILS_SHOP_GADGETS = "mylifecell://app/deeplinks/main/home/details/shop/gadgets"
    const val MAIN_HOME_DETAILS_SHOP_SMARTPHONES = "mylifecell://app/deeplinks/main/home/details/shop/smartphones"
    const val MAIN_HOME_DETAILS_SHOP_ACCESSORIES = "mylifecell://app/deeplinks/main/home/details/shop/accessories"

    /**
     * These two links use snake_case segments and no deeplinks segment, the same shape as
     * MY_REWARDS and MOB_CARE further down.
     */
    const val ACCOUNT_MY_TARIFF = "mylifecell://app/main/account/my_tariff"
    const val MAIN_ACCOUNT_BALANCES = "mylifecell://app/main/account/reorder_balance"
    /**
     * The balances links share the .../details/balances/ stem and differ only in their last
     * segment. MAIN_ACCOUNT_BALANCES above is a different path despite its similar name.
     */
    const val MAIN_ACCOUNT_DETAILS_BALANCES_BONUSES = "mylifecell://app/deeplinks/main/account/details/balances/bonuses"
    const val MAIN_ACCOUNT_DETAILS_BALANCES_INTERNET = "mylifecell://app/deeplinks/main/account/details/balances/internet"
    const val MAIN_ACCOUNT_DETAILS_BALANCES_MINUTES = "mylifecell://app/deeplinks/main/account/details/balances/minutes"
    const val MAIN_ACCOUNT_DETAILS_BALANCES_REORDER = "mylifecell://app/deeplinks/main/account/details/balances/reorder"
    const val MAIN_ACCOUNT_DETAILS_BALANCES_SMS = "mylifecell://app/deeplinks/main/account/details/balances/sms"
    /**
     * This link is a text prefix of every MAIN_ACCOUNT_DETAILS_MOBILE_CARE_* link below, so prefix
     * matching needs the longer links tested first.
     */
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE = "mylifecell://app/deeplinks/main/account/details/mobileCare"
    const val MY_REWARDS = "mylifecell://app/main/home/my_rewards"
    const val MAIN_HOME_DETAILS_SIMAGOTCHI_SIMAGOTCHI = "mylifecell://app/deeplinks/main/home/details/simagotchi/simagotchi"
    const val MAIN_HOME_DETAILS_SIMAGOTCHI_PROGRESS = "mylifecell://app/deeplinks/main/home/details/simagotchi/progress"
    /**
     * This link sits directly under main, not under home/details or account/details like the other
     * simagotchi links.
     */
    const val SIMAGOTCHI_RULE = "mylifecell://app/deeplinks/main/simagotchi/rule"

    const val MAIN_ACCOUNT_DETAILS_SIMAGOTCHI_SIMAGOTCHI = "mylifecell://app/deeplinks/main/account/details/simagotchi/simagotchi"
    const val MAIN_ACCOUNT_DETAILS_NOTIFICATION_NEW = "mylifecell://app/deeplinks/main/account/details/notifications/new"
    const val MAIN_ACCOUNT_DETAILS_NOTIFICATION_READ = "mylifecell://app/deeplinks/main/account/details/notifications/read"
    /**
     * This is the longest path here, with camelCase segments and digits, and it must match
     * character for character.
     */
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_ACTIVATE_SERVICES_DIGITAL_SERVICES_PLATINUM_SERVICE = "mylifecell://app/deeplinks/main/account/details/mobileCare/activateServicesForOtherSubscriber/digitalServices/platinumServiceFor365Days"
    const val MAIN_ACCOUNT_DETAILS_SIMAGOTCHI_PROGRESS = "mylifecell://app/deeplinks/main/account/details/simagotchi/progress"
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_TARIFF_SUBSCRIPTION = "mylifecell://app/deeplinks/main/account/details/mobileCare/tariffSubscription"
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_RECALL = "mylifecell://app/deeplinks/main/account/details/mobileCare/recall"
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_REFILL = "mylifecell://app/deeplinks/main/account/details/mobileCare/refill"
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_REORDER = "mylifecell://app/deeplinks/main/account/details/mobileCare/reorder"
    const val MAIN_ACCOUNT_DETAILS_MOBILE_CARE_ACTIVATION_SERVICE = "mylifecell://app/deeplinks/main/account/details/mobileCare/activationServices"


    /**
     * The & lies inside the path, not in a query string, so under RFC 3986 it stays part of the
     * last path segment when the link is parsed.
     */
    const val SHAKE_AND_WIN = "app://www.alrarel.ua/shake&win"
    const val REFILL_GIFT_APP_LINK = "app://www.alrarel.ua/campaignRefill"
    const val REFILL_GIFT_APP_LINK_2 = "mylifecell://app/deeplinks/main/home/campaignRefill"
    /**
     * This link shares no prefix with the mobileCare deeplinks above, since it uses snake_case
     * mob_care and has no deeplinks segment.
     */
    const val MOB_CARE = "mylifecell://app/mob_care"
    const val MOB_CARE_GIFTS_POOL = "app://www.alrarel.ua/gifts_pool/mob_care"
    const val SELF_REORDER = "app://www.alrarel.ua/gifts_pool/self_reorder"
    const val MOB_CARE_MULTI_ACC_ORDER_MINUTES = "app://www.alrarel.ua/multi_acc/mob_care/order_minutes"
    const val MOB_CARE_MULTI_ACC_ORDER_INTERNET = "app://www.alrarel.ua/multi_acc/mob_care/order_internet"
    const val MOB_CARE_MULTI_ACC_ORDER_SMS = "app://www.alrarel.ua/multi_acc/mob_care/order_sms"
    const val MOB_CARE_MULTI_ACC_ORDER_SERVICES = "app://www.alrarel.ua/multi_acc/mob_care/order_services"
    const val MOB_CARE_MULTI_ACC_ORDER_DIGITAL = "app://www.alrarel.ua/multi_acc/mob_care/order_digital"

    const val REFERRAL = "mylifecell://app/deeplinks/main/referral"

    /**
     * This link equals APP_LINK_SCHEME_3 followed by app/diia but is written out in full, so a
     * change to that prefix does not carry over here.
     */
    const val APP_DIIA = "https://www.alrarel.ua/app/diia"

    //region Simagotchi
    const val SIMAGOTCHI = "app://www.alrarel.ua/simagotchi"
    const val SIMAGOTCHI_GIFTS = "app://www.alrarel.ua/simagotchi/gifts"
    //endregion Simagotchi
}
