/*
 * Drives the account-type selection screen through a single sign-on flow. launchSso creates the
 * auth manager, fetches the auth configuration and asks the view to open the authorization page.
 * The redirect Intent then comes back to processResult, which rebuilds an authorization response
 * from the redirect query and exchanges it for a token. A successful exchange with a phone number
 * navigates to adding a full account. The auth manager is shared state that only launchSso sets,
 * so processResult must run after it; otherwise a blocked-response message is shown.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMobileCareLink
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import io.reactivex.disposables.CompositeDisposable
import java.net.URLDecoder
import javax.inject.Inject
import org.json.JSONObject

class SelectionAccountTypePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<SelectionAccountTypeView>() {

    private lateinit var ssoAuthManager: SsoAuthManager

    // Rebuilds the authorization response JSON from the redirect URI's query parameters
    private fun buildSsoResponse(data: Intent?): JSONObject {
        val request = ssoAuthManager.authRequest?.jsonSerialize()
        return JSONObject().apply {
            put("request", request)
            val parameters = mutableMapOf<String, String>()
            // With no Intent or URI this becomes the text "null", which has no '=' and so yields
            // no parameters, leaving code and state out of the JSON. For example, the query
            // "code=a%2Bb&state=x" gives code "a+b" and state "x".
            val stringData = data?.data?.encodedQuery.toString()
            val pairs = stringData.split("&")
            for (pair in pairs) {
                // A pair with no '=' is skipped.
                val idx = pair.indexOf("=")
                if (idx < 0) continue
                // A later pair with the same key overwrites an earlier one.
                parameters[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                    URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
            }
            put("code", parameters["code"])
            put("state", parameters["state"])
        }
    }

    fun launchSso(context: Context) {
        ssoAuthManager = SsoAuthManager(
            context,
            null,
            sharedPreferences.getAppLanguage()
        )
        viewState?.showProgressBar()
        val uiLocale = mapOf("ui_locales" to sharedPreferences.getAppLanguage())
        val additionalParameters = mapOf(
            "biometric_status" to "false",
            "theme" to sharedPreferences.getSystemTheme(context)
        )
        ssoAuthManager.retrieveAuthConfig(uiLocale, additionalParameters, {
            it.toUri().toString()
            viewState?.startWebActivity(it.toUri().toString())
        }) {
            viewState?.showSnackBarMessage(it)
            viewState?.hideProgressBar()
        }
    }

    fun navigateToLimitedAccess() = viewState?.navigateToAddingAccount()

    override fun onDispose() {
        disposables.clear()
    }

    fun openDetails() = viewState?.openDetails(sharedPreferences.getMobileCareLink())

    fun processResult(result: Intent?) {
        if (result == null) {
            viewState?.hideProgressBar()
            return
        }
        // A result that arrives before launchSso has run on this presenter is rejected with a
        // blocked-response message.
        if (::ssoAuthManager.isInitialized) {
            // The rebuilt response JSON is attached under the AppAuth authorization response extra
            // key before the token exchange.
            result.putExtra(
                "net.openid.appauth.AuthorizationResponse",
                buildSsoResponse(result).toString()
            )
            ssoAuthManager.retrieveToken(result, {
                // A null msisdn leads to no navigation and hides the progress bar.
                if (it.msisdn == null) viewState?.hideProgressBar()
                it.msisdn?.let { msisdn ->
                    viewState?.navigateToAddingAccount(
                        phoneNumber = msisdn,
                        token = it.accessToken,
                        type = AccountType.FULL
                    )
                }
            }) {
                viewState?.showSnackBarMessage(it)
                viewState?.hideProgressBar()
            }
        } else {
            viewState?.showSnackBarMessage(R.string.response_code_logic_blocked)
            viewState?.hideProgressBar()
        }
    }

}
