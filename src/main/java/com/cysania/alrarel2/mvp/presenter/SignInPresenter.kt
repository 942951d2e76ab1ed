/*
 * Runs the single-sign-on login screen. signIn trades the SSO tokens for a session, saves the
 * number, token and subscriber id, loads the profile and registers the push token. launchMain is
 * called separately afterwards: getMasterAccount either refreshes the stored master row or wipes
 * and rebuilds the local multi-account table, and every path ends in navigateNext, which picks the
 * next screen. Each async step runs its work on the io scheduler, delivers results on the main
 * thread, and joins the shared disposables that onDispose clears. The routing depends on uiMode,
 * so setupUiMode must be called before that chain finishes.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.mvp.commons.LINE_BLOCKED_BY_FRAUD
import com.cysania.alrarel2.mvp.commons.LINE_BLOCKED_BY_LOST
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountLine
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.view.SignInView
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountTypeGroup
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.getNotificationBoolean
import com.cysania.alrarel2.utils.getValueFromMultiHierarchyAttribute
import com.cysania.alrarel2.utils.SsoSignInResponse
import com.cysania.alrarel2.utils.extensions.getBiometricStatus
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getWebViewTitle
import com.cysania.alrarel2.utils.extensions.isCallMeBack
import com.cysania.alrarel2.utils.extensions.onFcmTokenSent
import com.cysania.alrarel2.utils.extensions.setAccountAdded
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setAppLanguage
import com.cysania.alrarel2.utils.extensions.setLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setSubscriberId
import com.cysania.alrarel2.utils.extensions.setTempNumber
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

class SignInPresenter @Inject constructor(
    override var disposables: CompositeDisposable,
    override var context: Context,
    override var sharedPreferences: SharedPreferences,
    @Named("booster_test")
    private val splashTestApi: SplashTestApi,
    @Named("booster_prod")
    private val splashApi: SplashApi,
    private val signInApi: SignInApi,
    override var profileApi: ProfileApi,
    private val multiAccountApi: MultiAccountApi,
    private val roomDaoWidget: RoomDaoWidget,
    override var multiAccount: RoomDaoMultiAccount,
    private val pushApi: PushApi
) : EditProfilePresenter<SignInView>() {

    lateinit var summaryDisposable: Disposable
    /**
     * Read only by navigateNext. REQUIRED_AUTH there overrides every other destination, including
     * web URL, widget and call-me-back.
     */
    private var uiMode: SignInFragment.Mode? = SignInFragment.Mode.DEFAULT
    /**
     * Written only by signIn when the server answers -39, and stays empty otherwise; the private
     * setter leaves it read-only to callers.
     */
    var omoMsisdn = ""
        private set

    /**
     * CompositeDisposable.clear cancels pending requests but keeps the container usable, so later
     * calls on this presenter can still add work.
     */
    override fun onDispose() {
        disposables.clear()
    }

    fun setupUiMode(fragmentMode: SignInFragment.Mode) {
        uiMode = fragmentMode
    }

    /**
     * The request carries the access key code, both SSO tokens and a signature; the view gets
     * userDataReceived only on code 0, after the profile load calls back.
     */
    fun signIn(signInResponse: SsoSignInResponse) {
        viewState?.showProgressBar()
        val options: MutableMap<String, String> = mutableMapOf()
        options["accessKeyCode"] = sharedPreferences.getCurrentAccessKeyCode()
        options["token"] = signInResponse.accessToken
        options["refreshToken"] = signInResponse.refreshToken
        // buildSignature sees only the three entries put above, so the signature entry has to be
        // added last; any field added after this line is not covered by it.
        options["signature"] = encryptString(buildSignature("sso", options), sharedPreferences.getCurrentApplicationKey())

        disposables.add(
            signInApi.ssoSignIn(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    when (response.responseCode) {
                        // A success code makes this login both the current user and the master
                        // account.
                        0 -> {
                            // The number from the SSO response wins; the server's msisdn is used
                            // only when the SSO one is null.
                            var cachedPhoneNumber = signInResponse.msisdn ?: response.msisdn
                            cachedPhoneNumber.also { phoneNumber ->
                                sharedPreferences.setUserPhoneNumber(phoneNumber)
                                // The same number is stored as user and master, so right after
                                // login the session is on the master line.
                                sharedPreferences.setMasterPhoneNumber(phoneNumber)
                                // The token is saved under the number, so each number keeps its
                                // own last token.
                                sharedPreferences.setLastTokenByNumber(phoneNumber, response.token)
                                // Stores the subscriber id the server returned with this login.
                                sharedPreferences.setSubscriberId(response.subId)
                                sharedPreferences.setUserLogin(true)
                                UUIDHelper.applyAccountUUID(phoneNumber)
                                // The response is overwritten so the view and the calls below all
                                // see the number that was actually stored.
                                response.msisdn = phoneNumber
                                // loadProfile comes from the base presenter; userDataReceived
                                // fires only from its completion callback.
                                loadProfile(response.msisdn, false) {
                                    viewState?.userDataReceived(response)
                                }
                                // Runs alongside the profile load rather than after it, so a push
                                // registration failure cannot hold back the login.
                                sendFcmToken(response.msisdn, response.subId)
                            }
                        }
                        -39 -> {
                            // The number is kept for the view to read after the message is shown;
                            // the progress bar is not hidden on this path.
                            omoMsisdn = signInResponse.msisdn ?: response.msisdn
                            viewState?.showErrorMessageByResponseCode(
                                response.responseCode
                            )
                        }
                        // Blocked lines get a dedicated screen instead of an error message, and
                        // the progress bar is hidden first.
                        LINE_BLOCKED_BY_FRAUD, LINE_BLOCKED_BY_LOST -> {
                            viewState?.hideProgressBar()
                            viewState?.openBlockingSim()
                        }
                        else -> {
                            // Any other code, including unknown ones, goes to the view to turn
                            // into a message.
                            viewState?.showErrorMessageByResponseCode(
                                response.responseCode
                            )
                        }
                    }
                }, { error ->
                    viewState?.hideProgressBar()
                    // A transport failure only hides the progress bar; no message reaches the
                    // view.
                    error.printStackTrace()
                })
        )
    }

    fun navigateRemindDialog() {
        viewState?.navigateRemindDialog()
    }

    /**
     * Fire-and-forget send to the production endpoint; both outcomes are ignored. It is called
     * only from callBackTest.
     */
    private fun callBackProd(req: CallBackBoosterRequest) {
        disposables.add(
            splashApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //success sent request
                }, {
                })
        )
    }

    /**
     * The advertising id lookup blocks, so it runs on the io scheduler. SSO launches on either
     * outcome, with a null deviceId if the lookup fails.
     */
    fun getDeviceId(authParams: Map<String, String>) {
        // Compared as a string; it is passed on as "true" or "false".
        val onBoarding = context.getBiometricStatus() == "success"
        // Read before the async step, so the theme matches the moment the user started signing in.
        val appTheme = sharedPreferences.getSystemTheme(context)
        disposables.add(
            Single.fromCallable {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState?.launchSsoWithParameters(
                        authParams = authParams,
                        deviceId = it,
                        biometricStatusSuccess = onBoarding.toString(),
                        currentTheme = appTheme
                    )
                }, {
                    viewState?.launchSsoWithParameters(
                        authParams = authParams,
                        deviceId = null,
                        biometricStatusSuccess = onBoarding.toString(),
                        currentTheme = appTheme
                    )
                })
        )
    }

    /**
     * Sends to the test endpoint first, then to production whatever the outcome. The view gets
     * receiveCallBack(subId) on both paths, so the flow always moves on; the progress bar shown
     * here is left for the view to hide.
     */
    fun callBackTest(req: CallBackBoosterRequest, subId: String) {
        viewState?.showProgressBar()
        disposables.add(
            splashTestApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        //success sent request
                        callBackProd(req)
                        viewState?.receiveCallBack(subId)
                    },
                    {
                        callBackProd(req)
                        //error
                        viewState?.receiveCallBack(subId)
                    }
                )
        )
    }

    /**
     * Logs the login, clears the temporary number, picks the account name and fills in a missing
     * language, then hands everything to getMasterAccount.
     */
    fun launchMain(widgetId: Int?, widgetType: Int?, wv_url: String, subId: String) {
        val bundle = Bundle().apply {
            // The bundle uses "login_success" as both key and value.
            putString(EVENT_LOGIN_SUCCESS, EVENT_LOGIN_SUCCESS)
        }
        AppAnalytics(context).logEvent(EVENT_LOGIN, bundle)
        sharedPreferences.setTempNumber("")
        // Falls back to the phone number when no nickname is stored for the current number, so the
        // account name is never empty because of a missing nickname.
        val nickName =
            if (sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
                    .isEmpty()
            ) {
                sharedPreferences.getUserPhoneNumber()
            } else {
                sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
            }
        // Sets the device language only when none is saved, so an earlier user choice survives a
        // new login.
        if (sharedPreferences.getAppLanguage().isEmpty()) {
            sharedPreferences.setAppLanguage(getDeviceLanguage())
        }
        // The four branches differ only in the call-me-back flag and the widget pair; a null or
        // zero widgetId sends 0, 0.
        if (sharedPreferences.isCallMeBack()) {
            // Precondition: widgetType must be non-null whenever widgetId is non-null and
            // non-zero, otherwise the !! throws.
            if (widgetId != null && widgetId != 0) {
                getMasterAccount(
                    true,
                    nickName,
                    wv_url,
                    sharedPreferences.getWebViewTitle(),
                    widgetId,
                    widgetType!!,
                    subId
                )
            } else {
                // A 0, 0 widget pair makes navigateNext skip the widget route.
                getMasterAccount(
                    true,
                    nickName,
                    wv_url,
                    sharedPreferences.getWebViewTitle(),
                    0,
                    0,
                    subId
                )
            }
        } else {
            if (widgetId != null && widgetId != 0) {
                getMasterAccount(
                    false,
                    nickName,
                    wv_url, sharedPreferences.getWebViewTitle(),
                    widgetId,
                    widgetType!!,
                    subId
                )
            } else {
                getMasterAccount(
                    false,
                    nickName,
                    wv_url,
                    sharedPreferences.getWebViewTitle(),
                    0,
                    0,
                    subId
                )
            }
        }
    }

    /**
     * Reads the stored master account and chooses between refreshing it in place and rebuilding
     * the whole account table from the server.
     */
    private fun getMasterAccount(
        isCallMeBack: Boolean,
        name: String,
        wvUrl: String,
        webViewTitle: String,
        widgetId: Int,
        widgetType: Int,
        subId: String
    ) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccount.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ master ->
                    if (!master.isNeedAuth || master.phoneNumber != sharedPreferences.getMasterPhoneNumber()) {
                        deleteAccounts {
                            getMultiAccounts(name, subId = subId) {
                                addAccounts(
                                    it,
                                    isCallMeBack,
                                    name,
                                    wvUrl,
                                    widgetId,
                                    widgetType,
                                    webViewTitle,
                                    subId
                                )
                            }
                        }
                    } else {
                        // The refresh keeps the existing rows and keys the update on the stored
                        // master's number.
                        updateAccount(
                            isCallMeBack,
                            master.phoneNumber,
                            wvUrl,
                            webViewTitle,
                            widgetId,
                            widgetType,
                            subId
                        )
                    }
                }, {
                    // If reading the master fails, the code falls back to the same full rebuild as
                    // the first branch.
                    deleteAccounts {
                        getMultiAccounts(name, subId = subId) { list ->
                            addAccounts(
                                list,
                                isCallMeBack,
                                name,
                                wvUrl,
                                widgetId,
                                widgetType,
                                webViewTitle,
                                subId
                            )
                        }
                    }
                })
        )
    }

    /**
     * Saves the fetched accounts, or falls back to a single master row, and then navigates.
     */
    private fun addAccounts(
        accounts: List<MultiAccountEntity>,
        isCallMeBack: Boolean,
        name: String,
        wvUrl: String,
        widgetId: Int,
        widgetType: Int,
        webViewTitle: String,
        subId: String,
    ) {
        // The list can be empty when the server returns hierarchy lines with no entries. In that
        // case only the current user is saved, as master.
        if (accounts.isNullOrEmpty()) {
            addAccount(isCallMeBack, name, wvUrl, widgetId, widgetType, webViewTitle, subId)
        } else {
            disposables.add(
                Observable.fromCallable {
                    // Bulk insert on the io scheduler; the table was already emptied by
                    // deleteAccounts.
                    multiAccount.addAccounts(accounts)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The account name and the added flag are written only after the insert
                        // succeeds.
                        sharedPreferences.setAccountName(name)
                        sharedPreferences.setAccountAdded(true)
                        navigateNext(isCallMeBack, wvUrl, widgetId, widgetType, webViewTitle)
                    }, {
                        // If the insert fails, the progress bar is hidden and no navigation
                        // happens.
                        viewState?.hideProgressBar()
                    })
            )
        }
    }

    /**
     * onComplete always gets at least a list on every path: mapped server lines, or a single
     * default master when the code is non-zero, the lines are missing, or the call fails.
     */
    private fun getMultiAccounts(
        name: String,
        subId: String,
        onComplete: (List<MultiAccountEntity>) -> Unit
    ) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountApi.getMultiaccountHierarchy(getMultiAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ multiAccountHierarchy ->
                    if (multiAccountHierarchy.responseCode == 0) {
                        // Null lines on a success code give the same fallback as a failure.
                        multiAccountHierarchy.multiaccountLines?.let {
                            onComplete(transformToMultiAccountEntities(name, subId, it))
                        } ?: run {
                            onComplete(listOf(getDefaultAccount(name, subId)))
                        }
                    } else {
                        // onComplete runs before the progress bar is hidden; the work it starts is
                        // async, so the bar can later be shown again by navigateNext paths.
                        onComplete(listOf(getDefaultAccount(name, subId)))
                        viewState?.hideProgressBar()
                    }
                }, {
                    onComplete(listOf(getDefaultAccount(name, subId)))
                    viewState?.hideProgressBar()
                })
        )
    }

    /**
     * Destinations are checked in priority order: required-auth result, web page, widget settings,
     * call-me-back, home. For example, a non-empty wvUrl with widgetId 5 opens the web page.
     */
    private fun navigateNext(
        isCallMeBack: Boolean,
        wvUrl: String,
        widgetId: Int,
        widgetType: Int,
        webViewTitle: String
    ) {
        if (uiMode == SignInFragment.Mode.REQUIRED_AUTH) {
            viewState?.showSignInResult()
        } else if (wvUrl.isNotEmpty()) {
            viewState?.navigateToWebActivity(wvUrl, webViewTitle)
        } else if (widgetId != 0 && widgetType != 0) {
            selectItemByWidgetId(widgetId, widgetType)
        } else {
            if (isCallMeBack) {
                viewState?.navigateCallMeBack()
            } else {
                viewState?.navigateToHomeScreen()
            }
        }
    }

    /**
     * Builds the master row from the stored user number and master token; these fields match
     * addAccount's.
     */
    private fun getDefaultAccount(name: String, subId: String) = MultiAccountEntity().apply {
        run {
            this.name = name
            phoneNumber = sharedPreferences.getUserPhoneNumber()
            status = AccountType.MASTER.id
            token = sharedPreferences.getMasterToken()
            this.isMain = true
            this.subId = subId
        }
    }

    /**
     * Inserts one master row built from preferences and then navigates.
     */
    private fun addAccount(
        isCallMeBack: Boolean,
        name: String,
        wvUrl: String,
        widgetId: Int,
        widgetType: Int,
        webViewTitle: String,
        subId: String
    ) {
        val newAccount = MultiAccountEntity()
            .apply {
                this.name = name
                phoneNumber = sharedPreferences.getUserPhoneNumber()
                status = AccountType.MASTER.id
                token = sharedPreferences.getMasterToken()
                isMain = true
                this.subId = subId
                // Runs while the entity is being built, so the account name is saved before the
                // insert, unlike addAccounts, which saves it after success.
                sharedPreferences.setAccountName(name)
            }
            .also {
                disposables.add(
                    Observable.fromCallable {
                        multiAccount.addAccount(it)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Marks an account as added once the row is stored, then takes the
                            // same routing as the bulk path.
                            sharedPreferences.setAccountAdded(true)
                            navigateNext(isCallMeBack, wvUrl, widgetId, widgetType, webViewTitle)
                        }
                )
            }
    }

    /**
     * Refreshes the existing master row with the new subId and current master token, keeping the
     * other saved accounts.
     */
    private fun updateAccount(
        isCallMeBack: Boolean,
        phoneNumber: String,
        wvUrl: String,
        webViewTitle: String,
        widgetId: Int,
        widgetType: Int,
        subId: String
    ) {
        disposables.add(
            Observable.fromCallable {
                // The master token is read on the io thread at run time, so it reflects what
                // signIn stored.
                multiAccount.updateAccount(phoneNumber, false, subId, sharedPreferences.getMasterToken())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigateNext(isCallMeBack, wvUrl, widgetId, widgetType, webViewTitle)
                }
        )
    }

    /**
     * Empties the account table first, so the inserted rows replace the old set instead of merging
     * with it; onComplete runs on the main thread.
     */
    private fun deleteAccounts(onComplete: () -> Unit) {
        disposables.add(
            Observable.fromCallable { multiAccount.removeAccounts() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onComplete()
                }
        )
    }

    /**
     * The token defaults to the stored master token at call time.
     */
    private fun getMultiAccountParams(
        masterToken: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val options: MutableMap<String, String> = mutableMapOf()
        options["accessKeyCode"] = sharedPreferences.getCurrentAccessKeyCode()
        options["msisdnMaster"] = sharedPreferences.getMasterPhoneNumber()
        options["groupHierarchyType"] = AccountTypeGroup.MULTIACCOUNT.id
        options["token"] = masterToken

        // The signature covers the four entries above and is added last, as in signIn.
        val signature = buildSignature("getMultiaccountHierarchy", options)
        options["signature"] = encryptString(signature, sharedPreferences.getCurrentApplicationKey())

        return options
    }

    /**
     * Turns each server line into an entity built from its attributes, then fills in session data
     * for the master entry.
     */
    private fun transformToMultiAccountEntities(
        name: String,
        subId: String,
        multiaccountLines: MultiAccountLine
    ): List<MultiAccountEntity> {
        // Each field is looked up by attribute key; notification is converted from the text value
        // by getNotificationBoolean.
        val list = multiaccountLines.lines.map { line ->
            MultiAccountEntity(
                name = getValueFromMultiHierarchyAttribute(line.attributes, "name"),
                phoneNumber = line.msisdn,
                status = getValueFromMultiHierarchyAttribute(line.attributes, "TYPE_CODE"),
                addingDate = getValueFromMultiHierarchyAttribute(line.attributes, "creation_date"),
                notification = getNotificationBoolean(getValueFromMultiHierarchyAttribute(line.attributes, "notif_one_day_to_fee"))
            )
        }
        // Only entries whose status equals the master type id get the local name, subId, master
        // token and main flag. Slaves keep only server data, and apply changes those same objects
        // in place.
        return list.map {
            if (it.status == AccountType.MASTER.id) {
                it.apply {
                    this.name = name
                    this.subId = subId
                    token = sharedPreferences.getMasterToken()
                    this.isMain = true
                }
            } else {
                it
            }
        }
    }

    /**
     * Shows the message with an empty title.
     */
    fun showPopUp(message: String) {
        viewState?.showAlertDialog("", message)
    }

    /**
     * Registers the push token for this number and records per number whether it was accepted.
     */
    private fun sendFcmToken(msisdn: String, subId: String) {
        // The comparison is with the literal text "null", not a Kotlin null; a stored token with
        // that value skips registration entirely.
        if (sharedPreferences.getNewFcmToken() != "null") {
            val options = getFcmOptions(msisdn, subId)
            disposables.add(
                pushApi.sendFcmToken(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.responseCode == 0) {
                            sharedPreferences.getNewFcmToken()
                            // A success code marks the token as sent for this msisdn; non-zero
                            // codes and errors mark it as not sent.
                            sharedPreferences.onFcmTokenSent(true, msisdn)
                        } else {
                            sharedPreferences.onFcmTokenSent(false, msisdn)
                            sharedPreferences.getNewFcmToken()
                        }
                    }, { error ->
                        sharedPreferences.onFcmTokenSent(false, msisdn)
                        error.localizedMessage
                        error.printStackTrace()
                    })
            )
        }
    }

    /**
     * Builds the push registration parameters; unlike the other requests, it has no signature.
     */
    private fun getFcmOptions(
        msisdn: String,
        subId: String,
        masterToken: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val map = mutableMapOf(
            "msisdn" to msisdn,
            "subId" to subId,
            "token" to masterToken,
            "osType" to "ANDROID",
            "languageId" to sharedPreferences.getAppLanguage(),
            "fcmToken" to sharedPreferences.getNewFcmToken()
        )
        // Gets the current and master numbers; right after signIn these are the same value.
        map.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )

        return map
    }

    /**
     * Opens widget settings for the phone number linked to the widget, defaulting to the current
     * user's number.
     */
    private fun selectItemByWidgetId(widgetId: Int, widgetType: Int) {
        val sp = sharedPreferences
        viewState?.showProgressBar()
        disposables.add(
            roomDaoWidget
                .getWidgetMultiById(widgetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Only the first matching row's number is used; an empty result or an error
                    // falls back to the current user number.
                    if (it.isNotEmpty())
                        viewState?.navigateWidgetSettings(widgetId, widgetType, it[0].phone_number)
                    else
                        viewState?.navigateWidgetSettings(widgetId, widgetType, sp.getUserPhoneNumber())
                }) {
                    viewState?.navigateWidgetSettings(widgetId, widgetType, sp.getUserPhoneNumber())
                }
        )
    }

    /**
     * Analytics names used by launchMain for the login event.
     */
    companion object{
        private const val EVENT_LOGIN_SUCCESS = "login_success"
        private const val EVENT_LOGIN = "event_login"
    }
}
