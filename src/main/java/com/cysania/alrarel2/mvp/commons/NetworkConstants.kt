/*
 * Holds top-level constants for the network layer: request action names and path fragments as
 * strings, numeric result codes as Ints, header and parameter names, and timeout lengths. Nothing
 * here has behaviour. Each one is a const val, so its value is inlined at compile time wherever it
 * is used. Any module that references a changed value must be recompiled to see the change.
 * Constants are grouped under feature comments, but the codes and actions for one feature are
 * sometimes spread across several groups.
 */
package com.cysania.alrarel2.mvp.commons

// URL Actions
const val GET_VOLIA_BUNDLE = "getVoliaBundle"
/**
 * Every Int result code in this file is negative except SUCCESSFULY_PERFORMED, which is 0. No two
 * codes share a value, so a when over them never has overlapping branches.
 */
const val SUPERPASS_CHECKING_FAILED = -7
const val BLOCKED_OTP_ESIM = -98
const val SSO_LOGOUT_CODE = -99
const val SUPERPASS_BLOCKED = -10
const val CHANGE_LANGUAGES = "changeLanguage"
/**
 * The header name is lowercase; HTTP header names match case-insensitively, so this names the same
 * header as any other casing.
 */
const val USER_AGENT_HEADER = "user-agent"
const val NEXT_FEE_CHARGING_DATE = "NEXT_FEE_CHARGING_DATE"

/**
 * Unlike the bare method names around them, these values are paths: the first starts with a slash
 * and the second contains one. Keep that form when editing.
 */
const val RECOMMENDED_OFFERS = "/mobile/getRecommendedServices"
const val TOP_UP_OFFERS = "webSite/oplataOffers"

const val NOT_ENOUGH_BALANCE_INDEX = -87

//v2
const val CHECK_CONDITIONS = "v2/checkConditionsForRP"

const val ACCESS_KEY_CODE_PROD = "7"
const val APPLICATION_KEY_PROD = "YOUR_APPLICATION_KEY"

/**
 * Together with INVALID_PARAMETERS_LIST (-3), declared further down, these fill the run -1 to -6
 * with no gaps.
 */
const val INTERNAL_ERROR = -2
const val METHOD_INVOCATION_TIMEOUT = -1
const val VENDOR_AUTHORIZATION_FAILED = -4
const val VENDOR_ACCESS_KEY_EXPIRED = -5
const val VENDOR_AUTHENTICATION_FAILED = -6
const val TOKEN_EXPIRED_CODE = -12


// Authorization
const val GENERIC_OTP_FOR_SET_SECRET_WORD = "genericOtpForSetSecretWord"
const val POST_DATA_COLLECT = "dataCollect"
const val SIMAGOTCHI_CURRENT_STATUS = "simaghotchiCurrentStatus"
const val CHECK_EXIST_SECRET_WORD = "checkExistSecretWord"
const val CHECK_VERIFICATION = "checkSso2Fa"
const val SSO = "sso"
const val CHANGE_VERIFICATION = "changeSso2Fa"
const val GET_SECRET_WORD = "getSecretWord"
const val SET_SECRET_WORD = "setSecretWordWithSms"
const val PARAM_ACCESS_KEY_CODE = "accessKeyCode"
const val POST_ACCOUNT_CARDS = "getPaymentAccountCards"
const val POST_BANK_CARD_DESIGN = "getPaymentDictCardColors"
const val POST_CHANGE_CARD = "changePaymentCard"
/**
 * These three payment values start with a slash and carry their own version segment, unlike the
 * neighbouring card actions, which are bare names.
 */
const val POST_ADD_BANK_CARD = "/payment/v1/add-card"
const val POST_SAVE_CARD = "/payment/v1/save-card"
const val POST_CONFIRM_PAYMENT = "/payment/v1/confirm"
const val POST_REMOVE_CARD = "removePaymentCard"
const val POST_CHANGE_AUTO_PAYMENT = "changeAutoPayment"
const val POST_DELETE_AUTO_PAYMENT = "removeAutoPayment"
const val POST_CREATE_AUTO_PAYMENT = "createAutoPayment"
const val INCORRECT_SCRATCH_CARD_CODE = -36
/**
 * NO_MF and NOT_PAID are strings, separate from the Int code MF_IS_NOT_PAID (-56); a String never
 * equals an Int, so match each against a value of the right type.
 */
const val NO_MF = "NO_MF"
const val NOT_PAID = "NOT_PAID"

/**
 * A desktop-browser user-agent kept as one literal; any edit changes the exact text every user of
 * this constant gets.
 */
const val PAY_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36"

const val MF_IS_NOT_PAID = -56
const val TOO_MANY_REQUESTS = -20
const val LOGIC_IS_BLOCKING = -19
const val SERVICE_ORDERING_FUNDS_ERROR = -21
const val INSUFFICIENT_FUNDS_ERROR = -29
const val ASYNC_OPERATION_RESULT_ERROR = -82

//multimigration
const val ADD_MULTIACCOUNT = "addMultiaccountSlaveWithAttributes"
const val ORDER_MULTISIM = "orderMultisimSlaveWithAttributes"
const val ADD_MULTI_MIGRATION = "addMultiaccountSlaveBySlaveWebApiToken"
const val REMOVE_FROM_PREPROCESSING = "removeFromPreProcessing"
const val REFUSE_MULTISIM = "refuseMultisimSlave"
const val REMOVE_MULTIACCOUNT = "removeMultiaccountSlave"
const val CHANGE_MULTIACCOUNT_ATTRIBUTE = "changeMultiaccontAttributes"

//esim
const val TRANSFER_SIM = "changeSimToEsim"
const val SEND_SMS_ESIM = "sendSmsChangeSimToEsim"
const val CHECK_ESIM_PRECONDITIONS = "checkEsimChangePreconditions"
const val GET_ESIM = "getESim"
const val GET_MY_ESIM = "getMyESim"
const val ESIM_GET_NUMBERS_BY_MASK = "getFreeNumbers"
/**
 * Each NoAuth action differs from its partner only by a suffix in the value, so every pair names
 * two distinct actions. Picking the wrong one of a pair names a different request.
 */
const val ESIM_GET_NUMBERS_NO_AUTH = "getNumbersNoAuth"
const val ESIM_GET_NUMBERS = "getNumbers"
const val ESIM_RESERVE_NUMBER_NO_AUTH = "reserveNumberNoAuth"
const val ESIM_RESERVE_NUMBER = "reserveNumber"
/**
 * Only these two values end with a slash, and the slash is part of the constant's text.
 */
const val ESIM_GET_ORDER_DATA = "payment/check/"
const val ESIM_GET_ORDER = "payment/get-order/"
const val ESIM_ACTIVATE_NUMBER_NO_AUTH = "activateNumberEsimNoAuth"
const val ESIM_ACTIVATE_NUMBER = "activateNumberEsim"
const val ESIM_INSTALL_NUMBER = "installNumberEsim"
const val ESIM_TARIFFS = "webSite/tariffsUnisim"
const val ESIM_TARIFFS_FILTERS = "webSite/tariffs/filtersUnisim"
const val OPT_FOR_ESIM_CHANGE = "otpForEsimChange"
/**
 * The codes -96 to -99 form a consecutive run: wrong, expired and blocked eSIM OTP, then
 * SSO_LOGOUT_CODE (-99), declared near the top.
 */
const val WRONG_OTP_ESIM = -96
const val EXPIRED_OTP_ESIM = -97
const val EXPIRED_RESERVE_TOKEN = -121

//g & p
const val GET_CLIENT_KNOWN_CUSTOMER = "v2/getClientKnownCustomer"
const val GIFTS = "getAvailableGifts"
const val CHOOSE_GIFT = "getSimaghotchiGiftChoi\u0441e"
const val GIFTS_HISTORY = "getGiftsHistory"
const val GIFTS_TOTAL_HISTORY = "getGiftsTotalHistory"
const val GIFT_DETAILS = "getGiftDatailInfo"
const val SHAKE_AND_WIN = "getShakeAndWin"
const val SHAKE_AND_WIN_ANIMATION = "animation"
const val REFILL_GIFT_STATUS = "/mobile/getRefillCampaignStatus"

/**
 * This has the same value as GET_LOCATION further down. The two are separate declarations, so
 * editing one leaves the other unchanged.
 */
const val LOCATION_SEARCH = "locationSearch"

//method
const val SIGN_OUT = "signOut"

const val SIMAGOTCHI_PROFILE_LOCKED = -66
const val UPDATE_PROFILE_DATA_ERROR = -67
const val GET_SIMAGOTCHI_CASHBACK_LIST = "getSimaghotchiCashbackList"
const val GET_SIMAGOTCHI_CASHOUT = "getSimaghotchiCashout"
const val GET_SIMAGOTCHI_GIFTS = "getSimaghotchiAvailableGifts"

//referral
const val REFERRAL_PARAMS = "v2/getReferralParams"
const val GET_REFERRAL_LINK = "v2/getReferralLink"

//diia
const val GET_DIIA_CLIENT_DATA = "getClientDataForRegistration"
const val POST_DIIA_SEND_OTP = "sendOtpRegistration"
const val POST_DIIA_CHANGE_CLIENT_STATUS = "changeClientStatus"
const val POST_SEND_STATISTIC = "sendMyRewardsStatistic"
const val GET_DIIA_DEEPLINK = "getDeepLinkDiia"

//multiGroup
const val GET_MULTI_BALANCES = "getMultiaccountBalances"
const val GET_MULTIACCOUNT_HIERARCHY = "getMultiaccountHierarchy"

//volte
const val GET_VOLTE_STATUS = "v2/getVolteStatus"

//app version
const val CHECK_MIN_APP_VERSION = "checkMinAppVersion"
const val APP_VERSION_LOWER_ALLOWED_VERSION = -80

//biometric
const val GET_BIOMETRIC_STATUS = "getWebauthnPermission"
const val CHANGE_BIOMETRIC_STATUS = "changeWebauthnPermission"

//roaming
const val ROAMING_COUNTRY = "getRoamingCountry"
const val ROAMING_TARIFFS = "getRoamingTariffs"

//volte
const val VOLTE_IS_ALREADY_ACTIVE_BUT_WRONG_DEVICE = -2136
const val VOLTE_IS_ALREADY_ACTIVE = -2139

//deep link
const val GET_OPLATA_LINK = "getOplataLink"

//v2
const val DELIVERY_CALLBACK_V2 = "v2/deliveryCallback"
const val UPDATE_STATE = "v2/updateStateRP"
const val GET_STATE = "v2/getStateRP"

//Notification permission
const val PUSH_PERMISSION = "pushPermission"
const val GET_PERMISSION = "getPushPermission"
const val PUSH_LANG = "pushLang"
const val FCM_TOKEN = "fcmToken"
const val FCM_TOKEN_NO_AUTH = "fcmTokenNonAuthorized"

//Shop
const val GET_WEB_SHOP_INFO = "getGoodsAndCategories"
const val MAP_SHOP_PLACES = "getPos"

//new invite Tariffs flow
const val ASYNC_ACTIVATE_DEACTIVATE_SERVICE = "asyncActivateDeactivateService"
const val ASYNC_CHANGE_TARIFF = "asyncChangeTariff"
const val ASYNC_OFFER_ACTIVATION = "asyncOfferAction"
const val LINE_BLOCKED_BY_FRAUD = -89

//SIM BLOCK
const val BLOCK_SIM = "setBarByLoss"

/**
 * LINE_BLOCKED_BY_FRAUD (-89) and this -88 are adjacent values kept in different groups, so each
 * must be matched on its own.
 */
const val LINE_BLOCKED_BY_LOST = -88
const val SWITCH_TO_TARIFF_UNAVAILABLE = -118
/**
 * GET_WIDGET_BALANCES and GET_BALANCES_LIGHT hold the same action string, so both name one
 * request. GET_BALANCES is a different action.
 */
const val GET_WIDGET_BALANCES = "getBalances"
const val GET_BALANCES = "getBalancesNew"
const val GET_BALANCES_LIGHT = "getBalances"
const val IS_TARIFF_UNIVERSAL = "isTariffUniversal"

const val MULTIACCOUNT_INVITATION_LIMIT = -78

//autopayments
const val GET_AUTO_PAYMENTS = "getAutoPayments"
const val GET_AUTO_PAYMENT_HISTORY = "getAutoPaymentHistory"
const val GET_AUTO_PAYMENT_INFO = "getAutoPaymentInfo"

/**
 * The multiaccount codes fill -71 to -78 with no gaps. ACCOUNT_IS_IN_ANOTHER_GROUP_ERROR (-76) and
 * MULTIACCOUNT_INVITATION_LIMIT (-78) are declared elsewhere in the file.
 */
const val MULTIACCOUNT_WRONG_LINE_STATE = -77
const val ADD_MULTIACCOUNT_SLAVE_LINE_ERROR = -71
const val REMOVE_MULTIACCOUNT_SLAVE_LINE_ERROR = -72
const val WRONG_KEYCLOACK_SLAVE_TOKEN = -73
const val CHANGE_MULTIACCOUNT_ATTRIBUTE_ERROR = -75
const val FAILED_GET_HIERARCHY_WITH_ATTR = -74

/**
 * The timeouts are Long values named with an _S suffix. Connect is 60 while read and write are 30
 * each, so connecting is allowed twice as long as either.
 */
const val WRITE_TIMEOUT_S = 30L
const val CONNECT_TIMEOUT_S = 60L
const val READ_TIMEOUT_S = 30L

/**
 * The codes -8, -9 and -11 concern the subscriber ID. The -10 between them is SUPERPASS_BLOCKED,
 * declared near the top.
 */
const val INCORRECT_SUBSCRIBER_ID = -8
const val INCORRECT_SUBSRIBER_STATE = -9
const val SUBSCRIBER_ID_NOT_FOUND = -11
const val OFFER_IS_NO_LONGER_AVAILABLE_ERROR = -119

/**
 * SERVICE ACTIVATE ERROR
 */
const val GET_TARIFFS_FAILED = -16
const val ACCOUNT_IS_IN_ANOTHER_GROUP_ERROR = -76
const val TARIFF_ACTIVATION_UNAVAILABLE = -33
const val SERVICE_ACTIVATION_FAILED = -14
const val CHANGE_TARIFF = "changeTariff"
const val CHANGE_TARIFF_FAILED = -13
/**
 * The once-a-day code is -32 but the twice-a-day code is -2000, so they are not adjacent and must
 * each be matched individually.
 */
const val CHANGE_TARIFF_ONCE_A_DAY_ERROR = -32
const val CHANGE_TARIFF_TWICE_A_DAY_ERROR = -2000
/**
 * The v2/ prefix makes these separate actions from the unprefixed ones; CHANGE_TARIFF is
 * changeTariff, while TARIFF_CHANGE is v2/changeTariff.
 */
const val TARIFF_CHANGE = "v2/changeTariff"
const val TARIFF_CHANGE_AND_REFILL = "v2/refillAndChangeTariff"

/**
 * This -25 and TARIFF_ACTIVATION_UNAVAILABLE (-33) have similar names but are distinct codes, so
 * compare against the exact one a response carries.
 */
const val SERVICE_ACTIVATION_UNAVAILABLE = -25
const val OFFER_ACTIVATION = "offerAction"
const val OFFER_ACTIVATION_FAILED = -15
const val TARIFFS = "v2/getTariffs"
/**
 * Tariffs, services and banners each come as an authorized and a NotAuthorized value. These are
 * different action strings, so each pair names two requests.
 */
const val TARIFFS_AUTH = "getAvailableTariffsNew"
const val TARIFFS_NO_LOGIN = "getTariffsNotAuthorized"
const val SERVICES_AUTH = "getServicesNew"
const val SERVICES_NO_LOGIN = "getServicesNotAuthorized"
const val GET_SERVICES_FAILED = -17
const val BANNER_AUTH = "getBanners"
const val BANNER_NO_LOGIN = "getBannersNotAuthorized"
const val CALL_ME_BACK = "callMeBack"
const val REORDER_TARIFF_IS_NOT_AVAILABLE = -95
const val SERVICE_COULD_BE_EXECUTED_ERROR = -23
const val SERVICE_CANNOT_BE_USED_ERROR = -2003

/**
 * Removing a service from preprocessing error
 */
const val REMOVE_SERVICE_FROM_PREPROCESSING_FAILED = -18

const val INVALID_PARAMETERS_LIST = -3
/**
 * The PARAM_ values are parameter names whose casing is part of the string. PARAM_UUID is all
 * capitals while the rest are camelCase, so keep each as written.
 */
const val PARAM_MSISDN = "msisdn"
const val PARAM_TOKEN = "token"
const val PARAM_DEVICE_ID = "deviceId"
const val PARAM_SIGNATURE = "signature"
const val PARAM_UUID = "UUID"
const val SIMAGOTCHI_PROGRAM_STATUS = "simaghotchiProgramStatus"
const val PARAM_LANGUAGE_ID = "languageId"
const val SUCCESSFULY_PERFORMED = 0

const val GET_ESIM_RANDOM_NUMBER = "getRandomNumber"
const val GET_ESIM_RANDOM_NUMBER_NO_AUTH = "getRandomNumberNoAuth"
const val GET_ESIM_START_PACKS = "getESimStartPacksData"
/**
 * Token generation fails with -58. The GET_TOKEN action declared a few lines below shares its name
 * with the getToken named in the list at the end.
 */
const val INVALID_GET_TOKEN = -58
const val ACTIVATE_USERS = "v2/activateUser"
const val INVITE_USERS = "v2/inviteMsisdn"
const val GET_TOKEN = "getToken"
const val GET_ACCESS_TOKEN = "getAccessToken"
const val REQUEST_BALANCE_TRANSFER = "requestBalanceTransfer"
/**
 * This has the same value as LOCATION_SEARCH above. Both constants name the same action string.
 */
const val GET_LOCATION = "locationSearch"
const val ACTIVATE_DEACTIVATE_SERVICE = "activateDeactivateService"
const val GET_CREDIT_INFO = "getCreditLimitInfo"
const val ROAMING_INFO = "getRoamingInfo"
const val GET_ROAMING_SETTINGS = "getRoamManagingInfoSms"
const val SET_ROAMING_SETTINGS = "setRoamManagingInfoSms"

const val GET_CHECK_JWT_TOKEN = "checkJWTToken"
const val GET_DEVICES = "getDevices"

/**
 * The two parent-group actions differ only by a Summary suffix, so they are separate request
 * names.
 */
const val GET_DETAIL_EXPENSES_PARENT_GROUP = "getDetailExpensesParentGroup"
const val GET_DETAIL_EXPENSES_PARENT_GROUP_SUMMARY = "getDetailExpensesParentGroupSummary"
const val GET_SUMMARY_DATA = "getSummaryData"
const val GET_ROP_INFO = "getRopInfoByMsisdn"

/**
 * - 0 - Successful execution
 * - -1 - method invocation timeout
 * - -2 - internal error
 * - -3 - invalid list of method’s parameters
 * - -4 - access key authorization failed
 * - -5 - the access key is expired
 * - -6 - access key authentication has failed
 * - -7 - error while processing credentials in SuperPass service
 * - -8 - incorrect subscriberId
 * - -9 - incorrect subscriber’s state
 * - -10 - subscriber’s SUPERPASS service is blocked
 * - -11 - subscriberId not found
 * - -12 - token expired
 * - -13 - change tariff operation failed
 * - -14 - service activation failed
 * - -15 - offer activation failed
 * - -17 - get services failed
 * - -18 - removing service from preprocessing failed
 * - -19 - blocking requested by external logic
 * - -20 - number of requests exceeded
 * - -21 - order service failed
 * - -23 - service could be executed already
 * - -25 - service activation is impossible
 * - -29 - insufficient funds in the account to perform the required operation
 * - -33 - service activation is impossible
 * - -56 - MF not paid
 * - -58 - Generate token for getToken failed
 */
