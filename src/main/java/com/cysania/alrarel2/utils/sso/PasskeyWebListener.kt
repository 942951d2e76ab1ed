/*
 * Carries passkey creation and sign-in requests from a WebView page to CredentialManagerHandler
 * and posts each outcome back through the reply proxy. onPostMessage validates a message and
 * rejects it with an error reply, or launches one coroutine that always replies. A shared pending
 * flag turns away further requests until that coroutine ends or the owner calls onPageStarted.
 */
package com.cysania.alrarel2.utils.sso

import android.net.Uri
import android.webkit.WebView
import androidx.credentials.PublicKeyCredential
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The native side of the page's `__webauthn_interface__`: a message {"type": "create"|"get",
 * "request": {...}} goes to the credential manager, and the page gets [status, result, type] back,
 * status "success" with the credential's JSON or "error" with a message. One request at a time.
 */
class PasskeyWebListener(
    private val coroutineScope: CoroutineScope,
    private val credentialManagerHandler: CredentialManagerHandler
) : WebViewCompat.WebMessageListener {

    /**
     * Set when a request is launched and cleared in its finally block or by onPageStarted; it is
     * read before accepting any new request.
     */
    private var havePendingRequest = false

    /** A new page drops the wait for the previous page's request. */
    fun onPageStarted() {
        havePendingRequest = false
    }

    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy
    ) {
        val json = try {
            JSONObject(message.data.orEmpty())
        } catch (e: JSONException) {
            // Data that is not JSON gets no reply at all, unlike a JSON message with a bad shape.
            return
        }
        val type = json.optString("type")
        // Sent on as text; a missing or non-object request yields null and falls into the format
        // error.
        val request = json.optJSONObject("request")?.toString()
        when {
            request == null || (type != TYPE_CREATE && type != TYPE_GET) ->
                reply(replyProxy, false, "Incorrect request json", type)
            // The format check comes first, so a malformed message from a subframe reports the
            // format error.
            !isMainFrame -> reply(replyProxy, false, "Requests from subframes are not supported", type)
            havePendingRequest -> reply(replyProxy, false, "Request already in progress", type)
            else -> {
                havePendingRequest = true
                coroutineScope.launch {
                    try {
                        val result = if (type == TYPE_CREATE) {
                            credentialManagerHandler.createPasskey(request).registrationResponseJson
                        } else {
                            (credentialManagerHandler.getPasskey(request).credential as PublicKeyCredential)
                                .authenticationResponseJson
                        }
                        // Parsed into a JSONObject so the page receives a nested object rather
                        // than a quoted string. Non-JSON output throws and becomes an error reply.
                        reply(replyProxy, true, JSONObject(result), type)
                    } catch (e: Exception) {
                        // Any failure, including the cast to PublicKeyCredential, becomes an error
                        // reply. An exception without a message reports its class name.
                        reply(replyProxy, false, e.message ?: e.javaClass.simpleName, type)
                    } finally {
                        havePendingRequest = false
                    }
                }
            }
        }
    }

    private fun reply(replyProxy: JavaScriptReplyProxy, success: Boolean, result: Any, type: String) {
        // type echoes the request's own value: optString gives "" when it is absent, so the reply
        // then ends with an empty string.
        replyProxy.postMessage(JSONArray().put(if (success) "success" else "error").put(result).put(type).toString())
    }

    private companion object {
        const val TYPE_CREATE = "create"
        const val TYPE_GET = "get"
    }
}
