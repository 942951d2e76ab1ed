/*
 * Signs a user in by exchanging single sign-on tokens and signs them out, keeping
 * SharedPreferences, the Room multi-account table and push registration in step with the server.
 * signIn stores the phone number, token and subscriber id first, because getFcmOptions,
 * getMultiAccountParams and getDefaultAccount read those values back from preferences later in the
 * same flow. It then registers the FCM token, loads the account hierarchy and writes it to Room.
 * signOut reads the master account, calls logout and, on an accepted code, clears the
 * multi-account table, notifications and user settings. Both return cold Flows that run on
 * Dispatchers.IO and emit at most one Result.
 */
package com.cysania.alrarel2.redesign.data.repositories

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.entities.referral.SignInEntity
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.commons.INCORRECT_SUBSCRIBER_ID
import com.cysania.alrarel2.mvp.commons.SUBSCRIBER_ID_NOT_FOUND
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountLine
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterSuspendWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.redesign.domain.repo.SignInRepository
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountTypeGroup
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getNotificationBoolean
import com.cysania.alrarel2.utils.getValueFromMultiHierarchyAttribute
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.onFcmTokenSent
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setAccountAdded
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setSubscriberId
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Injected repository that holds the sign-in, push, account and multi-account APIs, the
 * multi-account DAO and preferences; building it also creates the app's default notification
 * channel.
 */
class SignInRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val networkClient: SignInApi,
    private val pushApi: PushApi,
    private val accountApi: AccountApi,
    private var multiAccountApi: MultiAccountApi,
    var multiAccount: RoomDaoMultiAccount,
    private val errorHandler: BaseErrorHandler,
    private val context: Context
) : SignInRepository {

    /**
     * Shared by the init block, which creates the channel, and signOut, which cancels every shown
     * notification.
     */
    var notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    init {
        // Notification channels exist only from Android O (API 26), so older devices skip this;
        // the channel id comes from resources so it matches the id used elsewhere in the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                "Example Mobile",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Fallback used when the hierarchy cannot be read: a single MASTER, main entry built from the
     * phone number and token already saved in preferences, so it is only correct after signIn has
     * stored them.
     */
    private fun getDefaultAccount(userName: String, subId: String): MultiAccountEntity {
        return MultiAccountEntity().apply {
            this.name = userName
            this.phoneNumber = sharedPreferences.getUserPhoneNumber()
            this.status = AccountType.MASTER.id
            this.token = sharedPreferences.getMasterToken()
            this.isMain = true
            this.subId = subId
        }
    }

    /**
     * The token default is evaluated on each call, so it picks up a master token saved earlier in
     * the same sign-in; the map is then passed with the current and master phone numbers to
     * addSlaveMsisdnToParams.
     */
    private fun getFcmOptions(msisdn: String, subId: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val options = mutableMapOf(
            "msisdn" to msisdn,
            "subId" to subId,
            "token" to token,
            "osType" to "ANDROID",
            "languageId" to sharedPreferences.getAppLanguage(),
            "fcmToken" to sharedPreferences.getNewFcmToken()
        )
        //Для мультиаккаунта
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        return options
    }

    /**
     * Builds logout parameters from the given account's phone number and subId rather than from
     * the current user in preferences.
     */
    private fun getLogoutParams(account: MultiAccountEntity): Map<String, String> {
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to account.phoneNumber,
            "subId" to account.subId,
            "clientVersion" to "5.6.9"
        )
        // The signature is computed over the map before the "signature" key is added, so the key
        // is not part of its own input.
        options["signature"] = encryptString(buildSignature("signOut", options), sharedPreferences.getCurrentApplicationKey())
        return options
    }

    /**
     * Same signing pattern as getLogoutParams: the four fields are signed under
     * "getMultiaccountHierarchy", then the result is added as "signature".
     */
    private fun getMultiAccountParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdnMaster" to sharedPreferences.getMasterPhoneNumber(),
            "groupHierarchyType" to AccountTypeGroup.MULTIACCOUNT.id,
            "token" to token
        )

        val signature = encryptString(buildSignature("getMultiaccountHierarchy", params), sharedPreferences.getCurrentApplicationKey())
        params["signature"] = signature

        return params
    }

    /**
     * Runs two passes: first each hierarchy line becomes an entity from its msisdn and the name,
     * TYPE_CODE, creation_date and notif_one_day_to_fee attributes, then any entry whose status
     * equals the MASTER id is given the caller's name, subId, master token and isMain. For
     * example, with two lines where only the first has the MASTER type code, only that first entry
     * receives these fields.
     */
    private fun transformToMultiAccountEntities(accountName: String, accountSubId: String, multiaccountLines: MultiAccountLine): List<MultiAccountEntity> {
        return multiaccountLines.lines.map {
            MultiAccountEntity().apply {
                this.name = getValueFromMultiHierarchyAttribute(it.attributes, "name")
                this.phoneNumber = it.msisdn
                this.status = getValueFromMultiHierarchyAttribute(it.attributes, "TYPE_CODE")
                this.addingDate = getValueFromMultiHierarchyAttribute(it.attributes, "creation_date")
                this.notification = getNotificationBoolean(getValueFromMultiHierarchyAttribute(it.attributes, "notif_one_day_to_fee"))
            }
        }.map { account ->
            if (account.status == AccountType.MASTER.id) {
                account.apply {
                    name = accountName
                    subId = accountSubId
                    token = sharedPreferences.getMasterToken()
                    isMain = true
                }
            } else account
        }
    }

    /**
     * Never returns an empty list: an HTTP failure, a non-zero or missing responseCode, a null
     * multiaccountLines or an empty lines list each yield the one-item default account.
     */
    suspend fun getMultiAccounts(name: String, subId: String): List<MultiAccountEntity> {
        return multiAccountApi.getMultiaccountHierarchySuspend(getMultiAccountParams()).let { multiaccountHierarchyResponse ->
            if (multiaccountHierarchyResponse.isSuccessful && multiaccountHierarchyResponse.body()?.responseCode == 0) {
                val multiAccountLine = multiaccountHierarchyResponse.body()?.multiaccountLines
                multiAccountLine?.let {
                    if (it.lines.isNotEmpty()) {
                        transformToMultiAccountEntities(name, subId, it)
                    } else listOf(getDefaultAccount(name, subId))
                } ?: listOf(getDefaultAccount(name, subId))
            } else listOf(getDefaultAccount(name, subId))
        }
    }

    /**
     * The options map and its signature are built when signIn is called, while the network work
     * runs only when the returned flow is collected; each collection repeats the request with the
     * same signed options.
     */
    override fun signIn(accessToken: String, refreshToken: String, msisdn: String): Flow<Result<SignInEntity>> {
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "token" to accessToken,
            "refreshToken" to refreshToken
        )
        options["signature"] = encryptString(buildSignature("sso", options), sharedPreferences.getCurrentApplicationKey())
        return flow {
            val response = networkClient.ssoSignInSuspend(options)
            // A missing body, a failed HTTP status or any responseCode other than 0 ends the flow
            // with a single failure, and no preferences are changed.
            if (!response.isSuccessful || response.body() == null || response.body()?.responseCode != 0) {
                emit(Result.failure(NetworkException(response.body())))
                return@flow
            } else {
                // Both the user and the master number are set to msisdn, so right after sign-in
                // the signed-in line is the master line.
                sharedPreferences.setUserPhoneNumber(msisdn)
                sharedPreferences.setMasterPhoneNumber(msisdn)
                // A missing token or subId is stored as an empty string rather than left unset.
                sharedPreferences.setLastTokenByNumber(msisdn, response.body()?.token?:"")
                sharedPreferences.setSubscriberId(response.body()?.subId?:"")
                sharedPreferences.setUserLogin(true)
                UUIDHelper.applyAccountUUID(msisdn)

                // The msisdn is written into the response body object, and the SignInEntity below
                // reads it back through response.body().
                response.body()?.msisdn = msisdn
                //send FCM token
                val subId = response.body()?.subId
                // The outcome of FCM registration is only recorded per number through
                // onFcmTokenSent; a failed push registration does not fail the sign-in.
                val fcmOptions = getFcmOptions(msisdn, subId ?: "")
                val fcmApiResponse = pushApi.sendFcmTokenSuspend(fcmOptions)
                if (fcmApiResponse.isSuccessful && fcmApiResponse.body()?.responseCode == 0) {
                    sharedPreferences.onFcmTokenSent(value = true, msisdn = msisdn)
                } else {
                    sharedPreferences.onFcmTokenSent(value = false, msisdn = msisdn)
                }
                // The nickname saved for the current number is used if it is non-empty; otherwise
                // the name is the phone number itself. For example, with no nickname for msisdn,
                // userName equals msisdn.
                val userName = if (sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
                    .isEmpty()) {
                    sharedPreferences.getUserPhoneNumber()
                } else {
                    sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
                }

                // The hierarchy request is signed with the master token and master number stored
                // above, so these calls must stay after the preference writes.
                val lineListEntity = getMultiAccounts(userName, response.body()?.subId ?: "")
                lineListEntity.toString()
                //Наполняем бд мультиаккаунта
                multiAccount.addAccountsSuspend(lineListEntity)
                // The account name and added flag are set only after the Room insert has finished.
                sharedPreferences.setAccountName(userName)
                sharedPreferences.setAccountAdded(true)
                // Each SignInEntity field falls back to an empty string when the body lacks it.
                emit(
                    Result.success(
                        SignInEntity(
                            response.body()?.token ?: "",
                            response.body()?.subId ?: "",
                            response.body()?.msisdn ?: "",
                            response.body()?.uniqId ?: ""
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits one failure on an HTTP error or an unaccepted responseCode; otherwise it clears local
     * state and emits success(true).
     */
    override fun signOut(): Flow<Result<Boolean>> {
        return flow {
            // The logout request is built from the master account stored in Room, not from
            // whichever account is currently selected.
            val account = multiAccount.getAccountMasterSuspendWithDefault()
            val response = accountApi.logoutSuspend(getLogoutParams(account))
            if (!response.isSuccessful) {
                emit(Result.failure(NetworkException(response.body())))
                return@flow
            }

            // Codes -8 and -11 are also treated as a completed sign-out
            if (response.body()?.responseCode != 0
                && response.body()?.responseCode != INCORRECT_SUBSCRIBER_ID
                && response.body()?.responseCode != SUBSCRIBER_ID_NOT_FOUND
            ) {
                // Any other responseCode leaves every local store untouched, so the user stays
                // signed in locally.
                emit(Result.failure(NetworkException(response.body())))
                return@flow
            } else {
                //Чистим аккаунты мультиаккаунта и работаем с мастером
                multiAccount.removeAccountsSuspend()
                // After every multi-account row is removed, updateAccountSuspend is called with
                // the master number and true.
                multiAccount.updateAccountSuspend(sharedPreferences.getMasterPhoneNumber(), true)

                notificationManager.cancelAll()
                // This line and the previous one read the master number before resetUserSettings
                // is called, so they use the number of the account being signed out.
                UUIDHelper.removeAccountUUID(sharedPreferences.getMasterPhoneNumber())
                sharedPreferences.resetUserSettings()
                // The login flag is cleared last, after the settings reset, and success is emitted
                // only once every local step has finished.
                sharedPreferences.setUserLogin(false)
                emit(Result.success(true))
            }
        }.flowOn(Dispatchers.IO)
    }
}
