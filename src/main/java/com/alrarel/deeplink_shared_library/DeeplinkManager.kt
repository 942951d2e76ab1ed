package com.alrarel.deeplink_shared_library

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.alrarel.deeplink_shared_library.api.LinkServiceApi
import com.alrarel.deeplink_shared_library.handlers.HandleManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Manages the process of handling deep links in the application.
 *
 * This singleton object is responsible for receiving incoming deep link URIs, resolving short links to their canonical
 * "long links" via API calls, and dispatching the appropriate actions through the configured [HandleManager].
 * It also handles the initial fetching of install referrer data. The manager must be initialized using the
 * [initialize] method before any other functions are called.
 */
@SuppressLint("StaticFieldLeak")
object  DeeplinkManager {

    private var linkService: LinkServiceApi? = null
    private var context: Context? = null
    private var googleAnalyticsManager: GoogleAnalyticsManager? = null
    private var coroutineScope: CoroutineScope? = null
    private var handlerManager: HandleManager? = null
    private var deferredCodeSalt: String = ""
    /**
     * Java callers read this as isRequiredAuthorizationHandlePopUp().
     */
    @get:JvmName("isRequiredAuthorizationHandlePopUp")
    var requiredAuthorizationHandlePopUp: Boolean = false
    private var requiredAuthorizationHandleAction: (() -> Unit)? = null
    private var delayedHandleAction: (() -> Unit)? = null
    @JvmField
    internal val linkParameters = hashMapOf<String, String>()

    /**
     * Checks if the given path can be handled by an authorized handler.
     * If a matching handler is found, it prepares the handler action and marks that a required authorization
     * pop-up should be shown.
     *
     * @param path The deep link path to be checked.
     */
    private fun checkPathCanBeHandledAuthorized(path: String, onBackPressedIntent: Intent?, onSuccess: () -> Unit) {
        val handler = getHandlerManager().authorizedHandlers?.find { it.handlePath(path) }

        handler?.let {
            // This flag stays true after the stored action runs, and only the action is cleared.
            // isRequiredAuthorizationHandleAction tells whether one is still pending.
            requiredAuthorizationHandlePopUp = true
            requiredAuthorizationHandleAction = {
                CoroutineScope(Dispatchers.Main).launch {
                    // The handler receives the shared parameter map as it stands when the action
                    // runs.
                    it.onAction(linkParameters) { screenToOpen ->
                        onSuccess()
                        startHandlerAction(onBackPressedIntent, screenToOpen)
                    }
                }
            }
        }
    }

    private fun getContext(): Context {
        return context ?: throw IllegalStateException("DeeplinkManager must be initialized before accessing Context")
    }

    internal fun getCoroutineScope(): CoroutineScope {
        return coroutineScope
            ?: throw IllegalStateException("DeeplinkManager must be initialized before accessing CoroutineScope")
    }

    private fun getHandlerManager(): HandleManager {
        return handlerManager
            ?: throw IllegalStateException("DeeplinkManager must be initialized before accessing HandleManager")
    }

    internal fun getLinkService(): LinkServiceApi {
        return linkService ?: throw IllegalStateException("LinkServiceApi must be initialized before accessing HandleManager")
    }

    /**
     * Resolves a short link to its long link and initiates the appropriate action.
     * It calls the API to get the long link, extracts the canonical app link, and then runs the matching handler
     * right away, stores it as a delayed action, or prepares a required-authorization action.
     *
     * @param pathUri The URI to be resolved.
     * @param languageId The language code for the API request.
     * @param onDefaultAction The action executed when the link is not handled right away.
     */
    internal suspend fun handlePath(
        pathUri: Uri,
        languageId: String,
        onBackPressedIntent: Intent?,
        isAuthorized: Boolean,
        onSuccessAction: () -> Unit,
        onDefaultAction: () -> Unit
    ) {
        val service = getLinkService() ?: return
        val response = try {
            service.getLongLink(languageId, pathUri.toString(), "android")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return onDefaultAction()
        }

        // The body is used only when the HTTP call succeeded and responseCode is 0. Any other
        // outcome falls through to onDefaultAction.
        response.body().takeIf {
            response.isSuccessful && it?.responseCode == 0
        }?.let {
            val longLink = it.longLink
            val longLinkUri = longLink?.toUri() ?: return onDefaultAction()

            // Parameters are stored before the app_link check, so they stay in the map even when
            // the link has no app_link and resolution stops at onDefaultAction.
            parseLinkQueryParams(longLinkUri)
            val appLink = longLinkUri.getQueryParameter("app_link") ?: return onDefaultAction()
            val handler = if (isAuthorized) {
                getHandlerManager().authorizedHandlers?.find { it.handlePath(appLink) }
            } else {
                getHandlerManager().unauthorizedHandlers?.find { it.handlePath(appLink) }
            }
            handler?.let {
                // Such handlers act at once in the calling coroutine and skip onDefaultAction. All
                // others are stored and wait for onDelayedHandleAction.
                if (it.openWithoutSummaryData) {
                    handler.onAction.invoke(linkParameters) {
                        screenToOpen ->
                        onSuccessAction()
                        startHandlerAction(onBackPressedIntent, screenToOpen)
                    }
                } else {
                    // The action is stored, not run. It starts its own Main coroutine only when
                    // invoked, and a handler delay of 3 waits 3000 ms.
                    delayedHandleAction = {
                        CoroutineScope(Dispatchers.Main).launch {
                            // the handler's delay is given in seconds
                            delay(handler.delay * 1000L)
                            handler.onAction.invoke(linkParameters) {
                                    screenToOpen ->
                                onSuccessAction()
                                startHandlerAction(onBackPressedIntent, screenToOpen)
                            }
                        }
                    }
                    // The default screen opens now, and the stored handler can open its screen
                    // later on top of it.
                    onDefaultAction()
                }
            } ?: run {
                // When no handler matches, authorized handlers are checked even for an
                // unauthorized user. A match is kept for after sign-in instead of being dropped.
                checkPathCanBeHandledAuthorized(appLink, onBackPressedIntent, onSuccessAction)
                onDefaultAction()
            }

        } ?: onDefaultAction()
    }

    /**
     * Initializes the DeeplinkManager with necessary dependencies.
     *
     * This must be called before any other methods are used, so calling it in the [android.app.Application.onCreate]
     * lifecycle method is recommended.
     *
     * @param context The application context.
     * @param retrofit The Retrofit instance for making API calls.
     * @param coroutineScope The CoroutineScope for launching asynchronous jobs.
     * @param deferredCodeSalt The salt for deferred deep-link codes.
     * @param handlerManager The [HandleManager] that contains all rules for handling different paths.
     */
    public fun initialize(context: Context, retrofit: Retrofit, coroutineScope: CoroutineScope,
                          deferredCodeSalt: String, googleAnalyticsManager: GoogleAnalyticsManager? = null, handlerManager: HandleManager) {
        this.context = context
        this.coroutineScope = coroutineScope
        this.handlerManager = handlerManager
        this.deferredCodeSalt = deferredCodeSalt
        this.googleAnalyticsManager = googleAnalyticsManager
        // Calling initialize again replaces every dependency, including the service.
        linkService = retrofit.create(LinkServiceApi::class.java)
    }

    /**
     * Extracts all query parameters from a URI and stores them in the [linkParameters] map.
     *
     * @param uri The long link URI to parse.
     */
    private fun parseLinkQueryParams(uri: Uri) {
        linkParameters.clear()
        for (key in uri.queryParameterNames) {
            // A key with no value is stored as an empty string. For a repeated key, only the first
            // value is kept.
            linkParameters[key] = uri.getQueryParameter(key).orEmpty()
        }
    }

    /**
     * Constructs the back stack for the target activity and starts it.
     */
    internal fun startHandlerAction(onBackPressedIntent: Intent?, intent: Parcelable) {
        if (intent is Intent) {
            getContext().let { context ->
                TaskStackBuilder.create(context).apply {
                    // The back intent and its declared parent chain go below the target, so Back
                    // leads there instead of leaving the app.
                    onBackPressedIntent?.let { addNextIntentWithParentStack(it) }
                    addNextIntent(intent)
                    startActivities()
                }
            }
        } else if (intent is PendingIntent) {
            // A PendingIntent is sent as is, with no back stack built around it.
            intent.send()
        }
    }

    /**
     * Reads the install referrer and handles it as a deep link.
     */
    fun fetchInstallReferrer(languageId: String, onBackPressedIntent: Intent?, isAuthorized: Boolean, onSuccessAction: (deeplinkFinalFull: String) -> Unit, onDefaultAction: () -> Unit) {
        val referrerClient = InstallReferrerClient.newBuilder(getContext()).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // The referrer string is read before the connection ends. It is then resolved
                    // like any incoming deep link.
                    val installReferrer = referrerClient.installReferrer.installReferrer

                    DeeplinkManager.getCoroutineScope().launch {
                        val deeplinkFinalFull = installReferrer.toUri()
                        handlePath(deeplinkFinalFull, languageId, onBackPressedIntent, isAuthorized, onSuccessAction = {
                            onSuccessAction(deeplinkFinalFull.toString())
                        }, onDefaultAction)
                    }
                    // This runs right after the launch and does not wait for handlePath, which no
                    // longer needs the client.
                    referrerClient.endConnection()
                } else {
                    onDefaultAction()
                }

            }

            override fun onInstallReferrerServiceDisconnected() {
                // A lost connection to the referrer service is treated as having no link.
                onDefaultAction()
            }
        })
    }

    /**
     * Handles incoming deep links from app launches or notifications.
     *
     * This method extracts the URI from the [destinationIntent] and initiates the handling process.
     * It is the primary entry point for deep link handling when the app is launched from a link.
     *
     * @param languageId The language code for the backend request.
     * @param destinationIntent The intent containing the deep link data.
     * @param onBackPressedIntent The base intent for the back stack, sent to [startHandlerAction] if needed.
     * @param onDefaultAction A fallback action to execute if the link cannot be processed.
     */
    fun handleDeeplink(languageId: String, destinationIntent: Intent?, onBackPressedIntent: Intent?, isAuthorized: Boolean, onSuccessAction: (deeplinkFinalFull: String) -> Unit, onDefaultAction: () -> Unit) {
        // An intent that is missing or carries no data goes straight to onDefaultAction on the
        // calling thread.
        destinationIntent?.data?.let { deeplinkFinalFull ->
            getCoroutineScope().launch {
                handlePath(deeplinkFinalFull, languageId, onBackPressedIntent, isAuthorized, onSuccessAction = {
                    onSuccessAction(deeplinkFinalFull.toString())
                }, onDefaultAction)
            }
        } ?: onDefaultAction()
    }

    fun isRequiredAuthorizationHandleAction() = requiredAuthorizationHandleAction != null

    fun onDelayedHandleAction() {
        // The action is invoked before being cleared, so each stored action runs at most once.
        delayedHandleAction?.invoke()
        delayedHandleAction = null
    }

    fun onRequiredAuthorizationHandleAction() {
        requiredAuthorizationHandleAction?.invoke()
        requiredAuthorizationHandleAction = null
    }

    fun sendStatsCallback(shortLink: String, event: String) {
        getCoroutineScope().launch {
            getLinkService()?.statsCallback(shortLink, event, "android")
        }
    }

    fun sendStatsCallback(shortLink: String, events: List<String>) {
        getCoroutineScope().launch {
            events.forEach { event ->
                try {
                    // Each event is sent separately, and a failure is swallowed so the remaining
                    // events are still sent.
                    getLinkService()?.statsCallback(shortLink, event, "android")
                } catch (e: Exception) { }
            }
        }
    }

}
