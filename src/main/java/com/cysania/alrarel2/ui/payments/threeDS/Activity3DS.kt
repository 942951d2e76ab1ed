/*
 * Runs a 3-D Secure step in a WebView and reports to its caller whether it completed. The caller
 * passes an HTML form and a return link as extras. The form is rendered if there is one; otherwise
 * the link is loaded. All navigation stays inside the WebView, and a page starting at an address
 * that begins with the link returns true when a form was given. Pressing back returns false
 * instead.
 */
package com.cysania.alrarel2.ui.payments.threeDS

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.Activity3dsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Activity3DS : Hilt_Activity3DS() {
    override val analyticsScreenName: String get() = "Activity3DS"

    override val layout: Int
        get() = R.layout.activity_3ds

    /**
     * Binds to the first child of the content view, so this must not be read before the layout has
     * been set.
     */
    override val binding: Activity3dsBinding by lazy {
        Activity3dsBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }

    private val link: String by lazy {
        // A missing or non-string extra yields an empty string, which turns off the completion
        // check in onPageStarted.
        intent?.extras?.get(LINK) as? String ?: ""
    }

    private val htmlForm: String by lazy {
        intent?.extras?.get(HTML_FORM) as? String ?: ""
    }

    override fun onBackPressed() {
        // The result is set before super, so the caller gets an explicit false rather than a null
        // from a missing result intent.
        setResult(Activity.RESULT_OK, Intent().putExtra(IS_3DS_SUCCESS, false))
        super.onBackPressed()
    }

    private val webViewClient = object : WebViewClient() {
        // Loading the URL in the same view and returning true keeps every redirect inside this
        // WebView rather than handing it to another app.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && view != null) {
                view.loadUrl(url)
            }
            return true
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request.toString()
            if (view != null) {
                view.loadUrl(request?.url.toString())
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Reaching the return link after the bank's form means the 3DS check has completed
            if (htmlForm.isNotEmpty() && link.isNotEmpty() && url != null && url.startsWith(link)) {
                setResult(Activity.RESULT_OK, Intent().putExtra(IS_3DS_SUCCESS, true))
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = webViewClient
        // A non-empty HTML form takes priority. Otherwise the link itself is opened; with no form
        // nothing was verified, so reaching it reports no success.
        if (htmlForm.isEmpty()) {
            binding.webView.loadUrl(link)
        } else {
            binding.webView.loadDataWithBaseURL(null, htmlForm, "text/html", "UTF-8", null)
        }

    }

    companion object {
        /**
         * These keys are shared with Activity3DSContract, which copies them from the launch bundle
         * into the intent.
         */
        val LINK = "LINK"
        val HTML_FORM = "HTML_FORM"
        val IS_3DS_SUCCESS = "IS_3DS_SUCCESS"
        fun start(launcher: ActivityResultLauncher<Bundle>, htmlForm: String, link: String) {
            launcher.launch(bundleOf(HTML_FORM to htmlForm, LINK to link))
        }
    }
}
