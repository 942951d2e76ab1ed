/*
 * Declares the app's shared compile-time constants as top-level `const val`s. They cover string
 * keys, status and action codes, theme and view-type numbers, language tags, service-group ids,
 * fixed links and external package ids. There are no functions, no mutable state and no required
 * call order. The compiler copies each `const val` into every place that uses it, so a value can
 * be used in annotations and `when` branches. Changing a value only reaches callers that are
 * recompiled with it. Several constants hold the same string or number under different names, so
 * code that compares values cannot tell those names apart.
 */
package com.cysania.alrarel2.mvp.commons

/**
 * `THEME` is a key whose stored value is one of the strings `THEME_LIGHT` or `THEME_DARK`. The int
 * codes below are a separate way of expressing the same choice.
 */
const val THEME = "theme"
const val THEME_LIGHT = "light"
const val THEME_DARK = "dark"
/**
 * The int theme codes use -1 to mean no theme and two distinct positive numbers for dark and
 * light. A `when` over an int can therefore tell all three cases apart without a null check.
 */
const val NO_THEME = -1
const val DARK_THEME = 3030
const val LIGHT_THEME = 3040

const val GO_TO_ALRAREL = 5001
const val WEB_VIEW_TITLE = "WEB_VIEW_TITLE"
const val WEB_VIEW_URL = "WEB_VIEW_URL"
const val WEB_VIEW_NO_LOGIN_USER = "WEB_VIEW_NO_LOGIN_USER"
const val WEB_VIEW_CODE = "WEB_VIEW_CODE"
const val IS_REAUTH = "isReAuth"
const val IS_NO_LOGIN = "isNoLogin"
const val IS_NEED_AUTHORIZATION = "isNeedAuthorization"
const val CURRENT_TARIFF_CODE = "CURRENT_TARIFF_CODE"
const val CURRENT_TARIFF_DATE = "CURRENT_TARIFF_DATE"
const val CURRENT_TARIFF_PERIOD = "CURRENT_TARIFF_PERIOD"
const val CURRENT_APPLICATION_KEY = "CURRENT_APPLICATION_KEY"
const val CURRENT_ROAMING_COUNTRY = "CURRENT_ROAMING_COUNTRY"
const val CURRENT_ACCESS_KEY_CODE = "CURRENT_ACCESS_KEY_CODE"
/**
 * Declared as an Int because 480000 is well below `Int.MAX_VALUE` (2147483647).
 */
const val MAX_VALUE_MIN = 480000
/**
 * The `L` suffix is needed because 500000000000 is larger than `Int.MAX_VALUE` (2147483647).
 * Without it the literal would not compile as an Int, so this constant is typed as a Long and
 * comparisons against it use Long arithmetic.
 */
const val MAX_VALUE_INTERNET = 500000000000L
const val TOKEN_STATE = "TOKEN_STATE"
const val SUBSCRIBER_ID = "SUBSCRIBER_ID"
const val WHO_MANAGE_DELETE = "WHO_MANAGE_DELETE"
const val SERVICE_FLAG = "SERVICE_FLAG"
const val WEB_VIEW_OPEN_LIST_OF_ACCOUNT = "WEB_VIEW_OPEN_LIST_OF_ACCOUNT"
const val TARIFF_FLAG = "TARIFF_FLAG"
const val USER_PASSWORD = "USER_PASSWORD"
const val ACTION = "action"
const val ACTION_TYPE = "action_type"
const val ACTION_PIN_PUK = "pin_puk"
const val ACTION_ABOUT_PHONE = "about"
const val ACTION_QR_CODE = "qr_code"
const val ACTION_FAQ = "faq"
const val ACTION_MY_ESIM = "my_esim"
/**
 * Each action here comes as a pair: an int `*_CODE` and a string name. Across all the pairs in
 * this file (0, 1, 3–21) no code appears twice, so either form identifies one action. A new action
 * needs a code not already taken.
 */
const val PAY_FOR_SERVICE_ACTION_CODE = 9
const val PAY_FOR_SERVICE_ACTION = "payForService"
const val CHECK_BALANCE_ACTION_CODE = 8
const val CHECK_BALANCE_ACTION = "checkBalance"
const val OPERATION_RESULT_ACTION_CODE = 7
const val OPERATION_RESULT_ACTION = "operationResult"
const val OPERATION_RESULT = "operation_result"
const val DIIA_ACTION_CODE = 6
const val DIIA_ACTION = "diia"
const val REORDER_ACTION_CODE = 5
const val REORDER_ACTION = "reorder"
const val DELETE_ACTION_CODE = 4
const val DELETE_ACTION = "delete"
const val ADD_SERVICE_ACTION_CODE = 3
const val ADD_SERVICE_ACTION = "addService"
const val INFO_ACTION_CODE = 1
const val INFO_ACTION = "info"
const val TOPUP_BONUSES_ACTION_CODE = 10
const val TOPUP_BONUSES_ACTION = "topUpBonuses"
const val TOPUP_ACTION_CODE = 0
const val TOPUP_ACTION = "topUp"
/**
 * The trailing slash lets a path be appended by plain string concatenation without adding a
 * separator.
 */
const val TOPUP_BASE_LINK = "https://oplata.carrier.example/"
const val OPLATA_LIGHT = "oplataLight"
const val BANK_CARD_EXPIRATION_ACTION_CODE = 12
const val BANK_CARD_EXPIRATION_ACTION = "expcard"
const val IS_SIGN_IN = "IS_SIGN_IN"
const val RATING_APP = "RATING_APP"
/**
 * These hold the same "Y" and "N" strings as `PUSH_YES` and `PUSH_NO`. `NO_GENDER_CODE` also
 * equals "N", so equality checks cannot tell these names apart.
 */
const val RESULT_YES = "Y"
const val RESULT_NO = "N"
/**
 * This is a date-time pattern where `MM` is month and `mm` is minute, and `HH` is a 24-hour clock.
 * Swapping the case of either pair changes what gets parsed or printed.
 */
const val DATE_DAY_MONTH_YEAR_HOUR_MINUTE_SECOND = "dd.MM.yyyy HH:mm:ss"
const val NOTIFICATION_TYPE = "notification_type"
const val NOTIFICATION_ACTION = "notification_action"
const val ERROR_RESULT = "error_result"
const val USER_CHANGES_BALANCES = "user_changed_balances"
const val CASHBACK_SCREEN = "cashback_screen"
const val GIFTS_SCREEN = "gifts_screen"
const val RULES_SCREEN = "rules"
const val CASHOUT_STEP_SCREEN = "cashout"
const val ADDITIONAL_CASHBACK_STEP_SCREEN = "additional_cashback"
const val GIFT_STEP_SCREEN = "gift"
const val CASHBACK_STEP_SCREEN = "cashback"
/**
 * Bare language codes. `LANGUAGE_EN`, `APP_LANGUAGE_EN` and `SYSTEM_LANGUAGE_EN` hold the same
 * "en", and `LANGUAGE_UK` and `APP_LANGUAGE_UA` the same "uk", so any of these names matches the
 * same stored value.
 */
const val EN = "en"
const val UK = "uk"
const val RU = "ru"
const val TURBO_SERVICE_JSON = "TURBO_SERVICE_CODE"
const val FREE_MIGRATION = "FREE_MIGRATION"
const val CHANNEL_ID = "firebase_playground_channel_id"
const val NOTIFICATION_ID = "notificationId"
const val APP_LANGUAGE = "APP_LANGUAGE"
const val NOTIFICATION_READ = "NOTIFICATION_READ"
const val NOTIFICATION_OTP = "notification_otp"
const val AUTO_PAY_ACTION_CODE = 20
const val AUTO_PAY_ACTION = "autopay_reminder"
const val AUTO_PAY_ACCOUNT = "autoPayAccount"
const val ANALYTICS_APP_CHECK = "app_check"
const val PHONE_NUMBER = "phoneNumber"
const val LINE_ACTIVATION_DATE = "LINE_ACTIVATION_DATE"
const val WIDGET_ID = "widgetId"
/**
 * Secret-word states are upper-case strings. Exact string comparison against them is
 * case-sensitive, so "changed" would not match `SECRET_WORD_CHANGED`. `SECRET_WORD_BLOCKED` equals
 * `RESULT_BLOCKED`.
 */
const val SECRET_WORD_CHANGED = "CHANGED"
const val SECRET_WORD_REMIND = "REMIND"
const val SECRET_WORD_EXISTED = "EXISTED"
const val SECRET_WORD_NEW = "NEW"
const val SECRET_WORD_BLOCKED = "BLOCKED"
const val USER_ID_BOOSTER = "USER_ID_BOOSTER"
const val TASK_ID_BOOSTER = "TASK_ID_BOOSTER"
const val DEVICE_ID_BOOSTER = "DEVICE_ID_BOOSTER"
const val SHORT_LINK_BOOSTER = "SHORT_LINK_BOOSTER"
const val APPWIDGET_ID = "APPWIDGET_ID"
const val BUFFER_UUID = "BUFFER_UUID"
const val SELECTED_PHONE = "selected_phone"
const val TEMP_NUMBER = "TEMP_NUMBER"
const val SELECTED_NAME = "selected_name"
const val READ_CONTACTS_PERMISSION_SHOWN = "readContactsPermissionShown"
const val LAST_CHARGES_REQUEST_MSISDN = "lastChargesRequestMsisdn"
const val LAST_CHARGES_REQUEST_LANGUAGE = "lastChargesRequestLanguage"
const val UUID = "ALRAREL_UUID"
const val MSISDN_SLAVE = "msisdnSlave"
const val THRESHOLD = "threshold"
const val SIM_IS_BLOCKING = "SIM_IS_BLOCKING"
const val SELECTED_WIDGET_TYPE = "selected_widget_type"
const val SELECTED_WIDGET_ID = "selected_widget_id"
const val USER_BALANCE = "USER_BALANCE"
const val USER_BONUS = "USER_BONUS"
const val IS_ONE_USER = "IS_ONE_USER"
/**
 * There is one key per widget size suffix, from 1X1 to 5X1. A sixth size would need both a
 * dark-theme key here and a matching `WIDGET_TRANSPARENCY_*` key.
 */
const val IS_DARK_THEME_1X1 = "IS_DARK_THEME_1X1"
const val IS_DARK_THEME_2X1 = "IS_DARK_THEME_2X1"
const val IS_DARK_THEME_3X1 = "IS_DARK_THEME_3X1"
const val IS_DARK_THEME_4X1 = "IS_DARK_THEME_4X1"
const val IS_DARK_THEME_5X1 = "IS_DARK_THEME_5X1"
const val ACCOUNT_MAIL = "ACCOUNT_MAIL"
const val ACCOUNT_GENDER = "ACCOUNT_GENDER"
const val ACCOUNT_BIRTHDAY = "ACCOUNT_BIRTHDAY"
const val ACCOUNT_NAME = "ACCOUNT_NAME"
const val ACCOUNT_NICKNAME = "ACCOUNT_NICK_NAME"
/**
 * Service-group ids are kept as strings, not ints, so they are compared with string equality, and
 * "01" would not match "1".
 */
const val VOICE_AND_SMS_GROUP_ID = "10"
const val TV_SERVICE_GROUP_ID = "9"
const val ENTERTAINMENT_GROUP_ID = "4"
const val FINANCES_GROUP_ID = "11"
const val INTERNATIONAL_GROUP_ID = "6"
const val SMS_GROUP_ID = "2"
const val TURBO_SERVICE_GROUP_ID = "7"
const val SIM_AND_NUMBER_GROUP_ID = "12"
const val VOICE_GROUP_ID = "3"
const val INTERNET_GROUP_ID = "1"
const val DIGITAL_GROUP_ID = "13"
/**
 * This `_NEW` set reuses many of the strings from the set above for different groups. For example,
 * "9" is `TV_SERVICE_GROUP_ID` above but `SUBSCRIPTION_SERVICES_LTS_GROUP_ID_NEW` here, and "7" is
 * both `TURBO_SERVICE_GROUP_ID` and `DIGITAL_GROUP_ID_NEW`. A bare id does not say which set it
 * belongs to.
 */
const val SUBSCRIPTION_SERVICES_LTS_GROUP_ID_NEW = "9"
const val TURBO_SERVICE_GROUP_ID_NEW = "8"
/**
 * This is the only negative id in the `_NEW` set, so it cannot clash with the non-negative ids in
 * either set. It does not equal `ALL_COLLAPSED`'s "-1".
 */
const val MOB_CARE_GROUP_ID_NEW = "-100"
const val ASSISTANT_GROUP_ID = "5"
const val DIGITAL_GROUP_ID_NEW = "7"
const val SIM_AND_NUMBER_GROUP_ID_NEW = "6"
const val FINANCES_GROUP_ID_NEW = "5"
const val INTERNATIONAL_GROUP_ID_NEW = "3"
const val ENTERTAINMENT_GROUP_ID_NEW = "4"
const val INTERNET_GROUP_ID_NEW = "1"
const val VOICE_AND_SMS_GROUP_ID_NEW = "2"
const val HOT_PROPOSAL_GROUP_ID = "0"
/**
 * A string sentinel, "-1", that sits alongside the group-id strings. It differs from every group
 * id defined in this file.
 */
const val ALL_COLLAPSED = "-1"
/**
 * The action pairs continue here with codes 13–19 and 21. `ACTIVATE_SERVICE_ACTION` below takes
 * 11. The string names use camelCase, apart from "detail", "oplata" and "none".
 */
const val DETAILS_CVM_ACTION = "detail"
const val DETAILS_CVM_ACTION_CODE = 13
const val OPLATA_CVM_ACTION = "oplata"
const val OPLATA_CVM_ACTION_CODE = 14
const val DEEPLINK_CVM_ACTION_CODE = 15
const val DEEPLINK_CVM_ACTION = "openDeeplink"
const val TARIFF_CVM_ACTION_CODE = 16
const val TARIFF_CVM_ACTION = "openTariff"
const val SERVICE_CVM_ACTION = "openService"
const val SERVICE_CVM_ACTION_CODE = 17
const val NONE_CVM_ACTION = "none"
const val NONE_CVM_ACTION_CODE = 18
const val NO_INTEREST_CVM_ACTION = "noInterest"
const val NO_INTEREST_CVM_ACTION_CODE = 19
const val OPEN_LINK_CVM_ACTION = "openLink"
const val OPEN_LINK_ACTION_CODE = 21
const val ACTIVATE_SERVICE_ACTION = "activateService"
const val ACTIVATE_SERVICE_ACTION_CODE = 11
const val NAME = "name"
/**
 * The country prefix is stored as digits without a leading plus, so "380" plus the remaining
 * digits gives the full number string.
 */
const val PHONE_PREFIX_UA = "380"
const val OPEN_URL_KEY = "openURL"
/**
 * These are integer view-type numbers. Names that contain NO take values from 5000 to 5007, and
 * the other names are spread over 1999 and the 2000, 3000 and 4000 ranges. A new type should use a
 * number not already listed so it can be told apart.
 */
const val MY_BALANCE_HOLDER = 3001
const val TARIFF_NO_LEGO = 5003
const val SERVICES_NO_HOLDER = 5004
const val APPLICATIONS_NO_HOLDER = 5007
const val MY_ROAMING_HOLDER = 3015
const val NOTIFICATION_HOLDER = 3011
const val BALANCES_HOLDER = 1999
const val TARIFFS_HOLDER = 2002
const val SERVICES_HOLDER = 2003
const val ROAMING_HOLDER = 2004
const val REMAINING_USAGE_HOLDER = 2005
const val DEVICE_HOLDER = 2005
const val DEVICE_NO_HOLDER = 5005
const val TARIFFS_NO_HOLDER = 5002
const val MOBILE_MINUTES_HOLDER = 3002
const val MOBILE_CARE_HOLDER = 3012
const val INTERNATIONAL_HOLDER = 3005
const val MY_LINE_INFO_HOLDER = 3013
const val SMS_MMS_HOLDER = 3004
const val INTERNET_HOLDER = 3003
const val PAYMENTS_AND_CHARGES_HOLDER = 3006
const val APPLICATIONS_HOLDER = 2007
const val SHAKE_HOLDER = 2006
const val SHAKE_NO_HOLDER = 5006
const val GIFTS_HOLDER = 2008
const val MYTARIFF_HOLDER = 3008
const val MYSERVICES_HOLDER = 3010
const val SIMAGOTCHI_HOLDER = 3009
/**
 * There is a separate collapsed number for each range: 2000, 3000 and 4000, plus 3014 for
 * notifications. A collapsed header is therefore distinguishable from the expanded types within
 * its range.
 */
const val COLLAPSED_HOLDER_SUPP = 4000
const val COLLAPSED_HOLDER_ACC = 3000
const val COLLAPSED_HOLDER = 2000
const val COLLAPSED_NOTIFICATION_HOLDER = 3014
const val CONTACT_US_HOLDER = 4009
const val SEND_FEEDBACK_HOLDER = 4010
const val COLLAPSE_NO_HOLDER = 5000
const val LAST_ALRAREL_ID = "LAST_ALRAREL_ID"
/**
 * This is a scheme with its "://" separator already included, so a host or path is appended
 * directly by concatenation.
 */
const val DEEP_LINK = "alrarel://"
const val PUSH_TYPE = "pushType"
const val STANDARD_PUSH_TYPE = "standard_push"
const val FIRST_TIME_LAUNCH = "FIRST_TIME_LAUNCH"
const val IS_EDITABLE = "isEditable"
const val ACCESS_GROUP = "ACCESS_GROUP"
const val WIDGET_TRANSPARENCY_1X1 = "WIDGET_TRANSPARENCY_1X1"
const val WIDGET_TRANSPARENCY_2X1 = "WIDGET_TRANSPARENCY_2X1"
const val WIDGET_TRANSPARENCY_3X1 = "WIDGET_TRANSPARENCY_3X1"
const val WIDGET_TRANSPARENCY_4X1 = "WIDGET_TRANSPARENCY_4X1"
const val WIDGET_TRANSPARENCY_5X1 = "WIDGET_TRANSPARENCY_5X1"
const val ACCOUNT_API_REPOSITORY = "AccountApiRepository"
const val HOME_API_REPOSITORY = "HomeApiRepository"
const val LAST_DISTRICT_NAME = "LAST_DISTRICT_NAME"
const val LAST_LAT = "LAST_LAT"
const val LAST_LNG = "LAST_LNG"
/**
 * Request codes are small positive ints, so they fit in Android's lower 16 bits. Each is distinct
 * (1010, 1011, 1012 and 25), so the result callback can tell which request it is receiving.
 */
const val REQUEST_CODE_PHONE_BOOK = 1010
const val REQUEST_CODE_LOCATION = 1011
const val REQUEST_CODE_WIDGET_BALANCES = 1012
const val LAST_LOCATION_NAME = "LAST_LOCATION_NAME"
const val WIDGET_THEME = "WIDGET_THEME"
const val WIDGET_TRANSPARENCY = "WIDGET_TRANSPARENCY"
const val WIDGET_TYPE = "widgetType"
const val USER_PHONE_NUMBER = "USER_PHONE_NUMBER"
const val USER_LANGUAGE = "USER_LANGUAGE"
const val USER_IS_LOGIN = "USER_IS_LOGIN"
const val REGISTRATION_TYPE_MOBILE = "mobileRegistration"
const val REGISTRATION_TYPE_PUSH = "pushRegistration"
const val TOKEN_REFRESHING = "token_refreshing"
const val OLD_FCM_TOKEN = "OldFcmToken"
const val NEW_FCM_TOKEN = "NewFcmToken"
const val FCM_TOKEN_SEND = "FcmTokenSend"
const val THRESHOLD_SERVICE = "threshold_service"
const val FIRST_APP_LAUNCH = "FIRST_APP_LAUNCH"
const val WIDGET_SELECTED_BALANCES = "WIDGET_SELECTED_BALANCES"
const val MOBILE_CARE_CASHBACK_PROMO_AVAILABLE = "MOBILE_CARE_CASHBACK_PROMO_AVAILABLE"
const val MOBILE_CARE_CASHBACK_PROMO_SIZE = "MOBILE_CARE_CASHBACK_PROMO_SIZE"
const val CASHBACK_PROMO_AVAILABLE = "CASHBACK_PROMO_AVAILABLE"
const val CARD_EXPIRED_FLOW = "cardExpiredFlow"
const val SIMAGOTCHI_ENABLED = "simagotchiEnabled"
const val SHAKE_AND_WIN_ENABLED = "shakeAndWinEnabled"
const val LANG_SYSTEM_SERVICE = "systemServiceLang"
const val ONBOARDING_MULTI_ACCOUNTS = "ONBOARDING_MULTI_ACCOUNTS"
const val TWO_STEP_VERIFICATION_IS_SHOWN = "TWO_STEP_VERIFICATION_IS_SHOWN"
const val ONBOARDING_MIGRATION_MULTI_ACCOUNTS = "ONBOARDING_MIGRATION_MULTI_ACCOUNTS"
const val OFFER_ACTIVATION_ABILITY = "OFFER_ACTIVATION_ABILITY"
const val POSSIBILITY_DIYA_IDENTIFICATION = "POSSIBILITY_DIYA_IDENTIFICATION"
const val POSSIBILITY_DIYA_REGISTRATION = "POSSIBILITY_DIYA_REGISTRATION"
const val ESIM = "ESIM"
const val MASTER_TOKEN = "MASTER_TOKEN"
const val MASTER_PHONE_NUMBER = "MASTER_PHONE_NUMBER"
const val TEMPORARY_ESIM = "temporary_e_sim"
const val APP_LANGUAGE_UA = "uk"
const val APP_LANGUAGE_EN = "en"
const val SYSTEM_LANGUAGE_UA = "ug"
const val SYSTEM_LANGUAGE_EN = "en"
/**
 * These are language tags in the language-region form, the format used in an HTTP
 * `Accept-Language` header. The bare codes above have no region part.
 */
const val ACCEPT_LANGUAGE_UK = "uk-UA"
const val ACCEPT_LANGUAGE_EN = "en-US"
/**
 * The start ends with a slash and the end begins with one. Concatenating start + segment + end
 * gives exactly one separator on each side of the segment.
 */
const val SIMAGOTCHI_LINK_START = "https://carrier.example/"
const val SIMAGOTCHI_LINK_END = "/simagochi"
const val OPEN_SETTINGS_FROM_ACCOUNTS = "OPEN_SETTINGS_FROM_ACCOUNTS"
const val SIMAGOCHI_REGISTRATION_LINK = "http://s.carrier.example/mlsimagot"
const val SIMAGOTCHI_REGISTERED = "SIMAGOTCHI_REGISTERED"
const val CREDIT_PRODUCT = "CREDIT_PRODUCT"
const val MONTH_SELECTED = "MONTH_SELECTED"
/**
 * The number of months in a year, used where a count of months is needed.
 */
const val YEAR_MONTH = 12
const val ADD_USER = "add_user"
const val IS_CURRENT_USER = "IS_CURRENT_USER"
const val IS_ACCOUNT_ADDED = "IS_ACCOUNT_ADDED"
const val IS_CALL_ME_BACK = "IS_CALL_ME_BACK"
/**
 * `MESSENGER_PACKAGE` and `FB_MESSENGER` hold the same package id, so both names refer to the same
 * app.
 */
const val MESSENGER_PACKAGE = "com.facebook.orca"
const val FB_MESSENGER = "com.facebook.orca"
const val WHATSAPP_PACKAGE = "com.whatsapp"
const val TELEGRAM_PACKAGE = "org.telegram.messenger"
/**
 * Any string starting with `TELEGRAM_URI_PREFIX` also starts with `TELEGRAM_SHORT_URI_PREFIX`. A
 * `startsWith` test on the short prefix therefore matches both forms, and the long one must be
 * tested first if the two forms are to be told apart.
 */
const val TELEGRAM_SHORT_URI_PREFIX = "tg:"
const val TELEGRAM_URI_PREFIX = "tg://"
const val TELEGRAM_WEB_URL_PREFIX = "https://t.me/"
const val TWITTER_PACKAGE = "com.twitter.android"
const val LINKEDIN_PACKAGE = "com.linkedin.android"
const val VIBER_PACKAGE = "com.viber.voip"
const val INSTAGRAM_PACKAGE = "com.instagram.android"
const val FACEBOOK_PACKAGE = "com.facebook.katana"
const val YOUTUBE_PACKAGE = "com.google.android.youtube"
const val GNCPLAY_APP_PACKAGE = "com.turkcell.gncplay"
const val AKILLIDEPO_APP_PACKAGE = "tr.com.turkcell.akillidepo"
const val CVM_PARAMS_VALUE = "cvm_params_value"
const val CVM_IN_APP = "CVM_inapp"
const val CVM_PUSH = "CVM_push"
/**
 * Three distinct ints, 0, 1 and 2. Adding a fourth value means picking an int not already used
 * here.
 */
const val MESSAGE_POSITION = 0
const val MESSAGE_GIFT_ANIMATE = 1
const val MESSAGE_GIFT_GENERATE = 2
const val IN_APP_ARG = "IN_APP_ARG"
const val IN_APP_PERMITTED = "IN_APP_PERMITTED"
const val NOTIFICATION_PERMITTED = "NOTIFICATION_PERMITTED"
const val MOBILE_CARE_LINK_EN = "https://s.carrier.example/m_care"
const val MOBILE_CARE_LINK_UA = "https://s.carrier.example/m_turbota"
const val WIDGET_SECTION_COUNT = "WIDGET_SECTION_COUNT"
const val SERVICE_TYPE = "serviceType"
/**
 * Service states are lower-case strings, so a value arriving in another case will not match them.
 */
const val INACTIVE = "inactive"
const val ACTIVE = "active"
const val GRACE = "grace"
const val CONTRACT_USER = "CONTRACT_USER"
const val REMEMBER_ME = "REMEMBER_ME"
const val HIERARCHY_TYPE = "HIERARCHY_TYPE"
const val FROM_MASTER = "FROM_MASTER"
const val BACK_WV = "BACK_WV"
const val MANAGE_SERVICE = "manage_service"
const val ACTION_INSTALL_ESIM = "install_esim"
const val NO_MONEY_SERVICE = "nomoney_service"
const val UPCOMING_PAYMENT = "service_upcoming_payment"
const val REMINDER = "reminder"
const val PREPROCESSING = "preprocessing"
/**
 * Result statuses are upper-case strings. `RESULT_BLOCKED` holds the same "BLOCKED" as
 * `SECRET_WORD_BLOCKED`, so a comparison cannot tell these two names apart.
 */
const val RESULT_SUCCESS = "SUCCESS"
const val RESULT_NOT_FOUND = "NOT_FOUND"
const val RESULT_BLOCKED = "BLOCKED"
const val RESULT_ALREADY_IN_THIS_STATE = "ALREADY_IN_THIS_STATE"
const val RESULT_WRONG = "WRONG"
const val FROM_WIDGET = "FROM_WIDGET"
const val ALRAREL_PACKAGE = "com.life.my"
const val PROTECT_MOBILE_PACKAGE = "ua.alrarel.pm"
const val ALRAREL_MAGAZINES_APP_PACKAGE = "ua.alrarel.magazines.android"
const val ALRAREL_SCREEN_APP_PACKAGE = "dev.screen.protection"
const val ALRAREL_MUSIC_APP_PACKAGE = "ua.alrarel.music"
/**
 * Three state strings sharing the "lbn_" prefix. Only an exact match selects one of them.
 */
const val LBN_ACTIVE = "lbn_active"
const val LBN_INACTIVE = "lbn_inactive"
const val LBN_UNAVAILABLE = "lbn_unavailable"
const val TARIFF_SUBS_GIFT = "TARIFF_SUBS_GIFT"
const val TARIFF_SUBS_FOR_OTHERS = "TARIFF_SUBS_FOR_OTHERS"
const val TARIFF_SUBS_FOR_YOURSELF = "TARIFF_SUBS_FOR_YOURSELF"
const val TARIFF_SUBS_IMAGE = "TARIFF_SUBS_IMAGE"
/**
 * Single-letter gender codes. "N" is also the value of `RESULT_NO` and `PUSH_NO`.
 */
const val MALE_CODE = "M"
const val FEMALE_CODE = "F"
const val NO_GENDER_CODE = "N"
const val OS_TYPE = "ANDROID"
const val SERVICE_CODE = "serviceCode"
const val LANGUAGE_UK = "uk"
const val LANGUAGE_EN = "en"
const val LANGUAGE_RU = "ru"
const val LANGUAGE_CHANGE = "LANGUAGE_CHANGE"
const val VERSION_BUILD = "VERSION_BUILD"
const val DEVICE_LANGUAGE = "DEVICE_LANGUAGE"
const val KEY_SIM_TYPE = "KEY_SIM_TYPE"
const val KEY_PHONE_NETWORK_TYPE = "KEY_PHONE_NETWORK_TYPE"
/**
 * Activation flags are the strings "0" and "1", not ints. Comparing them with the numbers 0 or 1
 * will never match.
 */
const val ACTION_DEACTIVATE = "0"
const val ACTION_ACTIVATE = "1"
const val DATA_COLLECTION_NAME = "DATA_COLLECTION_NAME"
const val WIDGET_SETTINGS = "WIDGET_SETTINGS"
const val IS_NEED_AUTH = "is_need_auth"
const val TYPE_SCREEN = "type"
const val PUSH_YES = "Y"
const val PUSH_NO = "N"
const val SHOULD_UPDATE_USER_DATA = "shouldUpdateUserData"
/**
 * Menu item ids come in two independent sets. Values 1 and 2 appear in both, so an id only has
 * meaning within its own menu.
 */
const val ITEM_MENU_PRIVACY_POLICY = 0
const val ITEM_MENU_TERMS_OF_USE = 1
const val ITEM_MENU_APP_VERSION = 2
const val ITEM_SETTING_MENU_UPDATE_PROFILE = 1
const val ITEM_SETTINGS_MENU_CHANGE_THEME = 2
const val ITEM_SETTINGS_MENU_LANGUAGES = 3
const val ITEM_SETTINGS_MENU_NOTIFICATIONS = 4
const val ITEM_SETTING_MENU_SEND_FEEDBACK = 5
const val ITEM_SETTING_MENU_ABOUT_APP = 6
const val ITEM_SETTING_MENU_APP_SECURITY = 7
/**
 * This settings item uses 20, a number outside the 1–7 run of the other settings items.
 */
const val ITEM_SETTING_MENU_BALANCES_SETTINGS = 20
const val SHOULD_OPEN_SHAKE_AND_WIN = "shouldOpenShakeAndWin"
const val SHOULD_OPEN_AUTO_PAY = "shouldOpenAutoPay"
const val SIMAGOTCHI_RULE_FLOW = "simagotchiRuleFlow"
const val LOCATION_REQUEST_CODE = 25
const val REFERRAL_NOTIFICATION_TYPE = "referral_bonus_granted"
const val REFERRAL_SHOW_TIME = "REFERRAL_SHOW_TIME"
const val NOTIFICATION_CODE = "notification_code"
const val REORDER_FOR_YOURSELF_ABILITY = "REORDER_ABILITY"
const val REORDER_FOR_OTHERS_ABILITY = "REORDER_OTHERS_ABILITY"
const val TYPE = "type"
const val TITLE = "titleURL"
const val LAST_ASKING_UPDATE_APP = "LAST_ASKING_UPDATE_APP"
const val CHARGES_LAST_BACKEND_UPDATE = "chargesLastBackendUpdate"
const val BALANCES_CHANGED = "balancesChanged"
/**
 * A format key that takes two `%s` arguments. For example,
 * `String.format(CHARGES_CATEGORY_UPDATED_COUNTER, "A", "B")` gives
 * "chargesCategoryUpdatedCounter_A_B", a separate key for each pair of arguments. Passing fewer
 * than two arguments throws a `MissingFormatArgumentException`.
 */
const val CHARGES_CATEGORY_UPDATED_COUNTER = "chargesCategoryUpdatedCounter_%s_%s"
const val CHARGES_SWIPE_COUNTER = "chargesSwipeCounter"
const val CHARGES_SWIPE_LAST_UPDATE_TIME = "chargesSwipeLastUpdateTime"
/**
 * A key name whose string is the same as its identifier, following the upper-case pattern of most
 * key constants in this file.
 */
const val USER_TOKEN = "USER_TOKEN"
