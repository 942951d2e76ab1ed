/*
 * Shows a single sign-in page in a WebView and returns the result of the OAuth redirect to the
 * hosting WebActivity. The WebView can also serve passkey (WebAuthn) requests natively. Script
 * replaces navigator.credentials.get and create inside the page, sends each public-key request as
 * JSON over the "__webauthn_interface__" message channel to PasskeyWebListener, and settles the
 * page's promise when a reply comes back. onViewCreated must do its work in order: configure the
 * WebView, build the handler and listener, register the script and channel for the link's origin,
 * attach the client, then load the link. The webViewClient shows the progress bar while a page
 * loads, injects the script again on every page start, and routes the custom-scheme redirects to
 * the activity.
 */
package com.cysania.alrarel2.ui.sso.webSignIn

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWebSignInBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.sso.CredentialManagerHandler
import com.cysania.alrarel2.utils.sso.PasskeyWebListener
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so fields can be injected once the fragment attaches; the Hilt_ superclass
 * supplies the base fragment contract whose abstract members are overridden below.
 */
@AndroidEntryPoint
class WebSignInFragment : Hilt_WebSignInFragment() {

    /**
     * The two factories differ in what they put in the arguments: the first can ask for cleared
     * WebView data, the second carries a bearer token, and neither sets both.
     */
    companion object {
        /**
         * Builds a fragment that loads the link without an Authorization header, because no
         * "accessToken" key is stored and the accessToken property then falls back to "".
         */
        fun newInstance(
            title: String,
            link: String,
            resetWebViewData: Boolean = false
        ): WebSignInFragment {
            // Arguments have to be set before the fragment is attached, because every lazy
            // property below reads them on first access.
            return WebSignInFragment().apply {
                // The keys written here must match the keys read by the lazy properties; a key
                // with a typo would just read as missing and fall back to the default.
                arguments = bundleOf(
                    "title" to title,
                    "link" to link,
                    "resetWebViewData" to resetWebViewData
                )
            }
        }

        /**
         * Builds a fragment whose first load sends "Authorization: Bearer <accessToken>", and
         * sends Accept-Language as well if acceptLanguage is not empty; resetWebViewData is absent
         * here and so reads as false.
         */
        fun newInstance(
            title: String,
            link: String,
            accessToken: String,
            acceptLanguage: String = ""
        ): WebSignInFragment {
            // "resetWebViewData" is not written, so the flag keeps its default and no cookies or
            // cache are cleared for this variant.
            return WebSignInFragment().apply {
                // acceptLanguage is always stored, even when it is "", and onViewCreated treats ""
                // as "send no Accept-Language header".
                arguments = bundleOf(
                    "title" to title,
                    "link" to link,
                    "accessToken" to accessToken,
                    "acceptLanguage" to acceptLanguage
                )
            }
        }
    }

    /**
     * Toolbar title, read once on first access in setupToolbar.
     */
    private val titleToolbar by lazy {
        // Precondition: both factories always put "title" into the arguments; if the key or the
        // arguments are missing, the cast of null to a non-null String throws instead of returning
        // a default.
        arguments?.getString("title") as String
    }

    /**
     * The page to open, which also gives the origin that the passkey script and message channel
     * are limited to; like the title, it must be present or the cast throws.
     */
    private val link by lazy {
        arguments?.getString("link") as String
    }

    /**
     * "" means no token was passed, and onViewCreated then loads the link without extra headers.
     */
    private val accessToken by lazy {
        arguments?.getString("accessToken") ?: ""
    }

    /**
     * "" means the Accept-Language header is left out of the first request.
     */
    private val acceptLanguage by lazy {
        arguments?.getString("acceptLanguage") ?: ""
    }

    /**
     * True only when the first factory was called with resetWebViewData = true.
     */
    private val resetWebViewData by lazy {
        // Bundle.getBoolean returns false for a missing key, and the elvis operator covers null
        // arguments, so both factories' fragments read a definite Boolean.
        arguments?.getBoolean("resetWebViewData") ?: false
    }

    /**
     * Created in onViewCreated from the current activity; null until then.
     */
    private var credentialManagerHandler: CredentialManagerHandler? = null

    /**
     * Bridge object that receives the page's messages on the "__webauthn_interface__" channel; it
     * is public and is null until onViewCreated runs, so callers must check for null.
     */
    var passkeyWebListener: PasskeyWebListener? = null

    /**
     * Client that drives the progress bar and the injected script and intercepts navigation; it is
     * swapped for an empty client in onDestroyView.
     */
    private val webViewClient = object : WebViewClient() {
        // Runs when a load ends; together with onPageStarted it toggles between the progress bar
        // and the page.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Progress bar off and page on; onPageStarted turns the bar back on for the next
            // navigation.
            binding.mProgressBar.isVisible = false
            binding.webView.isVisible = true
        }

        // Runs at the start of each main-frame navigation, which includes redirects and back
        // navigation, so everything here happens again for every page.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The listener is told about the new page before the hook script is injected.
            passkeyWebListener?.onPageStarted()

            // WebAuthn bridge that routes navigator.credentials calls to the native credential manager
            val js = "\n" +
                    "            // This is the JS that is injected into the web.\n" +
                    "// Modifying this will modify the communication between the phone app and the\n" +
                    "// web app.\n" +
                    "var __webauthn_interface__;\n" +
                    "var __webauthn_hooks__;\n" +
                    "(function (__webauthn_hooks__) {\n" +
                    "\n" +
                    "    //Adding event listener to the interface for replies by default\n" +
                    "    __webauthn_interface__.addEventListener('message', onReply);\n" +
                    "    // pendingResolveGet/Create is the thunk to resolve an outstanding get request.\n" +
                    "    var pendingResolveGet = null;\n" +
                    "    var pendingResolveCreate = null;\n" +
                    "    // pendingRejectGet/Create is the thunk to fail an outstanding request.\n" +
                    "    var pendingRejectGet = null;\n" +
                    "    var pendingRejectCreate = null;\n" +
                    "    // create overrides 'navigator.credentials.create' which proxies webauthn requests\n" +
                    "    // to the create embedder\n" +
                    "    function create(request) {\n" +
                    "        if (!(\"publicKey\" in request)) {\n" +
                    "            return __webauthn_hooks__.originalCreateFunction(request);\n" +
                    "        }\n" +
                    "        var ret = new Promise(function (resolve, reject) {\n" +
                    "            pendingResolveCreate = resolve;\n" +
                    "            pendingRejectCreate = reject;\n" +
                    "        });\n" +
                    "        var temppk = request.publicKey;\n" +
                    "        if (temppk.hasOwnProperty('challenge')) {\n" +
                    "            var str = CM_base64url_encode(temppk.challenge);\n" +
                    "            temppk.challenge = str;\n" +
                    "        }\n" +
                    "        if (temppk.hasOwnProperty('user') && temppk.user.hasOwnProperty('id')) {\n" +
                    "            var encodedString = CM_base64url_encode(temppk.user.id);\n" +
                    "            temppk.user.id = encodedString;\n" +
                    "        }\n" +
                    "        var jsonObj = {\"type\":\"create\", \"request\":temppk}\n" +
                    "\n" +
                    "        var json = JSON.stringify(jsonObj);\n" +
                    "        __webauthn_interface__.postMessage(json);\n" +
                    "        return ret;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.create = create;\n" +
                    "    // get overrides `navigator.credentials.get` and proxies any WebAuthn\n" +
                    "    // requests to the get embedder.\n" +
                    "    function get(request) {\n" +
                    "        if (!(\"publicKey\" in request)) {\n" +
                    "            return __webauthn_hooks__.originalGetFunction(request);\n" +
                    "        }\n" +
                    "        var ret = new Promise(function (resolve, reject) {\n" +
                    "            pendingResolveGet = resolve;\n" +
                    "            pendingRejectGet = reject;\n" +
                    "        });\n" +
                    "        var temppk = request.publicKey;\n" +
                    "        if (temppk.hasOwnProperty('challenge')) {\n" +
                    "            var str = CM_base64url_encode(temppk.challenge);\n" +
                    "            temppk.challenge = str;\n" +
                    "        }\n" +
                    "        if (temppk.hasOwnProperty('allowCredentials')) {\n" +
                    "          for (var i = 0; i < temppk.allowCredentials.length; i++) {\n" +
                    "            var id = CM_base64url_encode(temppk.allowCredentials[i].id);\n" +
                    "            temppk.allowCredentials[i].id = id;\n" +
                    "          }\n" +
                    "        }\n" +
                    "        var jsonObj = {\"type\":\"get\", \"request\":temppk}\n" +
                    "\n" +
                    "        var json = JSON.stringify(jsonObj);\n" +
                    "        __webauthn_interface__.postMessage(json);\n" +
                    "        return ret;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.get = get;\n" +
                    "\n" +
                    "    // The embedder gives replies back here, caught by the event listener.\n" +
                    "    function onReply(msg) {\n" +
                    "        var reply = JSON.parse(msg.data);\n" +
                    "        var type = reply[2];\n" +
                    "        if(type === \"get\") {\n" +
                    "            onReplyGet(reply);\n" +
                    "        } else if (type === \"create\") {\n" +
                    "            onReplyCreate(reply);\n" +
                    "        } else {\n" +
                    "            console.log(\"Incorrect response format for reply\");\n" +
                    "        }\n" +
                    "    }\n" +
                    "\n" +
                    "    // Resolves what is expected for get, called when the embedder is ready\n" +
                    "    function onReplyGet(reply) {\n" +
                    "        if (pendingResolveGet === null || pendingRejectGet === null) {\n" +
                    "            console.log(\"Reply failure: Resolve: \" + pendingResolveCreate +\n" +
                    "                    \" and reject: \" + pendingRejectCreate);\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        if (reply[0] != 'success') {\n" +
                    "            var reject = pendingRejectGet;\n" +
                    "            pendingResolveGet = null;\n" +
                    "            pendingRejectGet = null;\n" +
                    "            reject(new DOMException(reply[1], \"NotAllowedError\"));\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        var cred = credentialManagerDecode(reply[1]);\n" +
                    "        var resolve = pendingResolveGet;\n" +
                    "        pendingResolveGet = null;\n" +
                    "        pendingRejectGet = null;\n" +
                    "        resolve(cred);\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.onReplyGet = onReplyGet;\n" +
                    "    // This a specific decoder for expected types contained in PublicKeyCredential json\n" +
                    "    function CM_base64url_decode(value) {\n" +
                    "        var m = value.length % 4;\n" +
                    "        return Uint8Array.from(atob(value.replace(/-/g, '+')\n" +
                    "            .replace(/_/g, '/')\n" +
                    "            .padEnd(value.length + (m === 0 ? 0 : 4 - m), '=')), function (c)\n" +
                    "            { return c.charCodeAt(0); }).buffer;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.CM_base64url_decode = CM_base64url_decode;\n" +
                    "    function CM_base64url_encode(buffer) {\n" +
                    "        return btoa(Array.from(new Uint8Array(buffer), function (b)\n" +
                    "        { return String.fromCharCode(b); }).join(''))\n" +
                    "            .replace(/\\+/g, '-')\n" +
                    "            .replace(/\\//g, '_')\n" +
                    "            .replace(/=+$/, '');\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.CM_base64url_encode = CM_base64url_encode;\n" +
                    "    // Resolves what is expected for create, called when the embedder is ready\n" +
                    "    function onReplyCreate(reply) {\n" +
                    "        if (pendingResolveCreate === null || pendingRejectCreate === null) {\n" +
                    "            console.log(\"Reply failure: Resolve: \" + pendingResolveCreate +\n" +
                    "            \" and reject: \" + pendingRejectCreate);\n" +
                    "            return;\n" +
                    "        }\n" +
                    "\n" +
                    "        if (reply[0] != 'success') {\n" +
                    "            var reject = pendingRejectCreate;\n" +
                    "            pendingResolveCreate = null;\n" +
                    "            pendingRejectCreate = null;\n" +
                    "            reject(new DOMException(reply[1], \"NotAllowedError\"));\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        var cred = credentialManagerDecode(reply[1]);\n" +
                    "        var resolve = pendingResolveCreate;\n" +
                    "        pendingResolveCreate = null;\n" +
                    "        pendingRejectCreate = null;\n" +
                    "        resolve(cred);\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.onReplyCreate = onReplyCreate;\n" +
                    "    /**\n" +
                    "     * This decodes the output from the credential manager flow to parse back into URL format. Both\n" +
                    "     * get and create flows ultimately return a PublicKeyCredential object.\n" +
                    "     * @param json_result\n" +
                    "     */\n" +
                    "    function credentialManagerDecode(decoded_reply) {\n" +
                    "        decoded_reply.rawId = CM_base64url_decode(decoded_reply.rawId);\n" +
                    "        decoded_reply.response.clientDataJSON = CM_base64url_decode(decoded_reply.response.clientDataJSON);\n" +
                    "        if (decoded_reply.response.hasOwnProperty('attestationObject')) {\n" +
                    "            decoded_reply.response.attestationObject = CM_base64url_decode(decoded_reply.response.attestationObject);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('authenticatorData')) {\n" +
                    "            decoded_reply.response.authenticatorData = CM_base64url_decode(decoded_reply.response.authenticatorData);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('signature')) {\n" +
                    "            decoded_reply.response.signature = CM_base64url_decode(decoded_reply.response.signature);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('userHandle')) {\n" +
                    "            decoded_reply.response.userHandle = CM_base64url_decode(decoded_reply.response.userHandle);\n" +
                    "        }\n" +
                    "        decoded_reply.getClientExtensionResults = function getClientExtensionResults() { return {}; };\n" +
                    "        return decoded_reply;\n" +
                    "    }\n" +
                    "})(__webauthn_hooks__ || (__webauthn_hooks__ = {}));\n" +
                    "if (!__webauthn_hooks__.originalGetFunction) __webauthn_hooks__.originalGetFunction = navigator.credentials.get;\n" +
                    "if (!__webauthn_hooks__.originalCreateFunction) __webauthn_hooks__.originalCreateFunction = navigator.credentials.create;\n" +
                    "navigator.credentials.get = __webauthn_hooks__.get;\n" +
                    "navigator.credentials.create = __webauthn_hooks__.create;\n" +
                    "// Some sites test that `typeof window.PublicKeyCredential` is\n" +
                    "// `function`.\n" +
                    "window.PublicKeyCredential = (function () { });\n" +
                    "window.PublicKeyCredential.isUserVerifyingPlatformAuthenticatorAvailable =\n" +
                    "    function () {\n" +
                    "        return Promise.resolve(false);\n" +
                    "    };\n" +
                    "        "
            // The same hook script is injected here for every page, with or without
            // DOCUMENT_START_SCRIPT support and without an origin check. The result callback is
            // null, so any value or error from the script is ignored. Unlike the document-start
            // copy, this copy saves originalGetFunction and originalCreateFunction only when they
            // are unset. On a second injection into the same page, that guard stops the saved
            // "original" from becoming the hook itself, which would make non-publicKey requests
            // call themselves in a loop.
            view?.evaluateJavascript(js, null)

            // The progress bar is shown after the script is queued, and the finish callback hides
            // it again.
            binding.mProgressBar.isVisible = true
        }

        // Returning true means this code handled the navigation itself; returning false lets the
        // WebView load the URL normally.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The URL can be null; toString then yields "null", which matches neither prefix, and
            // the null scheme falls into the return-false branch.
            val url = request?.url
            // The custom-scheme checks must run before the http/https filter, or these redirects
            // would fall into return false. A redirect ends the activity with the full URI, and an
            // error URI ends it with a null result. The cast of null to Uri? picks the
            // nullable-Uri form of finishWithResult. Both branches assume the host activity is a
            // WebActivity and throw a ClassCastException otherwise.
            if (url.toString().startsWith("alrarel.sso://oauth2redirect")) {
                (activity as WebActivity).finishWithResult(url)
            } else if (url.toString().startsWith("alrarel.sso://oauth2Error")) {
                (activity as WebActivity).finishWithResult(null as Uri?)
            } else if (request?.isForMainFrame != true || (url?.scheme != "http" && url?.scheme != "https")) {
                // Example: a subframe request, or a main-frame "mailto:" URL, returns false, so
                // the WebView deals with it without passing through loadUrl.
                return false
            } else view?.loadUrl(request?.url.toString())
            // Main-frame http/https navigations are reloaded through loadUrl without headers, so
            // the Authorization and Accept-Language headers are only sent on the first load in
            // onViewCreated.
            return true
        }
    }

    /**
     * Root container that the base fragment uses for its own content handling.
     */
    override val baseContent: ViewGroup
        get() = binding.content

    /**
     * Layout resource that the base class inflates for this fragment.
     */
    override val layout: Int
        get() = R.layout.fragment_web_sign_in

    /**
     * The same progress bar that the WebView client toggles, exposed to the base class.
     */
    override val progressBar: ProgressBar
        get() = binding.mProgressBar

    /**
     * Binding for the fragment's view; use it only between onViewCreated and onDestroyView.
     */
    override val binding: FragmentWebSignInBinding by viewBinding()

    /**
     * Cleans up the WebView's callbacks before the base class tears the view down.
     */
    override fun onDestroyView() {
        // An empty client replaces this fragment's client, so late page callbacks can no longer
        // touch the binding after the view is gone.
        binding.webView.webViewClient = object : WebViewClient() {}
        // The download listener calls requireActivity, so it is removed to stop callbacks from
        // reaching a detached fragment.
        binding.webView.setDownloadListener(null)
        super.onDestroyView()
    }

    /**
     * Setup order matters: settings and the passkey bridge have to be in place before the first
     * loadUrl, or the first page would start without the hooks or the channel.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The process-wide cookie store, shared with every WebView in the app, which
        // resetWebViewData also clears.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are allowed only on this WebView, so embedded sign-in frames can
        // keep their session.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.domStorageEnabled = true
        // JavaScript must be on for both evaluateJavascript and the document-start script to run.
        binding.webView.settings.javaScriptEnabled = true
        // The user agent includes the device's Android release string, so a device running release
        // 14 reports "Android 14".
        binding.webView.settings.userAgentString = String.format(
            "Mozilla/5.0 (Linux; Android %s; FixMatka v1.0 Build/IMM76B) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/72.0.3626.96 Mobile Safari/537.36",
            Build.VERSION.RELEASE
        )
        // Both bridge objects are built on each view creation; the handler holds the current
        // activity.
        credentialManagerHandler = CredentialManagerHandler(requireActivity())
        // The listener runs its work in the fragment's lifecycleScope, so that work is cancelled
        // when the fragment is destroyed. The non-null assertion is valid because the handler was
        // assigned on the line above.
        passkeyWebListener = PasskeyWebListener(lifecycleScope, credentialManagerHandler!!)
        // Reduces the link to an origin rule of scheme, host and optional port; Uri.port is -1
        // when no port is given. Example: port 8443 adds ":8443", and port -1 adds nothing. The
        // path and query are dropped because origin rules match origins only.
        val originRules = setOf(Uri.parse(link).let {
            "${it.scheme}://${it.host}" + if (it.port != -1) ":${it.port}" else ""
        })
        // On WebView builds without this feature, the hooks come only from the onPageStarted
        // injection.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            // This copy differs from the onPageStarted one only in its last lines, where it saves
            // the original get and create without a guard. That works because a document-start
            // script runs once per new document, before any page script.
            val js = "\n" +
                    "            // This is the JS that is injected into the web.\n" +
                    "// Modifying this will modify the communication between the phone app and the\n" +
                    "// web app.\n" +
                    "var __webauthn_interface__;\n" +
                    "var __webauthn_hooks__;\n" +
                    "(function (__webauthn_hooks__) {\n" +
                    "\n" +
                    "    //Adding event listener to the interface for replies by default\n" +
                    "    __webauthn_interface__.addEventListener('message', onReply);\n" +
                    "    // pendingResolveGet/Create is the thunk to resolve an outstanding get request.\n" +
                    "    var pendingResolveGet = null;\n" +
                    "    var pendingResolveCreate = null;\n" +
                    "    // pendingRejectGet/Create is the thunk to fail an outstanding request.\n" +
                    "    var pendingRejectGet = null;\n" +
                    "    var pendingRejectCreate = null;\n" +
                    "    // create overrides 'navigator.credentials.create' which proxies webauthn requests\n" +
                    "    // to the create embedder\n" +
                    "    function create(request) {\n" +
                    "        if (!(\"publicKey\" in request)) {\n" +
                    "            return __webauthn_hooks__.originalCreateFunction(request);\n" +
                    "        }\n" +
                    "        var ret = new Promise(function (resolve, reject) {\n" +
                    "            pendingResolveCreate = resolve;\n" +
                    "            pendingRejectCreate = reject;\n" +
                    "        });\n" +
                    "        var temppk = request.publicKey;\n" +
                    "        if (temppk.hasOwnProperty('challenge')) {\n" +
                    "            var str = CM_base64url_encode(temppk.challenge);\n" +
                    "            temppk.challenge = str;\n" +
                    "        }\n" +
                    "        if (temppk.hasOwnProperty('user') && temppk.user.hasOwnProperty('id')) {\n" +
                    "            var encodedString = CM_base64url_encode(temppk.user.id);\n" +
                    "            temppk.user.id = encodedString;\n" +
                    "        }\n" +
                    "        var jsonObj = {\"type\":\"create\", \"request\":temppk}\n" +
                    "\n" +
                    "        var json = JSON.stringify(jsonObj);\n" +
                    "        __webauthn_interface__.postMessage(json);\n" +
                    "        return ret;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.create = create;\n" +
                    "    // get overrides `navigator.credentials.get` and proxies any WebAuthn\n" +
                    "    // requests to the get embedder.\n" +
                    "    function get(request) {\n" +
                    "        if (!(\"publicKey\" in request)) {\n" +
                    "            return __webauthn_hooks__.originalGetFunction(request);\n" +
                    "        }\n" +
                    "        var ret = new Promise(function (resolve, reject) {\n" +
                    "            pendingResolveGet = resolve;\n" +
                    "            pendingRejectGet = reject;\n" +
                    "        });\n" +
                    "        var temppk = request.publicKey;\n" +
                    "        if (temppk.hasOwnProperty('challenge')) {\n" +
                    "            var str = CM_base64url_encode(temppk.challenge);\n" +
                    "            temppk.challenge = str;\n" +
                    "        }\n" +
                    "        if (temppk.hasOwnProperty('allowCredentials')) {\n" +
                    "          for (var i = 0; i < temppk.allowCredentials.length; i++) {\n" +
                    "            var id = CM_base64url_encode(temppk.allowCredentials[i].id);\n" +
                    "            temppk.allowCredentials[i].id = id;\n" +
                    "          }\n" +
                    "        }\n" +
                    "        var jsonObj = {\"type\":\"get\", \"request\":temppk}\n" +
                    "\n" +
                    "        var json = JSON.stringify(jsonObj);\n" +
                    "        __webauthn_interface__.postMessage(json);\n" +
                    "        return ret;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.get = get;\n" +
                    "\n" +
                    "    // The embedder gives replies back here, caught by the event listener.\n" +
                    "    function onReply(msg) {\n" +
                    "        var reply = JSON.parse(msg.data);\n" +
                    "        var type = reply[2];\n" +
                    "        if(type === \"get\") {\n" +
                    "            onReplyGet(reply);\n" +
                    "        } else if (type === \"create\") {\n" +
                    "            onReplyCreate(reply);\n" +
                    "        } else {\n" +
                    "            console.log(\"Incorrect response format for reply\");\n" +
                    "        }\n" +
                    "    }\n" +
                    "\n" +
                    "    // Resolves what is expected for get, called when the embedder is ready\n" +
                    "    function onReplyGet(reply) {\n" +
                    "        if (pendingResolveGet === null || pendingRejectGet === null) {\n" +
                    "            console.log(\"Reply failure: Resolve: \" + pendingResolveCreate +\n" +
                    "                    \" and reject: \" + pendingRejectCreate);\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        if (reply[0] != 'success') {\n" +
                    "            var reject = pendingRejectGet;\n" +
                    "            pendingResolveGet = null;\n" +
                    "            pendingRejectGet = null;\n" +
                    "            reject(new DOMException(reply[1], \"NotAllowedError\"));\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        var cred = credentialManagerDecode(reply[1]);\n" +
                    "        var resolve = pendingResolveGet;\n" +
                    "        pendingResolveGet = null;\n" +
                    "        pendingRejectGet = null;\n" +
                    "        resolve(cred);\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.onReplyGet = onReplyGet;\n" +
                    "    // This a specific decoder for expected types contained in PublicKeyCredential json\n" +
                    "    function CM_base64url_decode(value) {\n" +
                    "        var m = value.length % 4;\n" +
                    "        return Uint8Array.from(atob(value.replace(/-/g, '+')\n" +
                    "            .replace(/_/g, '/')\n" +
                    "            .padEnd(value.length + (m === 0 ? 0 : 4 - m), '=')), function (c)\n" +
                    "            { return c.charCodeAt(0); }).buffer;\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.CM_base64url_decode = CM_base64url_decode;\n" +
                    "    function CM_base64url_encode(buffer) {\n" +
                    "        return btoa(Array.from(new Uint8Array(buffer), function (b)\n" +
                    "        { return String.fromCharCode(b); }).join(''))\n" +
                    "            .replace(/\\+/g, '-')\n" +
                    "            .replace(/\\//g, '_')\n" +
                    "            .replace(/=+$/, '');\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.CM_base64url_encode = CM_base64url_encode;\n" +
                    "    // Resolves what is expected for create, called when the embedder is ready\n" +
                    "    function onReplyCreate(reply) {\n" +
                    "        if (pendingResolveCreate === null || pendingRejectCreate === null) {\n" +
                    "            console.log(\"Reply failure: Resolve: \" + pendingResolveCreate +\n" +
                    "            \" and reject: \" + pendingRejectCreate);\n" +
                    "            return;\n" +
                    "        }\n" +
                    "\n" +
                    "        if (reply[0] != 'success') {\n" +
                    "            var reject = pendingRejectCreate;\n" +
                    "            pendingResolveCreate = null;\n" +
                    "            pendingRejectCreate = null;\n" +
                    "            reject(new DOMException(reply[1], \"NotAllowedError\"));\n" +
                    "            return;\n" +
                    "        }\n" +
                    "        var cred = credentialManagerDecode(reply[1]);\n" +
                    "        var resolve = pendingResolveCreate;\n" +
                    "        pendingResolveCreate = null;\n" +
                    "        pendingRejectCreate = null;\n" +
                    "        resolve(cred);\n" +
                    "    }\n" +
                    "    __webauthn_hooks__.onReplyCreate = onReplyCreate;\n" +
                    "    /**\n" +
                    "     * This decodes the output from the credential manager flow to parse back into URL format. Both\n" +
                    "     * get and create flows ultimately return a PublicKeyCredential object.\n" +
                    "     * @param json_result\n" +
                    "     */\n" +
                    "    function credentialManagerDecode(decoded_reply) {\n" +
                    "        decoded_reply.rawId = CM_base64url_decode(decoded_reply.rawId);\n" +
                    "        decoded_reply.response.clientDataJSON = CM_base64url_decode(decoded_reply.response.clientDataJSON);\n" +
                    "        if (decoded_reply.response.hasOwnProperty('attestationObject')) {\n" +
                    "            decoded_reply.response.attestationObject = CM_base64url_decode(decoded_reply.response.attestationObject);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('authenticatorData')) {\n" +
                    "            decoded_reply.response.authenticatorData = CM_base64url_decode(decoded_reply.response.authenticatorData);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('signature')) {\n" +
                    "            decoded_reply.response.signature = CM_base64url_decode(decoded_reply.response.signature);\n" +
                    "        }\n" +
                    "        if (decoded_reply.response.hasOwnProperty('userHandle')) {\n" +
                    "            decoded_reply.response.userHandle = CM_base64url_decode(decoded_reply.response.userHandle);\n" +
                    "        }\n" +
                    "        decoded_reply.getClientExtensionResults = function getClientExtensionResults() { return {}; };\n" +
                    "        return decoded_reply;\n" +
                    "    }\n" +
                    "})(__webauthn_hooks__ || (__webauthn_hooks__ = {}));\n" +
                    "__webauthn_hooks__.originalGetFunction = navigator.credentials.get;\n" +
                    "__webauthn_hooks__.originalCreateFunction = navigator.credentials.create;\n" +
                    "navigator.credentials.get = __webauthn_hooks__.get;\n" +
                    "navigator.credentials.create = __webauthn_hooks__.create;\n" +
                    "// Some sites test that `typeof window.PublicKeyCredential` is\n" +
                    "// `function`.\n" +
                    "window.PublicKeyCredential = (function () { });\n" +
                    "window.PublicKeyCredential.isUserVerifyingPlatformAuthenticatorAvailable =\n" +
                    "    function () {\n" +
                    "        return Promise.resolve(false);\n" +
                    "    };\n" +
                    "        "
            // Registers the script to run at document start, before the page's own scripts, in
            // every frame whose origin matches originRules.
            WebViewCompat.addDocumentStartJavaScript(binding.webView, js, originRules)
        }
        // Without this feature, no "__webauthn_interface__" object is exposed to the page, and the
        // hook script's first call on it fails.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            // The object name must match "__webauthn_interface__" in the injected script. Messages
            // from pages on the link's origin go to passkeyWebListener, which replies on the same
            // channel with an array of [status, payload, type].
            WebViewCompat.addWebMessageListener(
                binding.webView,
                "__webauthn_interface__",
                originRules,
                passkeyWebListener!!
            )
        }
        // The client is attached after the bridge is registered and before any load, so the first
        // onPageStarted already finds passkeyWebListener set.
        binding.webView.webViewClient = webViewClient
        // Downloads are not handled inside the WebView; each download URL is opened in Custom Tabs
        // on the host activity.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            requireActivity().showCustomTabs(url)
        }
        // Clearing runs before the first load, so that load starts without stored cookies or
        // cache.
        if (resetWebViewData) resetWebViewData(cookieManager)
        // With no token, the link is loaded as is, and the server relies on cookies for the
        // session.
        if (accessToken.isEmpty()) {
            binding.webView.loadUrl(link)
        } else {
            // Extra headers apply to this load only; later navigations go through
            // shouldOverrideUrlLoading without them.
            val urlHeaders = mutableMapOf<String, String>()
            // Example: token "abc" is sent as "Authorization: Bearer abc".
            urlHeaders["Authorization"] = "Bearer $accessToken"
            // An empty language string adds no header, which leaves the WebView's default
            // Accept-Language in place.
            if (acceptLanguage.isNotEmpty()) urlHeaders["Accept-Language"] = acceptLanguage
            binding.webView.loadUrl(link, urlHeaders)
        }
    }

    /**
     * Title, icon and back action are set on the host activity's toolbar, which must be a
     * BaseActivity or the cast throws.
     */
    override fun setupToolbar() {
        // requireActivity throws if the fragment is not attached, so this must only be called
        // while attached.
        val toolbarActivity = (requireActivity() as BaseActivity)

        toolbarActivity.apply {
            setToolbarTitle(titleToolbar)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            // The toolbar back action navigates inside the WebView first and falls back to closing
            // the activity.
            setNavigationOnClickListener {
                onWebViewBackPressed()
            }
        }
    }

    /**
     * No presenter: this screen talks to WebActivity and the WebView directly.
     */
    override val basePresenter: BasePresenter?
        get() = null

    /**
     * Fixed name that the base class reports for this screen.
     */
    override val analyticsScreenName: String
        get() = "WebSignInFragment"
    /**
     * Decides whether back moves through WebView history or closes the whole activity.
     */
    private fun onWebViewBackPressed() {
        // Both conditions are required: if the WebView has history but no focus, back still
        // finishes the activity and does not go back a page.
        if (binding.webView.isFocused && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Clears cookies, cache, history and form data. Any exception is logged and swallowed, so
     * setup continues and the link still loads.
     */
    private fun resetWebViewData(cookieManager: CookieManager) {
        try {
            // Passing null means no callback; the removal runs asynchronously and the result is
            // not checked.
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            // Cache mode stays LOAD_NO_CACHE on this WebView after the clear, so later loads also
            // skip the cache, not only the first one.
            binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.clearFormData()
        } catch (ex: Exception) {
            // Errors are only printed to the stack trace; the caller gets no signal that the clear
            // failed.
            ex.printStackTrace()
        }
    }
}
