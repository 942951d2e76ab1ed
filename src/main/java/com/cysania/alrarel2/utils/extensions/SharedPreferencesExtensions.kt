/*
 * Extension functions on SharedPreferences that read and write session, per-number, settings,
 * widget and feature-flag values, each under a fixed string key, many with a phone number or
 * widget id appended so one preferences file holds entries for several accounts and widgets.
 * Writes apply asynchronously, through the KTX edit block or an explicit apply, except
 * commitSignIn, which commits synchronously and reports success. The current user's phone number
 * is the hub: token lookups, the master check and several defaults read it, so it must be stored
 * before those are called. setParamsAfterSignIn does that first, then derives login, LTE, SIM,
 * language, free-migration and contract flags from a summary response. Absent keys fall back to
 * each getter's default, and storing a null string removes the key.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAccount
import com.cysania.alrarel2.mvp.model.network.response.Attribute
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.AppConstants
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.token.TokenState
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.Locale

/**
 * Returns true only on the first call against a fresh preferences file. The same call flips the
 * flag to false, and apply updates the in-memory map at once, so a second call returns false even
 * before the write reaches disk.
 */
fun SharedPreferences.isFirstAppLaunch(): Boolean {
    val result = this.getBoolean("FIRST_APP_LAUNCH", true)
    if (result) {
        this.edit {
            putBoolean("FIRST_APP_LAUNCH", false)
        }
    }
    return result
}

fun SharedPreferences.isSignIn(): Boolean = this.getBoolean("IS_SIGN_IN", false)

fun SharedPreferences.setSignIn(isSignIn: Boolean) {
    this.edit { putBoolean("IS_SIGN_IN", isSignIn) }
}

/**
 * Uses the same key as setSignIn but writes with commit(), which blocks until the value is on disk
 * and returns false if the write failed.
 */
fun SharedPreferences.commitSignIn(isSignIn: Boolean): Boolean = this.edit().putBoolean("IS_SIGN_IN", isSignIn).commit()

/**
 * Each number gets its own UUID entry, keyed as ALRAREL_UUID followed by the number; for example,
 * number 111 is stored under ALRAREL_UUID111.
 */
fun SharedPreferences.putUUID(uuid: String, msisdn: String) {
    this.edit { putString("ALRAREL_UUID$msisdn", uuid) }
}

fun SharedPreferences.removeUUID(msisdn: String) {
    this.edit { remove("ALRAREL_UUID$msisdn") }
}

/**
 * A missing entry reads as an empty string; containsUUID tells a missing entry apart from one
 * stored as empty.
 */
fun SharedPreferences.getUUID(msisdn: String) = this.getString("ALRAREL_UUID$msisdn", "") ?: ""

fun SharedPreferences.containsUUID(msisdn: String) = this.contains("ALRAREL_UUID$msisdn")

/**
 * Single slot with no number in the key, so a second call overwrites the first until
 * cleanupBufferUUID removes it.
 */
fun SharedPreferences.putBufferUUID(uuid: String) {
    this.edit {
        putString("BUFFER_UUID", uuid)
    }
}

fun SharedPreferences.getBufferUUID(): String = this.getString("BUFFER_UUID", "") ?: ""

fun SharedPreferences.cleanupBufferUUID() {
    this.edit {
        remove("BUFFER_UUID")
    }
}

/**
 * Prefers the per-number token for the current phone number. Only when that is empty does it fall
 * back to the shared USER_TOKEN value and copy it into the per-number slot, which also stamps a
 * fresh TTL time. When neither key holds a token, the empty string is still copied and the TTL is
 * reset.
 */
fun SharedPreferences.getUserToken(): String =
    this.getLastTokenByNumber(getUserPhoneNumber()).takeIf { !it.isNullOrEmpty() }
        ?: this.getString("USER_TOKEN", "").toString().also {
            setLastTokenByNumber(getUserPhoneNumber(), it)
        }

/**
 * Writes both the shared key and the per-number key, so getUserToken then finds it through its
 * first branch. The current phone number must already be stored, otherwise the copy lands under
 * lastToken with an empty suffix.
 */
fun SharedPreferences.setUserToken(userToken: String) {
    this.edit { putString("USER_TOKEN", userToken) }
    setLastTokenByNumber(getUserPhoneNumber(), userToken)
}

fun SharedPreferences.getLastTokenByNumber(msisdn: String) = this.getString("lastToken$msisdn", null) ?: ""

/**
 * Every token write also records the current time under TTL plus the number, in a second separate
 * edit, so that timestamp marks the last time a token was stored for the number.
 */
fun SharedPreferences.setLastTokenByNumber(msisdn: String, token: String) {
    this.edit {
        putString("lastToken$msisdn", token)
    }
    setLastTTLByNumber(msisdn)
}

fun SharedPreferences.setLastTTLByNumber(msisdn: String) {
    this.edit {
        putLong("TTL$msisdn", System.currentTimeMillis())
    }
}

/**
 * Stored as the enum constant's name, falling back to the name VALID when nothing is stored.
 * TokenState.valueOf throws IllegalArgumentException if the stored text is not the name of a
 * TokenState constant.
 */
var SharedPreferences.lastTokenState: TokenState
    get() = TokenState.valueOf(this.getString("TOKEN_STATE", "VALID") ?: "VALID")
    set(tokenState) {
        this.edit { putString("TOKEN_STATE", tokenState.name) }
    }

/**
 * Turns the stored theme mode into a "light" or "dark" label. An explicit mode wins, while
 * follow-system reads the current night bits from the context configuration. Any unrecognised mode
 * and an undefined system night state both come out as "light".
 */
fun SharedPreferences.getSystemTheme(context: Context): String {
    return when (this.getCurrentTheme()) {
        AppCompatDelegate.MODE_NIGHT_NO -> "light"
        AppCompatDelegate.MODE_NIGHT_YES -> "dark"
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
            // Masking uiMode keeps only the night bits, so the type bits sharing the same field do
            // not affect the match.
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> "dark"
                Configuration.UI_MODE_NIGHT_NO -> "light"
                Configuration.UI_MODE_NIGHT_UNDEFINED -> "light"
                else -> "light"
            }
        }
        else -> "light"
    }
}

/**
 * Only en and uk pass through. Any other stored language, including the empty value before
 * setDefaultLanguage has run, yields "en"; for example, a stored "ru" returns "en".
 */
fun SharedPreferences.getLangId(): String {
    return when (this.getAppLanguage()) {
        "en" -> this.getAppLanguage()
        "uk" -> this.getAppLanguage()
        else -> "en"
    }
}

fun SharedPreferences.getUserLanguage(): String {
    return this.getString("USER_LANGUAGE", "").toString()
}

/**
 * Holds the conversation language taken from sign-in attributes; it is separate from APP_LANGUAGE,
 * which drives the UI locale and the URLs built below.
 */
fun SharedPreferences.setUserLanguage(userLanguage: String) {
    this.edit { putString("USER_LANGUAGE", userLanguage) }
}

fun SharedPreferences.setRoamingCountry(country: String) {
    this.edit {
        putString("CURRENT_ROAMING_COUNTRY", country)
    }
}

fun SharedPreferences.getRoamingCountry() = this.getString("CURRENT_ROAMING_COUNTRY", "").toString()

/**
 * Serves as the suffix for per-number keys and as the default in getMasterPhoneNumber,
 * getLastChargesRequestMsisdn and getUrlForCreditNumber. An empty value here makes those lookups
 * use keys with no number.
 */
fun SharedPreferences.getUserPhoneNumber(): String {
    return this.getString("USER_PHONE_NUMBER", "") ?: ""
}

fun SharedPreferences.setUserPhoneNumber(userPhoneNumber: String) {
    this.edit { putString("USER_PHONE_NUMBER", userPhoneNumber) }
}

fun SharedPreferences.getAccountName(): String {
    return this.getString("ACCOUNT_NAME", "").toString()
}

/**
 * Passing null removes the key, after which getAccountName returns an empty string; the other
 * nullable account setters below behave the same way.
 */
fun SharedPreferences.setAccountName(name: String?) {
    this.edit { putString("ACCOUNT_NAME", name) }
}

fun SharedPreferences.getAccountEmail(): String {
    return this.getString("ACCOUNT_MAIL", "").toString()
}

fun SharedPreferences.setAccountEmail(mail: String?) {
    this.edit { putString("ACCOUNT_MAIL", mail) }
}

fun SharedPreferences.getAccountBirthday(): String {
    return this.getString("ACCOUNT_BIRTHDAY", "").toString()
}

fun SharedPreferences.setAccountBirthday(birthday: String?) {
    this.edit { putString("ACCOUNT_BIRTHDAY", birthday) }
}

fun SharedPreferences.getAccountGender(): String {
    return this.getString("ACCOUNT_GENDER", "").toString()
}

fun SharedPreferences.setAccountGender(gender: String?) {
    this.edit { putString("ACCOUNT_GENDER", gender) }
}

fun SharedPreferences.getAccessGroup(): String {
    return this.getString("ACCESS_GROUP", "").toString()
}

fun SharedPreferences.setAccessGroup(accessGroup: String) {
    this.edit { putString("ACCESS_GROUP", accessGroup) }
}

fun SharedPreferences.getDataCollectionName(): String {
    return this.getString("DATA_COLLECTION_NAME", "").toString()
}

fun SharedPreferences.setDataCollectionName(name: String?) {
    this.edit { putString("DATA_COLLECTION_NAME", name) }
}

fun SharedPreferences.getSubscriberId(): String {
    return this.getString("SUBSCRIBER_ID", "").toString()
}

fun SharedPreferences.setSubscriberId(subscriberId: String) {
    this.edit { putString("SUBSCRIBER_ID", subscriberId) }
}

/**
 * Shares the SUBSCRIBER_ID key with getSubscriberId and setSubscriberId, so both pairs read and
 * write one value.
 */
fun SharedPreferences.getSubId(): String {
    return this.getString("SUBSCRIBER_ID", "").toString()
}

fun SharedPreferences.setSubId(subscriberId: String) {
    this.edit { putString("SUBSCRIBER_ID", subscriberId) }
}

/**
 * Falls back to the current user's number when no master number is stored, which makes isMaster
 * true in that case.
 */
fun SharedPreferences.getMasterPhoneNumber(): String {
    return this.getString("MASTER_PHONE_NUMBER", this.getUserPhoneNumber())
        ?: this.getUserPhoneNumber()
}

fun SharedPreferences.setMasterPhoneNumber(phoneNumber: String) {
    this.edit { putString("MASTER_PHONE_NUMBER", phoneNumber) }
}

/**
 * Nicknames are stored per number, so renaming one account leaves the others untouched.
 */
fun SharedPreferences.getAccountNickName(phoneNumber: String): String {
    return this.getString("ACCOUNT_NICK_NAME$phoneNumber", "").toString()
}

fun SharedPreferences.setAccountNickName(phoneNumber: String, nickName: String) {
    this.edit { putString("ACCOUNT_NICK_NAME$phoneNumber", nickName) }
}

/**
 * Coordinates are kept as strings; an absent value reads as an empty string, even though the
 * inferred type is a nullable String.
 */
fun SharedPreferences.getLastLat() = this.getString("LAST_LAT", "")

fun SharedPreferences.setLastLat(lat: String) {
    this.edit { putString("LAST_LAT", lat) }
}

fun SharedPreferences.getLastLng() = this.getString("LAST_LNG", "")

fun SharedPreferences.setLastLng(lng: String) {
    this.edit { putString("LAST_LNG", lng) }
}

fun SharedPreferences.getLastAlrarelId() = this.getString("LAST_ALRAREL_ID", "") ?: ""

fun SharedPreferences.putLastAlrarelId(alrarelId: String) {
    this.edit { putString("LAST_ALRAREL_ID", alrarelId) }
}

fun SharedPreferences.getLastDistrictName() = this.getString("LAST_DISTRICT_NAME", "") ?: ""

fun SharedPreferences.putLastDistrictName(locationName: String) {
    this.edit { putString("LAST_DISTRICT_NAME", locationName) }
}

fun SharedPreferences.getLastLocationName() = this.getString("LAST_LOCATION_NAME", "") ?: ""

fun SharedPreferences.putLastLocationName(locationName: String) {
    this.edit { putString("LAST_LOCATION_NAME", locationName) }
}

/**
 * Both permission getters default to "Y" for a number with no entry. removePermissionForNumber
 * returns a number to that default by deleting both of its entries.
 */
fun SharedPreferences.getNotificationPermissionForNumber(number: String): String {
    return this.getString("NOTIFICATION_PERMITTED$number", "Y") ?: "Y"
}

fun SharedPreferences.getNotificationInAppPermissionForNumber(number: String): String {
    return this.getString("IN_APP_PERMITTED$number", "Y") ?: "Y"
}

fun SharedPreferences.setNotificationPermissionForNumber(permission: String, number: String) {
    this.edit { putString("NOTIFICATION_PERMITTED$number", permission) }
}

fun SharedPreferences.setNotificationInAppPermissionForNumber(permission: String, number: String) {
    this.edit { putString("IN_APP_PERMITTED$number", permission) }
}

fun SharedPreferences.removePermissionForNumber(number: String) {
    this.edit {
        remove("NOTIFICATION_PERMITTED$number")
        remove("IN_APP_PERMITTED$number")
    }
}

/**
 * A missing entry reads as 0, the epoch, which DateUtils.isToday reports as not today, so a number
 * never recorded returns false.
 */
fun SharedPreferences.isTodayActivity(msisdn: String): Boolean {
    return DateUtils.isToday(this.getLong("lastActivityDay$msisdn", 0))
}

fun SharedPreferences.putLastActivityDay(msisdn: String, time: Long) {
    this.edit { putLong("lastActivityDay$msisdn", time) }
}

fun SharedPreferences.isTwoStepVerificationShowed(): Boolean {
    return this.getBoolean("TWO_STEP_VERIFICATION_IS_SHOWN", false)
}

fun SharedPreferences.setTwoStepVerificationShowed(isShown: Boolean) {
    this.edit { putBoolean("TWO_STEP_VERIFICATION_IS_SHOWN", isShown) }
}

/**
 * Empty until setDefaultLanguage or setAppLanguage stores a value.
 */
fun SharedPreferences.getAppLanguage(): String {
    return this.getString("APP_LANGUAGE", "").toString()
}

fun SharedPreferences.setAppLanguage(lang: String) {
    this.edit { putString("APP_LANGUAGE", lang) }
}

/**
 * On first run, with no stored language, this picks the device locale's language if it is en or
 * uk, otherwise uk, and then applies it. A stored "ru" is rewritten to "uk" before the locale is
 * applied. Any other stored value is applied unchanged.
 */
fun SharedPreferences.setDefaultLanguage(ctx: Context) {
    val appLanguage = getAppLanguage()
    if (appLanguage.isEmpty()) {
        if (Locale.getDefault().language in listOf("en", "uk")) {
            setAppLanguage(Locale.getDefault().language)
        } else {
            setAppLanguage("uk")
        }
        LocalHelper.setLocale(ctx, getAppLanguage())
    } else {
        if (appLanguage == "ru") {
            setAppLanguage("uk")
            LocalHelper.setLocale(ctx, "uk")
        }
        LocalHelper.setLocale(ctx, getAppLanguage())
    }
}

/**
 * Until setDeviceLanguage is called, this returns the default locale's language as it stands at
 * call time, so the result follows the system locale.
 */
fun SharedPreferences.getDeviceLanguage(): String {
    return this.getString("DEVICE_LANGUAGE", Locale.getDefault().language).toString()
}

fun SharedPreferences.setDeviceLanguage(lang: String) {
    this.edit { putString("DEVICE_LANGUAGE", lang) }
}

/**
 * The default for a missing token is the four-letter text "null", not a Kotlin null. An unset
 * token therefore reads as that text and is sent that way by buildFcmRequestNoAuth.
 */
fun SharedPreferences.getOldFcmToken(): String {
    return this.getString("OldFcmToken", "null") ?: "null"
}

fun SharedPreferences.setOldFcmToken(fcmToken: String) {
    this.edit { putString("OldFcmToken", fcmToken) }
}

fun SharedPreferences.getNewFcmToken(): String {
    return this.getString("NewFcmToken", "null") ?: "null"
}

fun SharedPreferences.setNewFcmToken(fcmToken: String) {
    this.edit { putString("NewFcmToken", fcmToken) }
}

/**
 * Sent flags are stored per number. With an empty number, the key equals the bare FcmTokenSend key
 * used by the NoAuth variants, so the two share one flag in that case.
 */
fun SharedPreferences.isFcmTokenSent(msisdn: String): Boolean {
    return this.getBoolean("FcmTokenSend$msisdn", false)
}

fun SharedPreferences.removeFcmTokenSent(msisdn: String) {
    this.edit { remove("FcmTokenSend$msisdn") }
}

fun SharedPreferences.onFcmTokenSent(value: Boolean, msisdn: String) {
    this.edit { putBoolean("FcmTokenSend$msisdn", value) }
}

/**
 * Builds the request map for registering the push token without a signed-in user. Both tokens and
 * the app language come from preferences, and osType is a fixed value. Unset tokens arrive as the
 * text "null", and an unset language arrives as an empty string.
 */
fun SharedPreferences.buildFcmRequestNoAuth(): Map<String, String> {
    val fcmToken = this.getNewFcmToken()
    val oldFcmToken = this.getOldFcmToken()
    val languageId = this.getAppLanguage()
    return hashMapOf(
            "fcmToken" to fcmToken,
            "languageId" to languageId,
            "oldFcmToken" to oldFcmToken,
            "osType" to "my-operator-app-android"
    )
}

/**
 * Counts whole days since the stored time by integer division of milliseconds by 86,400,000. For
 * example, 59 days 23 hours gives 59 and returns false, while 60 days returns true. A stored 0
 * means never recorded and returns true, and a future time gives negative days and returns false.
 */
fun SharedPreferences.isShowReferralDialog(): Boolean {
    val notShowTime = getReferralDialogLastTime()
    val days = (System.currentTimeMillis() - notShowTime) / (1000 * 60 * 60 * 24)
    return (days >= 60 || notShowTime == 0L)
}

fun SharedPreferences.getReferralDialogLastTime(): Long = this.getLong("REFERRAL_SHOW_TIME", 0)

/**
 * Callers store the moment of the last showing here, which restarts the 60-day count in
 * isShowReferralDialog.
 */
fun SharedPreferences.setReferralDialogLastTime(millis: Long) {
    this.edit { putLong("REFERRAL_SHOW_TIME", millis) }
}

fun SharedPreferences.onFcmTokenSentNoAuth(value: Boolean) {
    this.edit { putBoolean("FcmTokenSend", value) }
}

fun SharedPreferences.isFcmTokenSentNoAuth() = this.getBoolean("FcmTokenSend", false)

fun SharedPreferences.getShortLinkBooster(): String = this.getString("SHORT_LINK_BOOSTER", "").toString()

fun SharedPreferences.setShortLinkBooster(link: String) {
    this.edit { putString("SHORT_LINK_BOOSTER", link) }
}

fun SharedPreferences.getDeviceIdBooster(): String = this.getString("DEVICE_ID_BOOSTER", "").toString()

fun SharedPreferences.setDeviceIdBooster(id: String) {
    this.edit { putString("DEVICE_ID_BOOSTER", id) }
}

fun SharedPreferences.getTaskIdBooster(): String = this.getString("TASK_ID_BOOSTER", "").toString()

fun SharedPreferences.setTaskIdBooster(id: String) {
    this.edit { putString("TASK_ID_BOOSTER", id) }
}

fun SharedPreferences.getUserIdBooster(): String = this.getString("USER_ID_BOOSTER", "").toString()

fun SharedPreferences.setUserIdBooster(id: String) {
    this.edit { putString("USER_ID_BOOSTER", id) }
}

/**
 * Both defaults are evaluated at call time, so omitting phone uses whichever number is current
 * then. The path segment uses the app language even when blank, while the lang parameter falls
 * back to the device language. For example, an empty app language with device language en gives an
 * empty path segment and lang=en; an empty amount leaves amount with no value.
 */
fun SharedPreferences.getUrlForCreditNumber(phone: String = getUserPhoneNumber(), amount: String = ""): String {

    return "https://topup.operator.example/" + this.getAppLanguage() +
        "?" +
        "msisdn=$phone&" +
        "amount=$amount&" +
        "lang=${if (getAppLanguage().isNotBlank()) getAppLanguage() else getDeviceLanguage()}" +
        "&utm_source=myoperatorapp&utm_medium=android_app&utm_campaign=oplata"
}

/**
 * Unlike getUrlForCreditNumber, this carries no number or amount, and an empty app language gives
 * an empty lang parameter with no device fallback.
 */
fun SharedPreferences.getUrlNoLogin(): String {

    return "https://topup.operator.example/?lang=" + this.getAppLanguage() + "&utm_source=myoperatorapp&utm_medium=android_app&utm_campaign=oplata"
}

fun SharedPreferences.getCurrentTariff(): String = this.getString("CURRENT_TARIFF_CODE", "").toString()

fun SharedPreferences.setCurrentTariff(code: String) {
    this.edit { putString("CURRENT_TARIFF_CODE", code) }
}

/**
 * The return type is nullable, but an absent key still reads as an empty string.
 */
fun SharedPreferences.getLineActivationDate(): String? = this.getString("LINE_ACTIVATION_DATE", "")

fun SharedPreferences.setLineActivationDate(activationDate: String) {
    this.edit { putString("LINE_ACTIVATION_DATE", activationDate) }
}

fun SharedPreferences.getCurrentTariffDate(): String = this.getString("CURRENT_TARIFF_DATE", "").toString()

fun SharedPreferences.setCurrentTariffDate(date: String) {
    this.edit { putString("CURRENT_TARIFF_DATE", date) }
}

fun SharedPreferences.getCurrentTariffPeriod(): String = this.getString("CURRENT_TARIFF_PERIOD", "").toString()

fun SharedPreferences.setCurrentTariffPeriod(period: String) {
    this.edit { putString("CURRENT_TARIFF_PERIOD", period) }
}

fun SharedPreferences.getTurboServiceJson(): String = this.getString("TURBO_SERVICE_CODE", "").toString()

fun SharedPreferences.setTurboServiceJson(json: String) {
    this.edit { putString("TURBO_SERVICE_CODE", json) }
}

fun SharedPreferences.getTempNumber(): String = this.getString("TEMP_NUMBER", "").toString()

fun SharedPreferences.setTempNumber(number: String) {
    this.edit { putString("TEMP_NUMBER", number) }
}

/**
 * Reads the same key, with the same default, as getCurrentApplicationKey.
 */
fun SharedPreferences.getCurrentAccessKeyCode(): String = this.getString("CURRENT_ACCESS_KEY_CODE", "7").toString()

fun SharedPreferences.getRefLinkOwner(): String = this.getString("ref_link_owner", "").toString()

fun SharedPreferences.setRefLinkOwner(refLinkOwner: String) {
    this.edit { putString("ref_link_owner", refLinkOwner) }
}

fun SharedPreferences.getLteStatus(): String = this.getString("KEY_PHONE_NETWORK_TYPE", "UNDEFINED").toString()

fun SharedPreferences.setLteStatus(network: String) {
    this.edit { putString("KEY_PHONE_NETWORK_TYPE", network) }
}

/**
 * True means USIM. setParamsAfterSignIn sets it from the SIM_TYPE attribute and leaves it
 * unchanged for values other than the SIM and USIM names.
 */
fun SharedPreferences.isUsimType(): Boolean = this.getBoolean("KEY_SIM_TYPE", false)

fun SharedPreferences.setUsimType(usim: Boolean) {
    this.edit { putBoolean("KEY_SIM_TYPE", usim) }
}

fun SharedPreferences.isServiceFlag(): Boolean = this.getBoolean("SERVICE_FLAG", false)

fun SharedPreferences.setServiceFlag(isService: Boolean) {
    this.edit {
        putBoolean("SERVICE_FLAG", isService)
    }
}

fun SharedPreferences.isWidgetSettings(): Boolean = this.getBoolean("WIDGET_SETTINGS", false)

/**
 * Returns 0 when no widget id is stored.
 */
fun SharedPreferences.getWidgetAppId(): Int = this.getInt("APPWIDGET_ID", 0)

fun SharedPreferences.getCurrentApplicationKey(): String = this.getString("CURRENT_ACCESS_KEY_CODE", "7").toString()

fun SharedPreferences.getVersionBuild(): String = this.getString("VERSION_BUILD", "").toString()

fun SharedPreferences.setVersionBuild(version: String) {
    this.edit { putString("VERSION_BUILD", version) }
}

fun SharedPreferences.shouldUpdateUserData(): Boolean = this.getBoolean("shouldUpdateUserData", false)

fun SharedPreferences.setShouldUpdateUserData(shouldUpdate: Boolean) {
    this.edit {
        putBoolean("shouldUpdateUserData", shouldUpdate)
    }
}

// Stores the current time when the update prompt has not been asked yet today
fun SharedPreferences.isTodayAskingAboutUpdatingApp(): Boolean {
    // The first call on any day returns false and records the time, so every later call that day
    // returns true; the unset value 0 counts as not today.
    val today = DateUtils.isToday(this.getLong("LAST_ASKING_UPDATE_APP", 0))
    if (!today) {
        setLastAskingAboutUpdatingApp(System.currentTimeMillis())
    }
    return today
}

private fun SharedPreferences.setLastAskingAboutUpdatingApp(time: Long) {
    this.edit {
        putLong("LAST_ASKING_UPDATE_APP", time)
    }
}

fun SharedPreferences.isTariffFlag(): Boolean = this.getBoolean("TARIFF_FLAG", false)

fun SharedPreferences.setTariffFlag(isTariff: Boolean) {
    this.edit {
        putBoolean("TARIFF_FLAG", isTariff)
    }
}

fun SharedPreferences.getWebViewCode(): String = this.getString("WEB_VIEW_CODE", "").toString()

fun SharedPreferences.setWebViewCode(WebViewCode: String) {
    this.edit { putString("WEB_VIEW_CODE", WebViewCode) }
}

fun SharedPreferences.getWebViewNoLoginUser(): Int = this.getInt("WEB_VIEW_NO_LOGIN_USER", 3)

fun SharedPreferences.setWebViewNoLoginUser(webViewNoLoginUser: Int) {
    this.edit { putInt("WEB_VIEW_NO_LOGIN_USER", webViewNoLoginUser) }
}

fun SharedPreferences.getWebViewUrl(): String = this.getString("WEB_VIEW_URL", "").toString()

fun SharedPreferences.setWebViewUrl(WebViewUrl: String) {
    this.edit { putString("WEB_VIEW_URL", WebViewUrl) }
}

fun SharedPreferences.getWebViewTitle(): String = this.getString("WEB_VIEW_TITLE", "").toString()

fun SharedPreferences.setWebViewTitle(webViewUrl: String) {
    this.edit { putString("WEB_VIEW_TITLE", webViewUrl) }
}

fun SharedPreferences.isBackWV(): Boolean = this.getBoolean("BACK_WV", false)

fun SharedPreferences.setBackWV(back: Boolean) {
    this.edit {
        putBoolean("BACK_WV", back)
    }
}

/**
 * Defaults to true, so it reads as set until false is stored.
 */
var SharedPreferences.animFlag: Boolean
    get() = this.getBoolean("animFlag", true)
    set(value) {
        this.edit {
            putBoolean("animFlag", value)
        }
    }

//Widget

fun SharedPreferences.areBalancesChanged(): Boolean {
    return this.getBoolean("balancesChanged", false)
}

fun SharedPreferences.balancesChanged(changed: Boolean) {
    this.edit { putBoolean("balancesChanged", changed) }
}

/**
 * Widget lines are stored per widget id. removeLastWidgetLine deletes only this entry and
 * removeWidgetInfo deletes only the transparency and dark-theme entries, so clearing everything
 * for one widget takes both calls.
 */
fun SharedPreferences.getLastWidgetLine(appWidgetId: Int): String = this.getString("widgetLine$appWidgetId", "") ?: ""

fun SharedPreferences.setLastWidgetLine(appWidgetId: Int, line: String) {
    this.edit { putString("widgetLine$appWidgetId", line) }
}

fun SharedPreferences.getWidgetSectionCount(): Int = this.getInt("WIDGET_SECTION_COUNT", 1)

fun SharedPreferences.removeLastWidgetLine(appWidgetId: Int) {
    this.edit { remove("widgetLine$appWidgetId") }
}

fun SharedPreferences.setWidgetTransparency(appWidgetId: Int, transparency: Int) {
    this.edit { putInt("WIDGET_TRANSPARENCY_$appWidgetId", transparency) }
}

/**
 * Per-widget transparency defaults to 100 and the per-widget dark theme to false. The fixed-size
 * settings below default to 100 and dark true.
 */
fun SharedPreferences.getWidgetTransparency(appWidgetId: Int): Int = this.getInt("WIDGET_TRANSPARENCY_$appWidgetId", 100)

fun SharedPreferences.setDarkWidgetTheme(appWidgetId: Int, isDarkTheme: Boolean) {
    this.edit { putBoolean("WIDGET_DARK_THEME_$appWidgetId", isDarkTheme) }
}

fun SharedPreferences.getDarkWidgetTheme(appWidgetId: Int): Boolean = this.getBoolean("WIDGET_DARK_THEME_$appWidgetId", false)

fun SharedPreferences.removeWidgetInfo(appWidgetId: Int) {
    this.edit {
        remove("WIDGET_TRANSPARENCY_$appWidgetId")
        remove("WIDGET_DARK_THEME_$appWidgetId")
    }
}

/**
 * Size-specific settings use fixed keys with no widget id, so all widgets of one size share a
 * single transparency and theme.
 */
fun SharedPreferences.setWidgetTransparency2x1(transparency: Int) {
    this.edit { putInt("WIDGET_TRANSPARENCY_2X1", transparency) }
}

fun SharedPreferences.getWidgetTransparency2x1(): Int = this.getInt("WIDGET_TRANSPARENCY_2X1", 100)

fun SharedPreferences.setDarkTheme2x1(isDark: Boolean) {
    this.edit { putBoolean("IS_DARK_THEME_2X1", isDark) }
}

fun SharedPreferences.isDarkTheme2x1(): Boolean = this.getBoolean("IS_DARK_THEME_2X1", true)

fun SharedPreferences.setWidgetTransparency3x1(transparency: Int) {
    this.edit { putInt("WIDGET_TRANSPARENCY_3X1", transparency) }
}

fun SharedPreferences.getWidgetTransparency3x1(): Int = this.getInt("WIDGET_TRANSPARENCY_3X1", 100)

fun SharedPreferences.setDarkTheme3x1(isDark: Boolean) {
    this.edit { putBoolean("IS_DARK_THEME_3X1", isDark) }
}

fun SharedPreferences.isDarkTheme3x1(): Boolean = this.getBoolean("IS_DARK_THEME_3X1", true)

fun SharedPreferences.setWidgetTransparency4x1(transparency: Int) {
    this.edit { putInt("WIDGET_TRANSPARENCY_4X1", transparency) }
}

fun SharedPreferences.getWidgetTransparency4x1(): Int = this.getInt("WIDGET_TRANSPARENCY_4X1", 100)

fun SharedPreferences.setDarkTheme4x1(isDark: Boolean) {
    this.edit { putBoolean("IS_DARK_THEME_4X1", isDark) }
}

fun SharedPreferences.isDarkTheme4x1(): Boolean = this.getBoolean("IS_DARK_THEME_4X1", true)

fun SharedPreferences.setWidgetTransparency5x1(transparency: Int) {
    this.edit { putInt("WIDGET_TRANSPARENCY_5X1", transparency) }
}

fun SharedPreferences.getWidgetTransparency5x1(): Int = this.getInt("WIDGET_TRANSPARENCY_5X1", 100)

fun SharedPreferences.setDarkTheme5x1(isDark: Boolean) {
    this.edit { putBoolean("IS_DARK_THEME_5X1", isDark) }
}

fun SharedPreferences.isDarkTheme5x1(): Boolean = this.getBoolean("IS_DARK_THEME_5X1", true)

/**
 * Defaults to true until false is stored.
 */
fun SharedPreferences.isRatingApp(): Boolean = this.getBoolean("RATING_APP", true)

fun SharedPreferences.setRatingApp(flag: Boolean) {
    this.edit { putBoolean("RATING_APP", flag) }
}

// -1 - системная, 1 - светлая, 2- темная
fun SharedPreferences.getCurrentTheme(): Int = this.getInt("theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

/**
 * Stores an AppCompatDelegate night-mode value; getSystemTheme maps it to a label and treats any
 * other value as light.
 */
fun SharedPreferences.setCurrentTheme(theme: Int) {
    this.edit().putInt("theme", theme).apply()
}

//------------------------------Контракт юзера-----------------------------------------------------
fun SharedPreferences.isContractUser(): Boolean = this.getBoolean("CONTRACT_USER", false)

fun SharedPreferences.setContractUser(isContract: Boolean) {
    this.edit { putBoolean("CONTRACT_USER", isContract) }
}

//------------------------------Бесплатная миграция------------------------------------------------
fun SharedPreferences.isFreeMigration(): Boolean = this.getBoolean("FREE_MIGRATION", false)

fun SharedPreferences.setFreeMigration(isFree: Boolean) {
    this.edit { putBoolean("FREE_MIGRATION", isFree) }
}

//------------------------------Многоразовый онбординг-------------------------------------------------------------
fun SharedPreferences.isOnBoardingMultiAccounts(): Boolean = this.getBoolean("ONBOARDING_MULTI_ACCOUNTS", true)

fun SharedPreferences.setOnBoardingMultiAccounts(isOnBoarding: Boolean) {
    this.edit { putBoolean("ONBOARDING_MULTI_ACCOUNTS", isOnBoarding) }
}

fun SharedPreferences.isOnBoardingMigrationMultiAccounts(): Boolean =
    this.getBoolean("ONBOARDING_MIGRATION_MULTI_ACCOUNTS", true)

fun SharedPreferences.setOnBoardingMigrationMultiAccounts(isOnBoarding: Boolean) {
    this.edit { putBoolean("ONBOARDING_MIGRATION_MULTI_ACCOUNTS", isOnBoarding) }
}

fun SharedPreferences.isCreditProductActive(): Boolean = this.getBoolean("CREDIT_PRODUCT", false)

fun SharedPreferences.setCreditProductActive(isActive: Boolean) {
    this.edit { putBoolean("CREDIT_PRODUCT", isActive) }
}

//------------------------------Кэшбек промо-----------------------------------------------------
fun SharedPreferences.isCashbackPromoAvailable(): Boolean = this.getBoolean("CASHBACK_PROMO_AVAILABLE", false)

fun SharedPreferences.setCashbackPromoAvailable(isAvailable: Boolean) {
    this.edit { putBoolean("CASHBACK_PROMO_AVAILABLE", isAvailable) }
}


fun SharedPreferences.isMobileCareCashbackPromoAvailable(): Boolean =
    this.getBoolean("MOBILE_CARE_CASHBACK_PROMO_AVAILABLE", false)

fun SharedPreferences.setMobileCareCashbackPromoAvailable(isAvailable: Boolean) {
    this.edit { putBoolean("MOBILE_CARE_CASHBACK_PROMO_AVAILABLE", isAvailable) }
}

fun SharedPreferences.getMobileCareCashbackSize(): String =
    this.getString("MOBILE_CARE_CASHBACK_PROMO_SIZE", "") ?: ""

fun SharedPreferences.setMobileCareCashbackSize(size: String) {
    this.edit { putString("MOBILE_CARE_CASHBACK_PROMO_SIZE", size) }
}

/**
 * Chooses a link by app language: ru and uk share one target, while en and every other value,
 * including empty, share the other.
 */
fun SharedPreferences.getMobileCareLink(): String {
    return when (getAppLanguage()) {
        "en" -> "https://s.operator.example/m_care"
        "ru", "uk" -> "https://s.operator.example/m_turbota"
        else -> "https://s.operator.example/m_care"
    }
}


//-------------------------------Звонок обратно----------------------------------------------------
fun SharedPreferences.isCallMeBack(): Boolean = this.getBoolean("IS_CALL_ME_BACK", false)

fun SharedPreferences.setCallMeBack(isBack: Boolean) {
    this.edit { putBoolean("IS_CALL_ME_BACK", isBack) }
}

//-------------------------------One click pay----------------------------------------------------
fun SharedPreferences.isCardSavingAvailable(): Boolean =
    this.getBoolean(AppConstants.REMOTE_KEY_IS_CARD_SAVING_AVAILABLE, false)

/**
 * The key comes from AppConstants, so anything else using that constant reads the same entry.
 */
fun SharedPreferences.setCardSavingAvailable(isAvailable: Boolean) {
    this.edit { putBoolean(AppConstants.REMOTE_KEY_IS_CARD_SAVING_AVAILABLE, isAvailable) }
}

//--------------------------Текущий пользователь--------------------------------------------------

fun SharedPreferences.isCurrentUser(): Boolean = this.getBoolean("IS_CURRENT_USER", false)

fun SharedPreferences.setCurrentUser(isCurrent: Boolean) {
    this.edit { putBoolean("IS_CURRENT_USER", isCurrent) }
}

fun SharedPreferences.isAccountAdded(): Boolean = this.getBoolean("IS_ACCOUNT_ADDED", false)

fun SharedPreferences.setAccountAdded(isAdded: Boolean) {
    this.edit { putBoolean("IS_ACCOUNT_ADDED", isAdded) }
}

fun SharedPreferences.isAlreadySentEsimInfo(): Boolean = this.getBoolean("ESIM", false)

fun SharedPreferences.setAlreadySentEsimInfo(isSent: Boolean) {
    this.edit { putBoolean("ESIM", isSent) }
}

// Reads the stored number once and clears it
fun SharedPreferences.getTemporaryESim(): String {
    // Clears the slot before returning, so a second call returns an empty string unless something
    // new was stored. The clearing write stores an empty string rather than removing the key.
    val eSim = this.getString("temporary_e_sim", "")
    this.putTemporaryESim("")
    return if (eSim == null || eSim.isEmpty()) {
        ""
    } else {
        eSim
    }
}

fun SharedPreferences.putTemporaryESim(number: String) {
    this.edit { putString("temporary_e_sim", number) }
}

/**
 * Defaults to false until a value is stored.
 */
var SharedPreferences.simagotchiAbility: Boolean
    get() = this.getBoolean("simagotchiEnabled", false)
    set(value) {
        this.edit { putBoolean("simagotchiEnabled", value) }
    }

/**
 * When never set, this defaults to the current user's number read at call time, so it follows
 * number switches until a value is stored.
 */
fun SharedPreferences.getLastChargesRequestMsisdn(): String? =
    this.getString("lastChargesRequestMsisdn", getUserPhoneNumber())

fun SharedPreferences.setLastChargesRequestMsisdn(msisdn: String) {
    this.edit { putString("lastChargesRequestMsisdn", msisdn) }
}

fun SharedPreferences.getLastChargesRequestLanguage(): String? = this.getString("lastChargesRequestLanguage", "")

fun SharedPreferences.setLastChargesRequestLanguage(language: String) {
    this.edit { putString("lastChargesRequestLanguage", language) }
}

/**
 * The key combines group code and month; for example, group G1 and month 05 give
 * chargesCategoryUpdatedCounter_G1_05. Each pair keeps its own counter, which reads as 1 when
 * absent.
 */
fun SharedPreferences.getChargesCategoryUpdatedCounter(parentGroupCode: String, month: String): Int {
    return this.getInt(String.format("chargesCategoryUpdatedCounter_%s_%s", parentGroupCode, month), 1)
}

fun SharedPreferences.setChargesCategoryUpdatedCounter(parentGroupCode: String, value: Int, month: String) {
    this.edit { putInt(String.format("chargesCategoryUpdatedCounter_%s_%s", parentGroupCode, month), value) }
}

fun SharedPreferences.getChargesSwipeCounter(): Int {
    return this.getInt("chargesSwipeCounter", 0)
}

fun SharedPreferences.setChargesSwipeCounter(count: Int) {
    this.edit { putInt("chargesSwipeCounter", count) }
}

fun SharedPreferences.getChargesSwipeLastUpdateTime(): Long {
    return this.getLong("chargesSwipeLastUpdateTime", 0L)
}

fun SharedPreferences.setChargesSwipeLastUpdateTime(time: Long) {
    this.edit { putLong("chargesSwipeLastUpdateTime", time) }
}

fun SharedPreferences.getChargesLastBackendUpdate(): Long {
    return this.getLong("chargesLastBackendUpdate", 0L)
}

fun SharedPreferences.setChargesLastBackendUpdate(time: Long) {
    this.edit { putLong("chargesLastBackendUpdate", time) }
}

//------------------------Статус работы сиса в мультиаккаунтах---------------------------------------

fun SharedPreferences.isMaster(): Boolean = this.getUserPhoneNumber() == this.getMasterPhoneNumber()

/**
 * Set to true by setParamsAfterSignIn and removed by resetUserSettings.
 */
fun SharedPreferences.isUserLogin(): Boolean = this.getBoolean("USER_IS_LOGIN", false)

fun SharedPreferences.setUserLogin(isLogin: Boolean) {
    this.edit { putBoolean("USER_IS_LOGIN", isLogin) }
}

/**
 * Mirrors getUserToken for the master number: the per-number token wins, otherwise MASTER_TOKEN is
 * copied into that slot with a new TTL stamp, even when empty. When the master and current numbers
 * are equal, this and getUserToken share one per-number slot.
 */
fun SharedPreferences.getMasterToken(): String =
    this.getLastTokenByNumber(getMasterPhoneNumber()).takeIf { !it.isNullOrEmpty() }
        ?: this.getString("MASTER_TOKEN", "").toString().also {
            setLastTokenByNumber(getMasterPhoneNumber(), it)
        }

/**
 * Clears the signed-in user's state but keeps MASTER_PHONE_NUMBER. Reads inside the block see
 * values from before this edit, because removals stay staged in the editor until apply. The
 * master's token slot is therefore blanked even when the master number is only the fallback to
 * USER_PHONE_NUMBER.
 */
fun SharedPreferences.resetUserSettings() {
    this.edit {
        // The token is blanked rather than removed; getMasterToken treats the empty value as
        // missing and falls back to MASTER_TOKEN.
        putString("lastToken${getMasterPhoneNumber()}", "")
        // This call opens its own editor and applies separately from the enclosing one.
        removePermissionForNumber(getMasterPhoneNumber())
        remove("USER_PHONE_NUMBER")
        remove("USER_PASSWORD")
        remove("SUBSCRIBER_ID")
        remove("ACCOUNT_NAME")
        remove("USER_TOKEN")
        remove("USER_IS_LOGIN")
    }
}

fun SharedPreferences.setUserPassword(password: String) {
    this.edit { putString("USER_PASSWORD", password) }
}

fun SharedPreferences.getShouldOpenAutoPay(): Boolean = this.getBoolean("shouldOpenAutoPay", false)

fun SharedPreferences.setShouldOpenAutoPay(shouldOpen: Boolean) {
    this.edit { putBoolean("shouldOpenAutoPay", shouldOpen) }
}

fun SharedPreferences.getShouldOpenShakeAndWin(): Boolean = this.getBoolean("shouldOpenShakeAndWin", false)

fun SharedPreferences.setShouldOpenShakeAndWin(shouldOpen: Boolean) {
    this.edit { putBoolean("shouldOpenShakeAndWin", shouldOpen) }
}

/**
 * Shake-and-win stays enabled unless the application attributes contain IS_SHAKE_AND_WIN_AVAILABLE
 * with the exact value "No". An empty list, or a value such as "no", leaves it enabled.
 */
private fun SharedPreferences.handleShakeAndWin(response: SummaryDataResponse) {
    val shakeAndWin = response.applicationAttributes.attributesList.none {
        it.name == "IS_SHAKE_AND_WIN_AVAILABLE" && it.value == "No"
    }
    setShakeAndWinEnabled(shakeAndWin)
    isShakeAndWinEnabled()
}

fun SharedPreferences.isShakeAndWinEnabled(): Boolean = this.getBoolean("shakeAndWinEnabled", true)

fun SharedPreferences.setShakeAndWinEnabled(isEnabled: Boolean) {
    this.edit { putBoolean("shakeAndWinEnabled", isEnabled) }
}

// Masters show their nickname (or the number when none is set), other accounts their profile name
private fun SharedPreferences.getNameByStatus(fullProfile: MultiAccountEntity): String? {
    val phoneNumber = fullProfile.phoneNumber
    // Any status other than AccountType.MASTER.id takes the profile name, which may be null and
    // then removes ACCOUNT_NAME when stored.
    if (fullProfile.status != AccountType.MASTER.id) {
        return fullProfile.name
    }
    return if (getAccountNickName(phoneNumber).isEmpty()) phoneNumber else getAccountNickName(phoneNumber)
}

/**
 * Meant to run after sign-in with the profile and its summary response. The phone number is
 * written first so that anything reading the current number afterwards, such as getUserToken, sees
 * the new account.
 */
fun SharedPreferences.setParamsAfterSignIn(fullProfile: MultiAccountEntity, response: SummaryDataResponse) {
    setUserPhoneNumber(fullProfile.phoneNumber)
    setAccountName(getNameByStatus(fullProfile))
    // The subscriber id is overwritten only for a master profile with a non-empty id; otherwise
    // the previously stored id stays.
    if (fullProfile.subId.isNotEmpty() && fullProfile.status == AccountType.MASTER.id) {
        setSubscriberId(fullProfile.subId)
    }
    setUserLogin(true)
    handleShakeAndWin(response)
    AnalyticsHelper.getInstance().sendSimagotchiLoginEvent(response)
    // Crashlytics and Analytics are keyed by the account UUID from UUIDHelper rather than by the
    // phone number.
    val accountUUID = UUIDHelper.getAccountUUID(fullProfile.phoneNumber)
    Firebase.crashlytics.setUserId(accountUUID)
    Firebase.analytics.setUserId(accountUUID)
    // Attribute names match ignoring case, but values must equal the Attribute constants exactly.
    // A value matching none leaves the stored LTE or SIM setting unchanged, and when a name
    // repeats, the last matching attribute wins.
    for (attribute in response.subscriber.attributesList) {
        if (attribute.name.equals(Attribute.Name.DEVICE_LTE_SUPPORT, ignoreCase = true)) {
            val value = attribute.value
            if (value == Attribute.LTEtype.YES) {
                setLteStatus(Attribute.LTEtype.YES)
            } else if (value == Attribute.LTEtype.NO) {
                setLteStatus(Attribute.LTEtype.NO)
            } else if (value == Attribute.LTEtype.UNDEFINED) {
                setLteStatus(Attribute.LTEtype.UNDEFINED)
            }
        }
        if (attribute.name.equals(Attribute.Name.SIM_TYPE, ignoreCase = true)) {
            val value = attribute.value
            if (value == Attribute.TypeSim.SIM) {
                setUsimType(false)
            } else if (value == Attribute.TypeSim.USIM) {
                setUsimType(true)
            }
        }
        if (attribute.name.equals(Attribute.Name.CONVERSATION_LANGUAGE, ignoreCase = true)) {
            setUserLanguage(attribute.value)
        }
    }
    // Besides empty or blank, only the exact text "0.00" counts as no free migration. For example,
    // "15.00" sets true and "0.00" sets false, while "0" or "0.0" would also set true.
    val freeMigrationAmount = response.subscriber.bundleFreeMigration.amount
    if (freeMigrationAmount.isNotEmpty() && freeMigrationAmount != "0.00" && !freeMigrationAmount.isBlank()) {
        setFreeMigration(true)
    } else {
        setFreeMigration(false)
    }
    val contract = response.subscriber.contract
    // A contract user needs a non-empty balance list plus a non-empty activation date and line
    // number; an activation date made only of spaces still counts as present.
    if (contract.balanceList.isNotEmpty() && contract.activationDate != "" && contract.lineNumber != "") {
        setContractUser(true)
    } else {
        setContractUser(false)
    }
}

/**
 * Reads JSON written by setAutoPayAccount; a missing key yields AutoPayAccount(false) through its
 * serialised default. Gson throws JsonSyntaxException if the stored text is not valid JSON.
 */
fun SharedPreferences.getAutoPayAccount(): AutoPayAccount {
    val defaultValue = Gson().toJson(AutoPayAccount(false))
    val json = this.getString("autoPayAccount", defaultValue)
    return Gson().fromJson(json, AutoPayAccount::class.java)
}

/**
 * Serialises the whole object with a fresh Gson instance, so fields Gson skips, such as transient
 * ones, are not stored.
 */
fun SharedPreferences.setAutoPayAccount(autoPayAccount: AutoPayAccount) {
    val json = Gson().toJson(autoPayAccount)
    this.edit { putString("autoPayAccount", json) }
}

fun SharedPreferences.isGiftsAvailable(): Boolean = this.getBoolean("IS_GIFTS_POOL_AVAILABLE", true)

fun SharedPreferences.setGiftsAvailable(giftsAvailable: Boolean) {
    this.edit { putBoolean("IS_GIFTS_POOL_AVAILABLE", giftsAvailable) }
}

fun SharedPreferences.isSimagotchiRegistered(): Boolean = this.getBoolean("SIMAGOTCHI_REGISTERED", false)

fun SharedPreferences.setSimagotchiRegistered(isRegistered: Boolean) {
    this.edit { putBoolean("SIMAGOTCHI_REGISTERED", isRegistered) }
}

/**
 * A per-number flag that onUserChangeBalances sets to true and removeUserChangeBalances deletes;
 * no path here stores false.
 */
fun SharedPreferences.haveUserChangedBalances(phone: String): Boolean {
    return this.getBoolean("user_changed_balances$phone", false)
}

fun SharedPreferences.onUserChangeBalances(phone: String) {
    this.edit { putBoolean("user_changed_balances$phone", true) }
}

fun SharedPreferences.removeUserChangeBalances(phone: String) {
    this.edit { remove("user_changed_balances$phone") }
}

/**
 * Defaults to the app language at call time. The !! cannot fail on a missing key because the
 * default is non-null, and storing null removes the key.
 */
fun SharedPreferences.getSystemServiceLang(): String {
    return this.getString("systemServiceLang", this.getAppLanguage())!!
}

fun SharedPreferences.setSystemServiceLang(lang: String) {
    this.edit().putString("systemServiceLang", lang).apply()
}

fun SharedPreferences.isReadContactsPermissionShown(): Boolean =
    this.getBoolean("readContactsPermissionShown", false)

fun SharedPreferences.setReadContactsPermissionShown(isShown: Boolean) {
    this.edit { putBoolean("readContactsPermissionShown", isShown) }
}

/**
 * Missing entries give visibility false, empty strings and a color resource id of 0.
 */
fun SharedPreferences.getNextFeeData(): NextFeeData {
    return NextFeeData(
        this.getBoolean("feeVisibility", false),
        this.getString("feeTariffDateTitle", "") ?: "",
        this.getString("feeTariffDate", "") ?: "",
        this.getInt("feeColorRes", 0)
    )
}

/**
 * All four fields go through one editor, so they are applied together.
 */
fun SharedPreferences.putNextFeeData(nextFeeData: NextFeeData) {
    this.edit {
        putBoolean("feeVisibility", nextFeeData.visibility)
        putString("feeTariffDateTitle", nextFeeData.tariffDateTitle)
        putString("feeTariffDate", nextFeeData.tariffDate)
        putInt("feeColorRes", nextFeeData.colorRes)
    }
}

fun SharedPreferences.isAvailableTariffSubscriptionForYourself(): Boolean =
    this.getBoolean("TARIFF_SUBS_FOR_YOURSELF", false)

fun SharedPreferences.setAvailableTariffSubscriptionForYourself(isAvailable: Boolean) {
    this.edit { putBoolean("TARIFF_SUBS_FOR_YOURSELF", isAvailable) }
}

fun SharedPreferences.isAvailableTariffSubscriptionForOthers(): Boolean =
    this.getBoolean("TARIFF_SUBS_FOR_OTHERS", false)

fun SharedPreferences.setAvailableTariffSubscriptionForOthers(isAvailable: Boolean) {
    this.edit { putBoolean("TARIFF_SUBS_FOR_OTHERS", isAvailable) }
}

/**
 * Passing null to the setter removes the key, after which this returns an empty string.
 */
fun SharedPreferences.tariffSubscriptionImageUrl(): String? = this.getString("TARIFF_SUBS_IMAGE", "")

fun SharedPreferences.setTariffSubscriptionImageUrl(imageUrl: String?) {
    this.edit { putString("TARIFF_SUBS_IMAGE", imageUrl) }
}

fun SharedPreferences.isAvailableTariffSubscriptionGift(): Boolean = this.getBoolean("TARIFF_SUBS_GIFT", false)

fun SharedPreferences.setAvailableTariffSubscriptionGift(isAvailable: Boolean) {
    this.edit { putBoolean("TARIFF_SUBS_GIFT", isAvailable) }
}

fun SharedPreferences.isOfferActivationEnabled(): Boolean = this.getBoolean("OFFER_ACTIVATION_ABILITY", false)

fun SharedPreferences.enableOfferActivation(enabled: Boolean) {
    this.edit { putBoolean("OFFER_ACTIVATION_ABILITY", enabled) }
}

fun SharedPreferences.isReorderForOthersEnabled(): Boolean = this.getBoolean("REORDER_OTHERS_ABILITY", false)

fun SharedPreferences.enableReorderForOthers(enabled: Boolean) {
    this.edit { putBoolean("REORDER_OTHERS_ABILITY", enabled) }
}

fun SharedPreferences.isReorderForYourselfEnabled(): Boolean = this.getBoolean("REORDER_ABILITY", false)

fun SharedPreferences.enableReorderForYourself(enabled: Boolean) {
    this.edit { putBoolean("REORDER_ABILITY", enabled) }
}
