/*
 * String identifiers for push-notification callback actions and for delivery or permission states,
 * sent as the action value of a push callback. NotificationDispatcherReceiver sends SWIPED when a
 * notification is deleted. The constants themselves carry no logic.
 */
package com.cysania.alrarel2.utils.notifications

const val CVM_NONE = "none"
const val CVM_OPEN_LINK = "openLink"
const val CVM_DEEPLINK = "openDeeplink"
const val CVM_DETAIL = "detail"
const val CVM_OPLATA = "oplata"
const val CVM_TARIFF = "openTariff"
const val CVM_SERVICE = "openService"
/**
 * Same value as the "noInterest" action that NotificationDispatcherReceiver matches as a literal
 * string.
 */
const val CVM_NO_INTEREST = "noInterest"
const val BANK_CARD_EXPIRATION = "bankCardExpiration"
const val TOP_UP_BONUSES = "topUpBonuses"
const val REFILL = "refill"
const val ACTIVATE_SERVICE = "activateService"
const val CHECK_BALANCE = "checkBalance"
const val ADDITIONAL_SERVICE = "additionalService"
const val PUSH_DETAILED = "pushDetailed"
const val APP_DETAILED = "appDetailed"
const val REORDER = "reorder"
const val PAY_FOR_SERVICE = "payForService"
const val SWIPED = "swiped"
const val DIIA = "diia"
const val DELIVERED_MULTIACCOUNT = "deliveredMultiaccount"
const val DELIVERED = "delivered"
const val IN_APP_DISPLAYED = "inAppDisplayed"
const val IN_APP_IN_BACKGROUND = "inAppInBackground"
const val PERMISSION_BLOCKED = "permissionBlocked"
const val SYSTEM_BLOCKED = "systemBlocked"
const val SYSTEM_ALLOWED = "systemAllowed"
