/*
 * Drives a screen that turns a flat list of stored phone-number accounts into one master line with
 * linked lines. getAccounts loads grouped accounts and marks the one matching the stored user
 * phone number as main. A click either opens sign-in or picks a master line. setMasterLine chains
 * asynchronous steps through success callbacks: clear the stored accounts, store the master and
 * write its number and name to preferences, then link each remaining account that needs no
 * authentication, one at a time, collecting error texts in a shared list. launchSso must run
 * before processResult, because processResult uses the SsoAuthManager that launchSso creates.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.SsoSignInResponse
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setNotificationPermissionForNumber
import com.cysania.alrarel2.utils.extensions.setOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.util.Stack
import javax.inject.Inject
import org.json.JSONObject

/**
 * Every Rx subscription goes into the injected CompositeDisposable; once onDispose has disposed
 * it, RxJava disposes any later addition at once.
 */
class MigrationMultiAccountPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
    private val signInApi: SignInApi,
    private val tokenApi: TokenApi,
    private val settingsApi: SettingsApi,
) : BaseMvpPresenter<MigrationMultiAccountView>() {

    /**
     * Collects error texts across one migration run; addAccountToMaster joins them with "; " when
     * its stack is empty.
     */
    private val mistakeList = arrayListOf<String>()
    /**
     * Assigned only in launchSso. processResult and buildSsoResponse read it, so calling either
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var ssoAuthManager: SsoAuthManager
    /**
     * Zero counts as "no widget": navigation passes isWidget = widgetId != 0, so 0 gives false and
     * 5 gives true.
     */
    private var widgetId = 0
    private var widgetType = 0
    private var phoneNumber: String = ""

    /**
     * Stored accounts are removed first, and everything else runs only in that success callback.
     * If removal fails, its error handler is empty, so nothing happens beyond hiding the progress
     * bar. With a main item, the error text passed to account settings is empty.
     */
    fun refuse(mainItem: MigrationItem?) {
        viewState?.showProgressBar()
        deleteAccounts {
            sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
            if (mainItem == null) {
                viewState?.navigateToMain(
                    widgetId = widgetId,
                    widgetType = widgetType,
                    phoneNumber = phoneNumber,
                )
            } else {
                addMainAccount(mainItem) {
                    viewState?.navigateToAccountSettings("", isWidget = widgetId != 0)
                }
            }
        }
    }

    /**
     * The progress bar is shown on subscribe and hidden in doFinally for both outcomes. On failure
     * the view's list is left as it was.
     */
    fun getAccounts() {
        disposables.add(
            multiAccountRepository.getGroupedAccountsDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // sortedByDescending on a Boolean puts true first and is stable, so [A false,
                    // B true, C false] becomes [B, A, C].
                    viewState?.setAccounts(
                        it.map { entity ->
                            MigrationItem(
                                name = entity.name,
                                phoneNumber = entity.phoneNumber,
                                subId = entity.subId,
                                isNeedAuth = entity.isNeedAuth,
                                isMain = entity.phoneNumber == sharedPreferences.getUserPhoneNumber()
                            )
                        }.sortedByDescending { it.isMain }
                    )
                },
                    {
                        //Do nothing
                    })
        )
    }

    /**
     * After sign-in succeeds, signIn calls updateItem with the number and its new subId, so the
     * view can refresh this entry.
     */
    fun onItemClick(item: MigrationItem) {
        if (item.isNeedAuth) {
            viewState?.navigateToSignIn(item.phoneNumber)
        } else {
            viewState?.setMasterLine(item)
        }
    }

    /**
     * The context parameter shadows the injected field. Each call builds a new SsoAuthManager that
     * replaces the previous one.
     */
    fun launchSso(
        context: Context,
        phoneNumber: String,
    ) {
        ssoAuthManager = SsoAuthManager(
            context = context,
            loginHint = phoneNumber,
            language = sharedPreferences.getAppLanguage()
        )
        // On success the bar stays visible while the web flow runs. It is hidden later by
        // processResult, signIn, or the error branch here.
        viewState?.showProgressBar()
        val loginParams = mapOf(
            "ui_locales" to sharedPreferences.getAppLanguage(),
        )
        val customParams = mapOf(
            "biometric_status" to "false",
            "theme" to sharedPreferences.getSystemTheme(context)
        )

        ssoAuthManager.retrieveAuthConfig(
            authParams = loginParams,
            additionalParams = customParams,
            onSuccess = {
                viewState?.startWebActivity(it.toUri().toString())
            },
            onError = {
                viewState?.showSnackBarMessage(it)
                viewState?.hideProgressBar()
            }
        )
    }

    /**
     * The rebuilt JSON is written into the intent under the AppAuth response extra name before
     * retrieveToken receives that same intent.
     */
    fun processResult(result: Intent?) {
        if (result != null) {
            result.putExtra(
                "net.openid.appauth.AuthorizationResponse",
                buildSsoResponse(result).toString()
            )
            ssoAuthManager.retrieveToken(
                result,
                onSuccess = { authResponse ->
                    signIn(authResponse)
                },
                onError = {
                    viewState?.showSnackBarMessage(it)
                    viewState?.hideProgressBar()
                }
            )
        } else {
            // A null result, such as a cancelled web flow, only hides the progress bar.
            viewState?.hideProgressBar()
        }
    }

    /**
     * Order matters: the store is emptied first, so the master and the linked lines are inserted
     * into an empty store, and each step starts only after the previous one succeeds.
     */
    fun setMasterLine(mainItem: MigrationItem, items: List<MigrationItem>) {
        viewState?.showProgressBar()
        deleteAccounts {
            addMainAccount(mainItem) {
                addAccounts(mainItem, items)
            }
        }
    }

    /**
     * doFinally hides the bar, but addMainAccount shows it again as soon as onSuccessAdd runs.
     */
    private fun deleteAccounts(onSuccessAdd: () -> Unit) {
        disposables.add(
            multiAccountRepository.removeAccountsDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    onSuccessAdd()
                },
                    {
                    })
        )
    }

    private fun addMainAccount(
        mainItem: MigrationItem,
        onSuccessAdd: () -> Unit
    ) {
        viewState?.showProgressBar()

        // Inside apply the innermost receiver wins, so phoneNumber here is the entity's property,
        // just set from mainItem, not the presenter's widget phoneNumber field.
        val multiAccountEntity = MultiAccountEntity().apply {
            name = mainItem.name
            phoneNumber = mainItem.phoneNumber
            subId = mainItem.subId
            status = AccountType.MASTER.id
            // The master's token is the last token stored in preferences for its number.
            token = sharedPreferences.getLastTokenByNumber(phoneNumber)
            isMain = true
        }
        disposables.add(
            multiAccountRepository.addAccountDB(multiAccountEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    // Preferences are written only after the database insert succeeds. A failed
                    // insert leaves the previous master number and name in place.
                    sharedPreferences.setMasterPhoneNumber(multiAccountEntity.phoneNumber)
                    sharedPreferences.setUserPhoneNumber(multiAccountEntity.phoneNumber)
                    sharedPreferences.setAccountName(multiAccountEntity.name)
                    onSuccessAdd()
                },
                    {
                    }
                )
        )
    }

    /**
     * The master itself and accounts still needing auth are left out. Stack pops in reverse order,
     * so [M, A, B(needs auth), C] with master M queues [A, C] and handles C, then A.
     */
    private fun addAccounts(
        mainItem: MigrationItem,
        migrationList: List<MigrationItem>,
    ) {
        val migrationStack = Stack<MigrationItem>()
        migrationStack.addAll(migrationList.filter { it.phoneNumber != mainItem.phoneNumber && !it.isNeedAuth })
        addAccountToMaster(mainItem, migrationStack)
    }

    // Migrates queued accounts one at a time, collecting errors until the stack is empty
    private fun addAccountToMaster(
        mainItem: MigrationItem,
        stackItems: Stack<MigrationItem>
    ) {
        viewState?.showProgressBar()
        val item = when {
            stackItems.size > 0 -> {
                stackItems.pop()
            }
            else -> null
        }
        // This is the only exit from the chain. It clears the onboarding flag and passes the
        // joined errors, which is an empty string when nothing failed.
        if (item == null) {
            viewState?.hideProgressBar()
            sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
            viewState?.navigateToAccountSettings(
                error = mistakeList.joinToString(separator = "; "),
                isWidget = widgetId != 0
            )
            return
        }
        // Each account is handled sequentially: the next call to addAccountToMaster happens only
        // from this subscription's callbacks, after the current account's request finishes.
        disposables.add(
            tokenApi.getToken(
                getTokenParams(
                    msisdn = item.phoneNumber,
                    subId = item.subId
                )
            )
                .subscribeOn(Schedulers.io())
                .toFlowable()
                .flatMap { response ->
                    rejectNotification(item, response.token)
                    multiAccountRepository.addMigrationAccount(
                        masterPhoneNumber = mainItem.phoneNumber,
                        item = item,
                        slaveToken = response.token
                    ).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only code 0 stores the line locally through updateLine. Codes -76 and
                        // -71 get texts naming the phone number, and any other code goes through
                        // transformResponseCodeToMessage.
                        when (it.responseCode) {
                            -76 -> {
                                mistakeList.add(
                                    context.getString(
                                        R.string.response_code_76,
                                        item.phoneNumber
                                    )
                                )
                            }
                            -71 -> {
                                mistakeList.add(
                                    context.getString(
                                        R.string.response_code_71,
                                        item.phoneNumber
                                    )
                                )
                            }
                            0 -> {
                                updateLine(item)
                            }
                            else -> {
                                mistakeList.add(transformResponseCodeToMessage(it.responseCode, context))
                            }
                        }
                        addAccountToMaster(mainItem, stackItems)
                    },
                    {
                        // A failure in either the token request or the repository call records the
                        // message for code -2, and the chain moves on to the next account.
                        mistakeList.add(transformResponseCodeToMessage(-2, context))
                        addAccountToMaster(mainItem, stackItems)
                    }
                )
        )
    }

    private fun rejectNotification(item: MigrationItem, newToken: String) {
        // The local flag is set to "N" before the request is sent. The request's result and errors
        // are ignored, so the flag stays even if the request fails.
        sharedPreferences.setNotificationPermissionForNumber("N", item.phoneNumber)
        disposables.add(
            settingsApi.pushPermission(
                getPushPermissionsOptions(item, newToken),
                pushStatus = false,
                inAppStatus = false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        )
    }

    /**
     * The token passed in is the one just received for this account, not a stored one.
     */
    private fun getPushPermissionsOptions(currentItem: MigrationItem, newToken: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        map["msisdn"] = currentItem.phoneNumber
        map["subId"] = currentItem.subId
        map["token"] = newToken
        return map
    }

    private fun updateLine(item: MigrationItem) {
        // The linked line gets FULL status and the last token stored in preferences for its
        // number. That token is read when this entity is built.
        val multiAccountEntity = MultiAccountEntity().apply {
            name = item.name
            phoneNumber = item.phoneNumber
            status = AccountType.FULL.id
            // subId is set on this entity, as on the master entity in addMainAccount.
            subId = item.subId
            token = sharedPreferences.getLastTokenByNumber(item.phoneNumber)
        }
        disposables.add(
            multiAccountRepository.addAccountDB(multiAccountEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({

                    },
                    {
                    }
                )
        )
    }

    // Rebuilds the authorization response JSON from the redirect URI's query parameters
    private fun buildSsoResponse(data: Intent?): JSONObject {
        // If authRequest is null, org.json's put with a null value leaves "request" out of the
        // object.
        val json1 = ssoAuthManager.authRequest?.jsonSerialize()
        val ssoResponseData = JSONObject()
        ssoResponseData.put("request", json1)

        // The redirect URI's query string is split on "&", and each pair is split at its first "=",
        // so a value can still contain "=". Pairs without "=" are skipped. Only "code" and "state"
        // are read from the resulting map.
        val responses = data?.data?.encodedQuery.orEmpty().split("&")
        val map = mutableMapOf<String, String>()
        responses.forEach {
            val sepIndex = it.indexOf("=")
            if (sepIndex < 0) return@forEach
            // For example, "code=ab%3D&state=x=y&flag" yields code "ab=" and state "x=y"; "flag"
            // is skipped.
            map[URLDecoder.decode(it.substring(0, sepIndex), "UTF-8")] =
                URLDecoder.decode(it.substring(sepIndex + 1), "UTF-8")
        }
        // A missing "code" or "state" gives null, so that key is absent from the JSON.
        ssoResponseData.put("code", map["code"])
        ssoResponseData.put("state", map["state"])

        return ssoResponseData
    }

    private fun signIn(ssoSignInResponse: SsoSignInResponse) {
        viewState?.showProgressBar()
        val unSignedParams = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "token" to ssoSignInResponse.accessToken,
            "refreshToken" to ssoSignInResponse.refreshToken
        )
        // The signature is built from the three parameters before the "signature" key is added to
        // the same map, so it never signs itself.
        unSignedParams["signature"] = encryptString(
            buildSignature(
                methodName = "sso",
                data = unSignedParams
            ),
            sharedPreferences.getCurrentApplicationKey()
        )
        disposables.add(
            signInApi.ssoSignIn(unSignedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        sharedPreferences.setUserLogin(true)
                        ssoSignInResponse.msisdn?.let { msisdn ->
                            viewState?.updateItem(msisdn, response.subId)
                        }
                    } else {
                        viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                }, {
                    // Any transport or parsing failure shows the message for code -2.
                    viewState?.showErrorMessageByResponseCode(-2)
                    it.printStackTrace()
                })
        )
    }

    private fun getTokenParams(
        msisdn: String,
        subId: String
    ): MutableMap<String, String> {
        val unSignedParams = mutableMapOf<String, String>()
        unSignedParams["accessKeyCode"] = sharedPreferences.getCurrentAccessKeyCode()
        unSignedParams["msisdn"] = msisdn
        unSignedParams["subId"] = subId
        // The client version string is part of the signed data, so it must match on both sides for
        // the signature to verify.
        unSignedParams["clientVersion"] = "5.6.9"

        // The signature is added last, after every parameter that it covers.
        unSignedParams["signature"] = encryptString(
            buildSignature(
                methodName = "getToken",
                data = unSignedParams
            ),
            sharedPreferences.getCurrentApplicationKey()
        )
        return unSignedParams
    }

    /**
     * Must run before refuse or the end of the migration chain to affect navigation. Until then
     * the values are 0, 0 and "".
     */
    fun setWidgetData(widgetId: Int, widgetType: Int, phoneNumber: String) {
        this.widgetId = widgetId
        this.widgetType = widgetType
        this.phoneNumber = phoneNumber
    }

    override fun onDispose() {
        // Disposing also cancels any migration chain in progress, so its remaining callbacks and
        // navigation never run.
        disposables.dispose()
    }
}
