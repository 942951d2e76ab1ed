/*
 * Drives an OpenID Connect authorization-code sign-in through the AppAuth library. Construction
 * runs setup, which builds the connection builder and the AuthorizationService that both later
 * calls depend on. retrieveAuthConfig fetches the provider's discovery document and turns it into
 * an AuthorizationRequest for the caller to launch. The Intent that comes back goes to
 * retrieveToken, which exchanges the code and reports an SsoSignInResponse only when both an
 * access and a refresh token are present. A private AuthState is shared by every retrieveToken
 * call on this instance, and failures go to analytics or Crashlytics and to the onError callbacks.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Objects
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.internal.UriUtil

class SsoAuthManager(
    var context: Context,
    var loginHint: String?,
    var language: String = "en"
) {

    /**
     * Assigned in setup from init, so it is initialized before any public method runs; its
     * connection builder is reused for the discovery fetch.
     */
    lateinit var appAuthConfig: AppAuthConfiguration
    lateinit var authService: AuthorizationService
    /**
     * Null until retrieveAuthConfig succeeds; afterwards it holds the request built most recently
     * by buildAuthRequest.
     */
    var authRequest: AuthorizationRequest? = null
    /**
     * Never replaced, so every authorization and token response handled by this instance is folded
     * into the same state.
     */
    private val authState = AuthState()

    init {
        setup()
    }

    /**
     * Builds the webAuthn credential-reset URL, with each argument as one query parameter and both
     * redirects taken from the companion constants; for example, clientId "app" and themeId "dark"
     * yield client_id=app and theme=dark, percent-encoded by Uri.Builder.
     */
    fun retrieveBiometricUri(
        biometricStatusSuccess: String,
        themeId: String,
        deviceId: String,
        clientId: String
    ) = Uri.Builder().scheme("https")
        .authority("auth.telecom.example")
        .appendPath("auth")
        .appendPath("realms")
        .appendPath("telecom")
        .appendPath("login-actions")
        .appendPath("reset-credentials")
        .appendQueryParameter("client_id", clientId)
        .appendQueryParameter("biometric_status", biometricStatusSuccess)
        .appendQueryParameter("theme", themeId)
        .appendQueryParameter("device_id", deviceId)
        .appendQueryParameter("reset_credentials_type", "webAuthn")
        .appendQueryParameter("redirect_uri", REDIRECT_URI)
        .appendQueryParameter("redirect_uri_error", REDIRECT_URI_ERROR)
        .build()

    /**
     * Asynchronous, and each outcome invokes exactly one of onSuccess or onError; from authParams
     * only the "ui_locales" entry is used, while additionalParams pass through unchanged.
     */
    fun retrieveAuthConfig(
        authParams: Map<String, String>,
        additionalParams: Map<String, String>,
        onSuccess: (AuthorizationRequest) -> Unit,
        onError: (String) -> Unit
    ) {

        // Passing appAuthConfig's connection builder gives the discovery request the same UUID
        // header and performance instrumentation as the token request.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse("https://auth.telecom.example/auth/realms/telecom/.well-known/openid-configuration/"),
            { config, ex ->
                when {
                    // The exception is checked first, so a configuration delivered together with
                    // an error is still treated as a failure.
                    ex != null -> {
                        ex.localizedMessage
                        context.getString(R.string.sso_config_error)
                        AppAnalytics(context).logEvent(
                            "sso_config_error",
                            bundleOf("retrieve_auth_config" to "exception is $ex")
                        )
                        onError(context.getString(R.string.sso_config_error))
                        ex.printStackTrace()
                    }
                    config != null -> {
                        config.toJsonString()
                        // buildAuthRequest also stores the request in authRequest before it
                        // reaches the caller.
                        onSuccess(buildAuthRequest(authParams, additionalParams, config))
                    }
                    else -> {
                        // Neither a configuration nor an exception arrived; this is reported with
                        // the same message but a distinct analytics detail.
                        AppAnalytics(context).logEvent(
                            "sso_config_error",
                            bundleOf("retrieve_auth_config" to "serviceConfiguration is null")
                        )
                        onError(context.getString(R.string.sso_config_error))
                    }
                }

            }, appAuthConfig.connectionBuilder
        )

    }

    /**
     * Takes the Intent returned by the authorization activity; onError(null) means that Intent
     * held no usable response, while a localized message means the token exchange failed.
     */
    fun retrieveToken(
        authData: Intent,
        onSuccess: (SsoSignInResponse) -> Unit,
        onError: (String?) -> Unit
    ) {
        var resp: AuthorizationResponse? = null
        try {
            // A parse failure is recorded instead of rethrown, so resp stays null and control
            // reaches the error branch below.
            resp = AuthorizationResponse.fromIntent(authData)
        } catch (ex: Exception) {

            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Read even when a response exists, because authState.update takes the response and the
        // exception together.
        val ex: AuthorizationException? = AuthorizationException.fromIntent(authData)

        if (resp != null) {
            authState.update(resp, ex)
            // Builds the authorization-code exchange from this response and configures it inside
            // apply, so clientId and requestParameters refer to the TokenRequest.
            resp.createTokenExchangeRequest().apply {
                val clientId: String = clientId
                logTokenRequesting(this)
                val requestParameters = requestParameters
                // Any parameters the client-secret authentication supplies are merged into the
                // request's own parameter map.
                ClientSecretBasic("YOUR_CLIENT_SECRET").getRequestParameters(clientId)
                    ?.let { requestParameters.putAll(it) }
                UriUtil.formUrlEncode(requestParameters)
                // This authentication object is what performTokenRequest applies to the token
                // call.
                val clientAuthentication = ClientSecretBasic("YOUR_CLIENT_SECRET")
                this.toString()
                // The callback runs later and reports through onSuccess or onError.
                authService.performTokenRequest(
                    this,
                    clientAuthentication
                ) { response, authException ->
                    logTokenResponseSSO(response, authException)
                    authException?.localizedMessage
                    when {
                        response != null -> {
                            authState.update(response, authException)
                            authState.accessToken
                            authState.refreshToken
                            // Both tokens must be non-empty because SsoSignInResponse takes
                            // non-null strings and parses the access token as a JWT, so the !!
                            // assertions below depend on this check.
                            if (!TextUtils.isEmpty(authState.accessToken) &&
                                !TextUtils.isEmpty(authState.refreshToken)
                            ) {
                                onSuccess(SsoSignInResponse(authState.accessToken!!, authState.refreshToken!!))
                            } else {
                                authState.accessToken ?: authState.accessToken
                                authState.refreshToken ?: authState.refreshToken
                                authState.accessToken?.length
                                authState.refreshToken?.length
                                // A response that lacks either token is logged with an empty
                                // detail and reported as a configuration error.
                                AppAnalytics(context).logEvent(
                                    "sso_config_error",
                                    bundleOf("retrieve_token" to "")
                                )
                                onError(context.getString(R.string.sso_config_error))
                            }
                        }
                        else -> {
                            authException?.localizedMessage
                            // No token response arrived; the exception text is included in the
                            // analytics detail.
                            AppAnalytics(context).logEvent(
                                "sso_config_error",
                                bundleOf("retrieve_token" to "response is null. error performTokenRequest: $authException")
                            )
                            authException?.printStackTrace()
                            onError(context.getString(R.string.sso_config_error))
                        }
                    }
                }
            }
        } else {
            ex?.localizedMessage
            ex?.printStackTrace()
            // If ex is null, Kotlin's nullable string concatenation begins the message with
            // "null", followed by the Intent's description.
            FirebaseCrashlytics.getInstance().recordException(Throwable(ex?.toJsonString() + "\nAuthorizationResponse:\n" + authData))
            onError(null)
        }
    }

    private fun logTokenResponseSSO(resp: TokenResponse?, ex: AuthorizationException?) {
        resp?.jsonSerializeString()
        ex?.localizedMessage
        ex?.errorUri
        ex?.toJsonString()
    }

    /**
     * Every connection AppAuth opens is wrapped by Firebase Performance, cast to
     * HttpURLConnection, and given a "UUID" header read from UUIDHelper each time a connection is
     * created.
     */
    private fun setup() {
        appAuthConfig = AppAuthConfiguration.Builder()
            .setConnectionBuilder {
                (FirebasePerfUrlConnection.instrument(
                    URL(it.toString()).openConnection()
                ) as HttpURLConnection).apply {
                    setRequestProperty("UUID", UUIDHelper.getBufferUUID())
                }
            }
            .build()
        // Built with the same configuration, so token requests share the instrumented connection
        // builder.
        authService =
            AuthorizationService(context, appAuthConfig)

    }

    /**
     * Builds a TLS socket factory whose trust anchors are only the three raw-resource
     * certificates; any certificate, keystore, algorithm or IO failure prints the stack trace and
     * returns null instead of throwing.
     */
    private fun buildSslSocketFactory(context: Context): SSLSocketFactory? {
        var cf: CertificateFactory? = null
        try {
            cf = CertificateFactory.getInstance("X.509")
            var caInput = BufferedInputStream(context.resources.openRawResource(R.raw.root_ca))
            var ca: Certificate?
            try {
                // The finally block closes the resource stream even when certificate parsing
                // throws.
                ca = cf.generateCertificate(caInput)
            } finally {
                caInput.close()
            }
            cf = CertificateFactory.getInstance("X.509")
            caInput = BufferedInputStream(context.resources.openRawResource(R.raw.issuer_ca01))
            var ca1: Certificate?
            try {
                ca1 = cf.generateCertificate(caInput)
            } finally {
                caInput.close()
            }
            cf = CertificateFactory.getInstance("X.509")
            caInput = BufferedInputStream(context.resources.openRawResource(R.raw.issuer_ca02))
            var ca2: Certificate?
            try {
                ca2 = cf.generateCertificate(caInput)
            } finally {
                caInput.close()
            }

            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with nulls creates an empty keystore, which is required before entries can
            // be set.
            keyStore.load(null, null)
            // Each certificate needs a distinct alias, because reusing one alias would overwrite
            // the earlier entry.
            keyStore.setCertificateEntry("ca", ca)
            keyStore.setCertificateEntry("ca1", ca1)
            keyStore.setCertificateEntry("ca2", ca2)

            val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            // Trust managers built from this keystore accept only chains that end in the three
            // certificates above.
            tmf.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS")

            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, tmf.trustManagers, null)
            return sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Requests the code response type with scope "openid offline_access", where offline_access
     * asks for the refresh token that retrieveToken requires; prompt "login" forces sign-in, and a
     * missing "ui_locales" key passes null.
     */
    private fun buildAuthRequest(
        authParams: Map<String, String>,
        additionalParams: Map<String, String>,
        serviceConfiguration: AuthorizationServiceConfiguration
    ): AuthorizationRequest {
        authRequest = AuthorizationRequest.Builder(
            serviceConfiguration,
            "YOUR_CLIENT_ID",
            ResponseTypeValues.CODE,
            Uri.parse(REDIRECT_URI)
        )
            .setUiLocales(authParams["ui_locales"])
            .setAdditionalParameters(additionalParams)
            .setScope("openid offline_access")
            .setLoginHint(loginHint)
            .setPrompt("login")
            .build()

        // The field was assigned on the line above, so the assertion cannot fail here.
        return authRequest!!
    }

    private fun logTokenRequesting(tokenRequest: TokenRequest) {
        Objects.toString(tokenRequest.redirectUri)
        Objects.toString(tokenRequest.additionalParameters)
        Objects.toString(tokenRequest.jsonSerialize())
        tokenRequest.jsonSerializeString()
        Objects.toString(tokenRequest.configuration.authorizationEndpoint)
        Objects.toString(tokenRequest.configuration.registrationEndpoint)
        Objects.toString(tokenRequest.configuration.tokenEndpoint)
        tokenRequest.configuration.toJsonString()
        Objects.toString(tokenRequest.requestParameters)
    }

    companion object {
        const val BIOMETRIC_STATUS = "biometric_status"
        const val CLIENT_ID_WEB = "YOUR_WEB_CLIENT_ID"
        const val DEVICE_ID = "device_id"
        const val RC_AUTH = 100
        const val REDIRECT_URI = "alrarel.sso://oauth2redirect"
        const val REDIRECT_URI_ERROR = "alrarel.sso://oauth2Error"
        const val RESET_CREDENTIAL_TYPE = "reset_credentials_type"
        const val RESET_CREDENTIAL_TYPE_VALUE = "webAuthn"
        const val SSO_CONFIG_ERROR = "sso_config_error"
        const val TAG = "SsoAuthManager"
        const val THEME_ID = "theme"
    }

}
