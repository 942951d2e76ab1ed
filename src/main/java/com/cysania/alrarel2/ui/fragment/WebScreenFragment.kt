/*
 * Shows a web page from the fragment arguments and lets that page's scripts order tariffs,
 * services, offers, turbo add-ons and payments through a JavaScript bridge. Bridge calls are
 * posted to the main thread and reach orderProduct, which asks WebScreenPresenter for tariffs or
 * services. The presenter answers through the WebScreenView callbacks here (receivedTariffs,
 * receivedServices and the success and error callbacks), and these open bottom-sheet popups. Each
 * popup's answer comes back through a fragment result listener under a random request key and
 * triggers a presenter call or navigation to MainActivity, PayActivity or the phone picker. The
 * mutable fields code, action, selectedMsisdn and isFindCode carry state between the bridge call,
 * the presenter answer and the popup answer.
 */
package com.cysania.alrarel2.ui.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.databinding.FragmentWebScreenBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse.Tariffs
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter
import com.cysania.alrarel2.mvp.view.WebScreenView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.TurboServiceActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.activity.log
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectPhoneActivityContract
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.mapReorderCode
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.*
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Hilt injects presenter when the fragment attaches, so it is ready when onCreate calls
 * presenter.attach(this) and reads sharedPreferences for the phone picker.
 */
@AndroidEntryPoint
class WebScreenFragment : WebScreenView, Hilt_WebScreenFragment() {

    /**
     * Holds the web view, the progress bar and the offline views ivOops, tvOops and tvOops2, whose
     * visibility the methods below switch between.
     */
    override val binding: FragmentWebScreenBinding by viewBinding()

    @Inject
    lateinit var presenter: WebScreenPresenter
    /**
     * Assigned in onCreate. Every SelectAccountPhoneActivity.start(changePhoneResult) call in the
     * popups depends on that assignment having run first.
     */
    internal lateinit var changePhoneResult: ActivityResultLauncher<Unit>

    override val analyticsScreenName: String = "WebScreenFragment"
    /**
     * Registered while the fragment is being constructed, as the activity result API requires, and
     * launched only from showOplataLightForUnisim.
     */
    private val payLauncherListener = registerForActivityResult(PayActivityContract()) {
        it.toString()
    }

    /**
     * The `as String` casts on titleToolbar, link and linkNoParam throw on first read if the
     * argument is missing or null. link is first read in onViewCreated, titleToolbar in
     * setupToolbar and linkNoParam in receivedAccountList.
     */
    private val titleToolbar by lazy { arguments?.getString("title") as String }
    private val link by lazy { arguments?.getString("link") as String }
    private val linkNoParam by lazy { arguments?.getString("linkNoParam") as String }
    /**
     * Only the second newInstance sets this. When it is non-empty, setView passes it to the
     * presenter instead of loading link.
     */
    private val widgetId by lazy { arguments?.getString("widgetId") }
    /**
     * receivedServices compares this with "NAVIGATE_FROM_WEB" to choose between the activation and
     * deactivation popups. Both factories default it to "NAVIGATE_FROM_APP".
     */
    private val navigateFrom by lazy { arguments?.getString("navigateFrom") }
    /**
     * The first factory can store a null Boolean. Bundle.getBoolean returns its default false for
     * a missing or null entry, so null reads as false. Together with msisdnB, it is passed to
     * presenter.reorderTariff.
     */
    private val fromMaster by lazy { arguments?.getBoolean("fromMaster") ?: false }
    private val msisdnB: String by lazy { arguments?.getString("msisdnB").orEmpty() }
    /**
     * When referralProgramCase or esimPurchaseCase is set, orderProduct returns the product code
     * to WebActivity instead of ordering it.
     */
    private val referralProgramCase by lazy { arguments?.getBoolean("REFERRAL_PROGRAM_CASE") ?: false }
    private val esimPurchaseCase by lazy { arguments?.getBoolean("ESIM_PURCHASE_CASE") ?: false }

    private var isAttached = false
    /**
     * Set to true once a tariff or service matching code is found. It is reset to false by popup
     * answers and navigation. receivedTariffs and receivedServices read it to decide whether to
     * fall back to a services lookup or to show the "not found" popup.
     */
    internal var isFindCode = false
    /**
     * The product code of the current order, saved by orderProduct. receivedTariffs and
     * receivedServices match against it, and the phone-picker callback in onCreate reruns the
     * order with it.
     */
    private var code = ""
    /**
     * Bound to the main looper so that bridge callbacks, which arrive on a WebView thread, can run
     * presenter and UI work on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until the phone picker returns a number. While it is empty, ifEmpty substitutes the
     * user's own number from shared preferences.
     */
    private var selectedMsisdn = ""

    companion object {
        const val TAG = "WebScreenFragment"
        const val GOOGLE_TAG_MANAGER = "www.googletagmanager.com"
        /**
         * isNativePayment matches this as a plain substring of link, so any link containing "esim"
         * turns off the native-payment redirect.
         */
        const val ESIM_CHECKOUT_URL = "esim"
        /**
         * Factory for the referral, eSIM and master-account flows. A null fromMaster or msisdnB is
         * stored as null and later read as false or as an empty string.
         */
        fun newInstance(
            title: String?,
            link: String?,
            linkNoParam: String?,
            navigateFrom: String = "NAVIGATE_FROM_APP",
            referralProgramCase: Boolean = false,
            esimPurchaseCase: Boolean = false,
            fromMaster: Boolean? = null,
            msisdnB: String? = null
        ) =
            WebScreenFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "link" to link,
                    "linkNoParam" to linkNoParam,
                    "navigateFrom" to navigateFrom,
                    "REFERRAL_PROGRAM_CASE" to referralProgramCase,
                    "ESIM_PURCHASE_CASE" to esimPurchaseCase,
                    "fromMaster" to fromMaster,
                    "msisdnB" to msisdnB
                )
            }

        /**
         * Factory for widget screens. It sets no REFERRAL_PROGRAM_CASE, ESIM_PURCHASE_CASE,
         * fromMaster or msisdnB keys, so those lazies fall back to false or empty.
         */
        fun newInstance(
            title: String?,
            link: String?,
            linkNoParam: String?,
            widgetId: String?,
            navigateFrom: String = "NAVIGATE_FROM_APP"
        ) =
            WebScreenFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "link" to link,
                    "linkNoParam" to linkNoParam,
                    "widgetId" to widgetId,
                    "navigateFrom" to navigateFrom
                )
            }
    }

    /**
     * Installed on the web view by setView. It shows progress during loads, reveals the page when
     * it finishes and routes special URLs away from the web view.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A request without a URL returns null, which lets the WebView load it normally. Every
            // other request also goes to the default handling.
            val url = request?.url?.toString() ?: return null
            url.contains(GOOGLE_TAG_MANAGER)
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shown here and hidden again in onPageFinished.
            binding.mProgressBar.visibility = View.VISIBLE
        }

        // Request-based override used on API 24 and later. The branches are tested in order, and
        // the method always returns true, so the WebView never navigates by itself: unmatched URLs
        // are loaded explicitly at the end.
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            // An SSO redirect closes the flow with the URI as the result. The cast requires the
            // host activity to be a WebActivity and throws otherwise.
            if (uri.toString().startsWith("alrarel.sso://oauth2redirect")) {
                (activity as WebActivity).finishWithResult(uri)
                return true
            } else if (uri.toString().startsWith("https://j9my2.app.goo.gl") ||
                uri.toString().startsWith("http://s.operator.example/mlsimagot")
            ) {
                // These two prefixes are store or external links, handed to the system with
                // ACTION_VIEW instead of being shown in the page.
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
                return true
            } else if (isNativePayment(uri.toString())) {
                // The host activity is finished before PayActivity starts, so going back from
                // payment does not return to this page.
                requireActivity().finish()
                PayActivity.start(requireContext())
                return true;
            } else if (uri.toString().startsWith("tg://") || // App scheme:
                uri.toString().startsWith("https://t.me/") || // Web URL:
                uri.toString().startsWith("tg:")
            ) { // User-friendly link:
                // Messenger links in the app scheme, web form or short form are given to the
                // system so that an installed handler can open them.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                startActivity(intent)
                return true
            }
            // Any other URL is loaded into the same web view. With the explicit return true, page
            // links never leave this WebView.
            view?.loadUrl(uri.toString())
            return true
        }

        // Legacy string-based override for older API levels. It matches the branches above except
        // the store-link one, which this version does not check.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.startsWith("alrarel.sso://oauth2redirect")) {
                    (activity as WebActivity).finishWithResult(Uri.parse(url))
                    return true
                } else if (isNativePayment(url)) {
                    requireActivity().finish()
                    PayActivity.start(requireContext())
                    return true;
                } else if (url.startsWith("tg://") || // App scheme:
                    url.startsWith("https://t.me/") || // Web URL:
                    url.startsWith("tg:")
                ) { // User-friendly link:
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            }
            // A null URL loads nothing, but the method still reports the navigation as handled.
            url?.let { view?.loadUrl(it) }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the progress bar, shows the page and hides the offline views, which undoes the
            // offline state set by initView or onViewCreated once a page has loaded.
            binding.mProgressBar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.ivOops.visibility = View.GONE
            binding.tvOops.visibility = View.GONE
        }
    }

    /**
     * Service action code set by receivedServices before it opens a popup: "0" for active or
     * grace, "1" for inactive, "2" for preprocessing, and the literal "action" for offers. The
     * popups pass it on, and "2" leads to removeFromPreprocessing.
     */
    var action = ""

    /**
     * Exposed to page scripts as the global object "Android" by initView. WebView calls these
     * annotated methods on its own background thread, which is why most of them post to handler.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun order(product_code: String) {
            handler.post {
                orderProduct(product_code)
            }
        }
        @JavascriptInterface
        fun reorderTariff() {
            handler.post {
                presenter.onReorderClicked()
            }
        }

        @JavascriptInterface
        fun oplataLight(product_code: String, state: String, product_type: String) {
            handler.post { presenter.getOplataLight(product_code, selectedMsisdn) }
        }

        @JavascriptInterface
        fun purchaseESim(eSimNumber: String, token: String, msisdn: String) {
            SuccessESimActivity.start(requireContext(), eSimNumber, token, msisdn)
        }

        @JavascriptInterface
        fun turbo() {
            handler.post { orderTurboService() }
        }
    }

    /**
     * Removes every cookie, forces LOAD_NO_CACHE and clears the cache, history and form data, so a
     * load starts without data from earlier sessions. Any exception is printed and swallowed so
     * that setView can still load the page.
     */
    private fun clearWebViewAllCache(webView: WebView?) {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            webView?.clearCache(true)
            webView?.clearHistory()
            webView?.clearFormData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only while an activity is attached, since the body sits inside activity?.let. It
     * configures the web view and switches between the page and the offline views.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() = activity?.let { activity ->
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // %s takes the OS release: on a device reporting "13", the agent reads "Mozilla/5.0
        // (Linux; Android 13; FixMatka v1.0 ...". setView sets the same string again.
        binding.webView.settings.userAgentString = String.format(
            "Mozilla/5.0 (Linux; Android %s;" +
                " FixMatka v1.0 Build/IMM76B) AppleWebKit/537.36" +
                " (KHTML, like Gecko) Version/4.0 Chrome/72.0.3626.96" +
                " Mobile Safari/537.36",
            Build.VERSION.RELEASE
        )
        // The bridge must be added before the page loads, or scripts won't find the "Android"
        // object.
        binding.webView.addJavascriptInterface(WebAppInterface(), "Android")
        // Offline: shows the no-connection text and image and hides the web view. onViewCreated
        // makes the same check and then skips setView.
        if (!requireActivity().isNetworkAvailable()) {
            binding.tvOops.setText(R.string.webViewNoInternetConection)
            binding.tvOops.visibility = View.VISIBLE
            binding.ivOops.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
            binding.tvOops2.visibility = View.GONE
        } else {
            binding.tvOops2.visibility = View.GONE
            binding.tvOops.visibility = View.GONE
            binding.ivOops.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the web view, attaches webViewClient, wipes cookies and cache, and then chooses one of
     * three paths: hand a deep link to the system, hand widgetId to the presenter, or load link.
     */
    private fun setView() {
        binding.webView.visibility = View.VISIBLE
        binding.ivOops.visibility = View.GONE
        binding.tvOops.visibility = View.GONE
        binding.tvOops2.visibility = View.GONE
        binding.webView.webViewClient = webViewClient
        // Clearing must happen before cookies are re-enabled and link is loaded below, otherwise
        // the fresh session's cookies would be removed.
        clearWebViewAllCache(binding.webView)
        binding.webView.settings.userAgentString = String.format(
            "Mozilla/5.0 (Linux; Android %s;" +
                " FixMatka v1.0 Build/IMM76B) AppleWebKit/537.36" +
                " (KHTML, like Gecko) Version/4.0 Chrome/72.0.3626.96" +
                " Mobile Safari/537.36",
            Build.VERSION.RELEASE
        )
        // App deep links are handed to the system and this screen is closed
        if (link.contains("alrarel://")) {
            try {
                // If no app can open the link, a toast is shown. The host activity is finished in
                // both cases.
                requireActivity().openBrowser(link)
            } catch (e: ActivityNotFoundException) {
                requireActivity().toast(requireActivity().getString(R.string.open_browser_error))
                e.printStackTrace()
            }
            requireActivity().finish()
            return
        }
        if (!widgetId.isNullOrEmpty()) {
            // toInt throws NumberFormatException if widgetId isn't numeric. No URL is loaded on
            // this path.
            presenter.selectItemByWidgetId(widgetId!!.toInt())
            return
        }
        log("passing link to web view: $link")
        val cookieManager = CookieManager.getInstance()
        // Cookies, including third-party cookies for this web view, are accepted again for the
        // page that loadUrl starts next.
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.loadUrl(link)
    }

    /**
     * Popup with a submit button and an optional phone-choice button. Submit goes to
     * navigateToMainWithRating(responseCode), and the other button opens the phone picker.
     */
    private fun infoPopUpServiceOffer(
        message: String,
        btn: String,
        responseCode: Int,
        showNumber: Boolean
    ) {
        // A fresh random key for each popup, so the listener registered here answers only the
        // popup built just below it with the same key.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                navigateToMainWithRating(responseCode)
            } else {
                // The picker's result callback in onCreate saves the chosen number and runs
                // orderProduct again with the saved code.
                SelectAccountPhoneActivity.start(changePhoneResult)
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(message)
            actionSubmit(btn)
            // Without showNumber, an empty label is passed for the cancel action.
            actionCancel(if (showNumber) getString(R.string.select_phone_btn) else "")
        }.buildAndShow()
    }

    /**
     * Entry point for ordering a product code from the page or from the phone-picker retry. The
     * outcome depends on the flags, in order: eSIM case, missing master token, referral case, and
     * otherwise a tariff lookup for the selected number.
     */
    private fun orderProduct(code: String) {
        // Set before any branch, so the next setupToolbar call makes the back arrow go to
        // MainActivity.
        presenter.sharedPreferences.setBackWV(true)
        if (esimPurchaseCase) {
            (activity as WebActivity).finishWithResult(code)
            return
        }

        if (presenter.sharedPreferences.getMasterToken().isNullOrEmpty()) {
            // Without a master token, the code goes to getAccountMaster, and code is not saved.
            presenter.getAccountMaster(code)
        } else if (referralProgramCase) {
            (activity as WebActivity).finishWithResult(code)
        } else {
            presenter.getTariffsAuthNew(selectedMsisdn, code)
            // Saved after the lookup starts. receivedTariffs and receivedServices compare against
            // this field.
            this.code = code
        }
    }

    /**
     * Rebuilds the turbo service from JSON stored in shared preferences. Gson returns null for
     * null JSON, and that null is passed on to TurboServiceActivity.
     */
    private fun orderTurboService() {
        val turbo =
            Gson().fromJson(presenter.sharedPreferences.getTurboServiceJson(), TurboServiceEntity::class.java)
        if (context != null) {
            // Closes the host activity, then opens the turbo screen with the current tariff's date
            // and period. This runs only if a context is still attached.
            activity?.finish()
            TurboServiceActivity.start(
                requireActivity(),
                turbo,
                presenter.sharedPreferences.getCurrentTariffDate(),
                presenter.sharedPreferences.getCurrentTariffPeriod()
            )
        }
    }

    /**
     * Confirmation popup for activating a service or offer. Submit runs the operation for its
     * type, and the cancel button opens the phone picker. Either answer clears isFindCode.
     */
    private fun popUpActivation(
        title: String,
        message: String,
        code: String,
        type: String,
        action: String,
        btn1: String,
        btn2: String,
        name: String,
        oplata: String,
        state: String,
        serviceEntity: ServiceEntity?,
        msisdn: String
    ) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                // "OFFER" calls offerActivation and "SERVICE" calls the service operation. Any
                // other type only clears the flag.
                when (type) {
                    "OFFER" -> {
                        presenter.offerActivation(code, name, oplata, state, type, serviceEntity, msisdn)
                    }
                    "SERVICE" -> {
                        // Callback payload built from the booster values in shared preferences.
                        // The event field is "5" in service popups and "4" in tariff popups.
                        // DateTime().toString() gives the current time in ISO-8601 form.
                        val request = CallBackBoosterRequest()
                        request.userId = presenter.sharedPreferences.getUserIdBooster()
                        request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                        request.dateCallBack = DateTime().toString()
                        request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                        request.key = "hello"
                        request.event = "5"
                        request.deviceType = "ANDROID"
                        request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                        // Action "2", set for preprocessing services in receivedServices, removes
                        // the item from preprocessing. Every other action goes to
                        // activateDeactivateService with the full service details.
                        if (action == "2") {
                            presenter.removeFromPreprocessing(action, code, name, msisdn)
                        } else {
                            presenter.activateDeactivateService(action, code, name, request, oplata, state, type, serviceEntity, msisdn)
                        }
                    }
                }
                isFindCode = false
            } else {
                isFindCode = false
                SelectAccountPhoneActivity.start(changePhoneResult)
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(title)
            message(message)
            actionSubmit(btn1)
            actionCancel(btn2)
        }.buildAndShow()
    }

    /**
     * Tariff-change confirmation. Submit shows progress and calls changeTariff with an event "4"
     * callback payload, and the cancel button opens the phone picker.
     */
    private fun popUpChangeTariff(
        title: String,
        message: String,
        tariff: Tariffs,
        submitButton: String,
        cancelButton: String,
        msisdn: String
    ) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                val request = CallBackBoosterRequest()
                request.userId = presenter.sharedPreferences.getUserIdBooster()
                request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                request.dateCallBack = DateTime().toString()
                request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                request.key = "hello"
                request.event = "4"
                request.deviceType = "ANDROID"
                request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                binding.mProgressBar.visibility = View.VISIBLE
                presenter.changeTariff(tariff, request, msisdn)
                isFindCode = false
            } else {
                isFindCode = false
                SelectAccountPhoneActivity.start(changePhoneResult)
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(title)
            message(message)
            actionSubmit(submitButton)
            actionCancel(cancelButton)
        }.buildAndShow()
    }

    /**
     * Runs its operations on the cancel answer: submit only clears isFindCode. receivedServices
     * passes the deactivate label as btn2, so the button bearing that label runs the offer or
     * service operation.
     */
    private fun popUpDeactivation(
        title: String,
        message: String,
        code: String,
        type: String,
        action: String,
        btn1: String,
        btn2: String,
        name: String,
        oplata: String,
        state: String,
        serviceEntityCode: ServiceEntity?,
        msisdn: String
    ) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                isFindCode = false
            } else {
                when (type) {
                    "OFFER" -> {
                        presenter.offerActivation(code, name, oplata, state, type, serviceEntityCode, msisdn)
                    }
                    "SERVICE" -> {
                        val request = CallBackBoosterRequest()
                        request.userId = presenter.sharedPreferences.getUserIdBooster()
                        request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                        request.dateCallBack = DateTime().toString()
                        request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                        request.key = "hello"
                        request.event = "5"
                        request.deviceType = "ANDROID"
                        request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                        // "2" removes from preprocessing, and other actions call
                        // activateDeactivateService, the same as in popUpActivation.
                        if (action == "2") {
                            presenter.removeFromPreprocessing(action, code, name, msisdn)
                        } else {
                            presenter.activateDeactivateService(action, code, name, request, oplata, state, type, serviceEntityCode, msisdn)
                        }
                    }
                }
                isFindCode = false
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(title)
            message(message)
            actionSubmit(btn1)
            actionCancel(btn2)
        }.buildAndShow()
    }

    /**
     * Single-button information popup. It reads the "IS_SUCCESSFUL" key that PopupBottomFragment
     * returns, while the LifUPopupBottomFragment popups read "IS_SUCCESSFUL_FLAG".
     */
    private fun infoPopUpServiceOffer(message: String, btn: String, responseCode: Int) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result: Boolean = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                navigateToMainWithRating(responseCode)
            }
        }

        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(message)
            actionSubmit(btn)
        }.buildAndShow()
    }

    /**
     * Used when the current tariff name contains "IND_PRE_UNISIM". The fee comes from
     * tariff.price, and cancelling only clears isFindCode, with no phone picker.
     */
    private fun showChangeTariffFromUnisimPopup(tariff: Tariffs, msisdn: String) {
        val message = getString(
            R.string.change_tariff_from_unisim_fee,
            tariff.price.toPrice(requireContext())
        )

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                val request = CallBackBoosterRequest()
                request.userId = presenter.sharedPreferences.getUserIdBooster()
                request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                request.dateCallBack = DateTime().toString()
                request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                request.key = "hello"
                request.event = "4"
                request.deviceType = "ANDROID"
                request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                binding.mProgressBar.visibility = View.VISIBLE
                presenter.changeTariff(tariff, request, msisdn)
                isFindCode = false
            } else {
                isFindCode = false
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone_change_tariff_title, tariff.name))
            message(message)
            actionSubmit(getString(R.string.text_btn_7_1))
            actionCancel(getString(R.string.period_picker_cancel))
        }.buildAndShow()
    }

    /**
     * Builds the fee text and then a change-tariff popup. The price is the free-migration label
     * when the subscriber's bundleFreeMigration amount is non-empty and not "0". Otherwise it is
     * feeChange when that is non-zero, or else cost.
     */
    private fun showChangeTariffPopup(
        summaryData: SummaryDataResponse,
        tariff: Tariffs,
        showNumber: Boolean,
        msisdn: String
    ) {

        val tariffPrice =
            if (summaryData.subscriber.bundleFreeMigration.amount.isNotEmpty() &&
                summaryData.subscriber.bundleFreeMigration.amount != "0"
            ) {
                getString(R.string.free_migration)
            } else {
                requireContext().toAmountAppDesign(tariff.feeChange.takeIf { it != 0.0 } ?: tariff.cost.toDoubleOrZero())
            }

        // With showNumber, the target number comes first on its own line, followed by the fee
        // line.
        val message = if (showNumber) {
            getString(R.string.select_phone_change_tariff_for_number, msisdn) + " \n" + getString(R.string.select_phone_change_tariff_fee, tariffPrice)
        } else {
            getString(R.string.select_phone_change_tariff_fee, tariffPrice)
        }
        val cancelBtn = if (showNumber) {
            getString(R.string.select_phone_btn)
        } else {
            getString(R.string.period_picker_cancel)
        }

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                val request = CallBackBoosterRequest()
                request.userId = presenter.sharedPreferences.getUserIdBooster()
                request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                request.dateCallBack = DateTime().toString()
                request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                request.key = "hello"
                request.event = "4"
                request.deviceType = "ANDROID"
                request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                binding.mProgressBar.visibility = View.VISIBLE
                presenter.changeTariff(tariff, request, msisdn)
                isFindCode = false
            } else {
                isFindCode = false
                // Without showNumber, the cancel button is labelled as a plain cancel and only
                // clears the flag.
                if (showNumber) {
                    SelectAccountPhoneActivity.start(changePhoneResult)
                }
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone_change_tariff_title, tariff.name))
            message(message)
            actionSubmit(getString(R.string.text_btn_7_1))
            actionCancel(cancelBtn)
        }.buildAndShow()
    }

    /**
     * Activation popup for the turbo service of the current tariff. It shows the tariff's
     * activationFee and calls changeTariff with the extra flag true, and cancelling only clears
     * isFindCode.
     */
    private fun showServiceForTariffPopup(tariff: Tariffs, msisdn: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessfulFlag) {
                val request = CallBackBoosterRequest()
                request.userId = presenter.sharedPreferences.getUserIdBooster()
                request.taskID = presenter.sharedPreferences.getTaskIdBooster()
                request.dateCallBack = DateTime().toString()
                request.deviceID = presenter.sharedPreferences.getDeviceIdBooster()
                request.key = "hello"
                request.event = "4"
                request.deviceType = "ANDROID"
                request.shortLink = presenter.sharedPreferences.getShortLinkBooster()
                binding.mProgressBar.visibility = View.VISIBLE
                presenter.changeTariff(tariff, request, msisdn, true)
                isFindCode = false
            } else {
                isFindCode = false
            }
        }
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            // A tariff without a turbo name puts an empty string into the title.
            title(getString(R.string.tariff_turbo_service_activate_title, tariff.turbo?.name ?: ""))
            message(
                getString(
                    R.string.select_phone_change_service_activate_fee,
                    requireContext().toAmountAppDesign(tariff.activationFee)
                )
            )
            actionSubmit(getString(R.string.activation))
            actionCancel(getString(R.string.period_picker_cancel))
        }.buildAndShow()
    }

    override val baseContent: ViewGroup?
        get() {
            return binding.content
        }

    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override val layout = R.layout.fragment_web_screen

    override val progressBar: ProgressBar?
        get() {
            return binding.mProgressBar
        }

    override fun hideBar() {
        // Posts to a Handler on the calling thread's looper, then to the UI thread. It hides
        // progress and clears the FLAG_NOT_TOUCHABLE that showBar set, so the two must be called
        // in pairs.
        Handler().post {
            activity?.let { activity ->
                activity.runOnUiThread {
                    binding.mProgressBar.visibility = View.GONE
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }

    override fun hideProgressBar() {
        binding.mProgressBar.visibility = View.GONE
    }

    /**
     * True for a URL with the payment host prefix while link does not contain "esim". For example,
     * a payment URL opened from an eSIM checkout link stays in the web view.
     */
    fun isNativePayment(url: String) =
        url.startsWith("https://oplata.operator.example/") && !link.contains(ESIM_CHECKOUT_URL)

    override fun loadTopUp() {
        PayActivity.start(requireContext())
    }

    override fun navigateToMain() {
        MainActivity.start(requireActivity())
    }

    /**
     * With rating enabled, response codes 0 and -82 open MainActivity with isRatingApp and code 1
     * opens it plainly. Any other code, for example 5, navigates nowhere. Without rating, the
     * referral dialog flag or a plain start is used instead. isFindCode is cleared in every case.
     */
    override fun navigateToMainWithRating(responseCode: Int) {
        if (presenter.sharedPreferences.isRatingApp()) {
            when (responseCode) {
                0, -82 -> {
                    // Clearing the back flag first means the next setupToolbar call falls back to
                    // the activity's own back handling.
                    presenter.sharedPreferences.setBackWV(false)
                    startActivity(
                        Intent(
                            requireActivity(),
                            MainActivity::class.java
                        ).putExtra("isRatingApp", "true")
                    )
                }
                1 -> {
                    presenter.sharedPreferences.setBackWV(false)
                    MainActivity.start(requireActivity())
                }
            }
        } else if (presenter.sharedPreferences.isShowReferralDialog()) {
            startActivity(
                Intent(requireActivity(), MainActivity::class.java)
                    .putExtra("NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG", true)
            )
        } else {
            presenter.sharedPreferences.setBackWV(false)
            MainActivity.start(requireActivity())
        }
        isFindCode = false
    }

    /**
     * Offer success popup. Confirming goes through navigateToMainWithRating with the presenter's
     * response code.
     */
    override fun offerActivatedSuccess(responseCode: Int, name: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result: Boolean = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                navigateToMainWithRating(responseCode)
            }
        }

        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone_offer_activated, name))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    /**
     * Attaches the presenter and registers the phone picker here, because activity result
     * launchers must be registered before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)

        changePhoneResult =
            registerForActivityResult(SelectPhoneActivityContract.Builder().titleRes(R.string.select_phone_page_title).currentPhone(presenter.sharedPreferences.getUserPhoneNumber()).build()) {
                // A null result keeps the previous selectedMsisdn, and the order is still retried
                // with the saved code.
                it?.also { selectedMsisdn = it }
                orderProduct(code)
            }
    }

    override fun onDestroyView() {
        // An empty client replaces webViewClient, so page callbacks that arrive after the view is
        // gone do not reach the handlers above, which use binding.
        binding.webView.webViewClient = object : WebViewClient() {}
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        // mapReorderCode turns the response code and number into message text. The listener does
        // nothing, so the popup only informs.
        val msg = mapReorderCode(requireActivity(), responseCode, msisdn, presenter.sharedPreferences)
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, _ -> }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(msg)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * Builds the prompt from the current tariff period. Confirming calls reorderTariff with
     * fromMaster and msisdnB from the arguments.
     */
    override fun onReorderClicked() {
        val curMonth = presenter.sharedPreferences.getCurrentTariffPeriod()
        val period = curMonth.mapForPeriod(requireActivity())
        val forSelfMonthMessage = getString(R.string.reorder_for_yourself) + " " + period + " " + getString(R.string.reorder_earlier)

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result: Boolean = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                presenter.reorderTariff(fromMaster, msisdnB)
            }
        }

        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(forSelfMonthMessage)
            actionSubmit(getString(R.string.ok_reorder))
            actionCancel(getString(R.string.cancel_reorder))
        }.buildAndShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView installs the bridge and settings first. Then, only when online, setView loads
        // the page. Otherwise the offline views are shown and nothing loads.
        initView()
        log("link in web frag: $link")
        if (requireActivity().isNetworkAvailable()) {
            setView()
        } else {
            binding.webView.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.ivOops.visibility = View.VISIBLE
            binding.tvOops.setText(R.string.webViewNoInternetConection)
            binding.tvOops.visibility = View.VISIBLE
            binding.tvOops2.visibility = View.GONE
        }

        // Downloads are handed to the system as an ACTION_VIEW intent and are skipped once the
        // fragment is detached. When no app can handle the URL, the exception is recorded to
        // Crashlytics instead of crashing.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            if (isDetached) return@setDownloadListener
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Opens a light payment for the returned order with the phone number picked earlier, then
     * finishes the host activity.
     */
    override fun receiveOplataLink(oplataLinkResponse: OplataLinkResponse, serviceEntity: ServiceEntity?) {
        PayActivity.start(
            requireContext(),
            PayActivity.PayType.OPLATA_LIGHT,
            oplataLinkResponse.orderId,
            oplataLinkResponse.offerName,
            oplataLinkResponse.offerDescription,
            serviceEntity,
            selectedMsisdn,
        )
        requireActivity().finish()
    }

    /**
     * Stores the product code, linkNoParam and title in shared preferences so the web flow can be
     * restored, then opens MainActivity. When auth is needed, it also marks sign-in and sets the
     * no-login flag to 0. Otherwise the no-login flag is set to 1.
     */
    override fun receivedAccountList(isNeedAuth: Boolean, product_code: String) {
        if (isNeedAuth) {
            presenter.sharedPreferences.setWebViewCode(product_code)
            presenter.sharedPreferences.setWebViewUrl(linkNoParam)
            presenter.sharedPreferences.setWebViewTitle(titleToolbar)
            presenter.sharedPreferences.setWebViewNoLoginUser(0)
            presenter.sharedPreferences.setSignIn(true)
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        } else {
            presenter.sharedPreferences.setWebViewCode(product_code)
            presenter.sharedPreferences.setWebViewUrl(linkNoParam)
            presenter.sharedPreferences.setWebViewTitle(titleToolbar)
            presenter.sharedPreferences.setWebViewNoLoginUser(1)
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
    }

    /**
     * Searches every service group for the first service whose code equals code. Because forEach
     * is inline, the return at the end of a match leaves this whole method, so only one popup is
     * shown.
     */
    override fun receivedServices(response: ServiceAuthResponse, showNumber: Boolean) {
        response.serviceGroupsList.forEach { item ->
            item.services.find { it.code == code }?.let { service ->
                isFindCode = true
                // The popups and operations get the picked number, or the user's own number when
                // none was picked.
                val msisdn = selectedMsisdn.ifEmpty { presenter.sharedPreferences.getUserPhoneNumber() }
                val costFormat = requireContext().toAmountAppDesign(service.servicePrice.toDoubleOrZero())

                // Shared popup for active, grace and preprocessing services. Coming from the web
                // with showNumber, it uses popUpActivation with deactivate wording. Otherwise it
                // uses popUpDeactivation, whose deactivate-labelled button runs the operation.
                fun activation() {
                    if (showNumber && navigateFrom.isNullOrEmpty().not() && "NAVIGATE_FROM_WEB" == navigateFrom) {
                        popUpActivation(
                            getString(R.string.select_phone_change_service_deactivate_title, service.name),
                            if (showNumber) getString(R.string.select_phone_change_service_deactivate_for_number, msisdn) else "",
                            code,
                            service.type,
                            action,
                            getString(R.string.select_phone_deactivate_service_btn),
                            if (showNumber) getString(R.string.select_phone_btn) else "",
                            service.name, service.oplata, service.serviceState, ServiceMapper.mapToEntity(item, service), msisdn
                        )
                    } else {
                        popUpDeactivation(
                            getString(R.string.select_phone_change_service_deactivate_title, service.name),
                            if (showNumber) getString(R.string.select_phone_change_service_deactivate_for_number, msisdn) else "",
                            code, service.type, action,
                            if (showNumber && navigateFrom.isNullOrEmpty().not() && "NAVIGATE_FROM_WEB" == navigateFrom) getString(R.string.select_phone_btn) else getString(R.string.select_phone_cancel_btn),
                            getString(R.string.select_phone_deactivate_service_btn), service.name, service.oplata, service.serviceState,
                            ServiceMapper.mapToEntity(item, service), msisdn
                        )
                    }
                }

                // A SERVICE in a state other than the four listed below shows no popup, but the
                // method still returns with isFindCode set.
                if (service.type == "SERVICE") {
                    when (service.serviceState) {
                        "active" -> {
                            action = "0"
                            activation()
                        }
                        "grace" -> {
                            action = "0"
                            activation()
                        }
                        "inactive" -> {
                            action = "1"
                            popUpActivation(
                                getString(R.string.select_phone_change_service_activate_title, service.name),
                                if (showNumber) getString(R.string.select_phone_change_service_activate_for_number, msisdn) + " \n" + getString(R.string.select_phone_change_service_activate_fee, costFormat)
                                else getString(R.string.select_phone_change_service_activate_fee, costFormat),
                                service.code,
                                service.type,
                                action,
                                getString(R.string.activation),
                                if (showNumber) getString(R.string.select_phone_btn) else "",
                                service.name, service.oplata, service.serviceState, ServiceMapper.mapToEntity(item, service), msisdn
                            )
                        }
                        "preprocessing" -> {
                            action = "2"
                            activation()
                        }
                    }
                }

                if (service.type == "OFFER") {
                    // For offers, action holds the literal "action"; the OFFER branch of the popup
                    // calls offerActivation, which is not given the action.
                    action = "action"
                    popUpActivation(
                        getString(R.string.select_phone_change_service_activate_title, service.name),
                        if (showNumber) getString(R.string.select_phone_change_service_activate_for_number, msisdn) + " \n" + getString(R.string.select_phone_change_service_activate_fee, costFormat)
                        else getString(R.string.select_phone_change_service_activate_fee, costFormat),
                        service.code, service.type, action,
                        getString(R.string.activation),
                        if (showNumber) getString(R.string.select_phone_btn) else "",
                        service.name, service.oplata, service.serviceState, ServiceMapper.mapToEntity(item, service), msisdn
                    )
                }
                return
            }
        }
        // No service with the requested code
        if (!isFindCode) {
            // Reached only when nothing matched and isFindCode was already false. The popup passes
            // code 1, so confirming goes to MainActivity when rating is enabled.
            binding.mProgressBar.visibility = View.GONE
            infoPopUpServiceOffer(getString(R.string.text_1_1), getString(R.string.ok), 1, showNumber)
        }
    }

    /**
     * Matches code against the current tariff and the available tariffs and opens a change-tariff
     * popup. If nothing matches, it falls back to the services lookup.
     */
    override fun receivedTariffs(response: TariffAuthResponse, showNumber: Boolean) {
        // Ordering the current tariff without a phone choice needs a turbo entry with that code in
        // the available list. Otherwise a text_8_1 popup with code 1 is shown and the method
        // stops.
        if ((code == response.current.code) && !showNumber) {
            val turbo = response.tariffs.firstOrNull { it.code == code }?.turbo
            if (turbo == null) {
                infoPopUpServiceOffer(getString(R.string.text_8_1), getString(R.string.ok), 1)
                return
            }
        }

        // The current tariff is put first, so it wins when it shares a code with an entry in
        // tariffs.
        val allTariffs = listOf(response.current) + response.tariffs
        val msisdn = selectedMsisdn.ifEmpty { presenter.sharedPreferences.getUserPhoneNumber() }
        allTariffs.find { it.code == code }?.let { tariff ->
            isFindCode = true
            // Unlike showChangeTariffPopup, only the free-migration flag in shared preferences is
            // checked here, and the price is always the tariff's cost.
            val priceStr = if (presenter.sharedPreferences.isFreeMigration()) {
                getString(R.string.free_migration)
            } else {
                requireContext().toAmountAppDesign(tariff.cost.toDoubleOrZero())
            }
            val msg = if (showNumber)
                getString(R.string.select_phone_change_tariff_for_number, msisdn) + " \n" +
                        getString(R.string.select_phone_change_tariff_fee, priceStr)
            else
                getString(R.string.select_phone_change_tariff_fee, priceStr)
            val cancelBtn = if (showNumber) getString(R.string.select_phone_btn) else ""
            popUpChangeTariff(
                getString(R.string.select_phone_change_tariff_title, tariff.name),
                msg, tariff, getString(R.string.text_btn_7_1), cancelBtn, msisdn
            )
        } ?: run {
            isFindCode = false
        }
        if (!isFindCode) {
            // If no tariff matched, the same code is looked up among services for the same number.
            presenter.getServicesAuth(msisdn)
        }
    }

    override fun setupToolbar() {
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.setToolbarTitle(titleToolbar)
        baseActivity.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))

        // After orderProduct has set the back flag, the arrow clears it and opens MainActivity.
        // Otherwise it uses the activity's normal back behaviour.
        if (presenter.sharedPreferences.isBackWV()) {
            baseActivity.setNavigationOnClickListener {
                presenter.sharedPreferences.setBackWV(false)
                MainActivity.start(requireActivity())
            }
        } else {
            baseActivity.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    override fun showBar() {
        // Shows progress and sets FLAG_NOT_TOUCHABLE so that the window ignores touches until
        // hideBar clears it. The web view's touch listener returns false, so it does not consume
        // touches.
        Handler().post {
            activity?.let { activity ->
                activity.runOnUiThread {
                    binding.mProgressBar.visibility = View.VISIBLE
                    activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    binding.webView.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                            return false
                        }
                    })
                }
            }
        }
    }

    override fun showErrorByCode(responseCode: Int, showNumber: Boolean) {
        // Response codes other than -33 and -30 get a plain popup with text from
        // transformResponseCodeToMessage. Those two codes get a popup whose second button opens
        // the phone picker.
        if ((responseCode != -33) && (responseCode != -30)) {
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, _ -> }
            PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                title(transformResponseCodeToMessage(responseCode, requireActivity()))
                actionSubmit(getString(R.string.ok))
            }.buildAndShow()
        } else {
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, bundle ->
                val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
                if (isSuccessful) {
                    isFindCode = false
                } else {
                    isFindCode = false
                    SelectAccountPhoneActivity.start(changePhoneResult)
                }
            }
            LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                title(transformResponseCodeToMessage(responseCode, requireActivity()))
                actionSubmit(getString(R.string.ok))
                actionCancel(if (showNumber) getString(R.string.select_phone_btn) else "")
            }.buildAndShow()
        }
    }

    override fun showOfferFailedDialog(resultText: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, _ -> }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(resultText)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    override fun showOperationSuccessResponse() {
        // Success popup that cannot be dismissed without pressing OK. OK then follows the rating,
        // referral or plain MainActivity route, like navigateToMainWithRating but with no response
        // code switch.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result: Boolean = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                if (presenter.sharedPreferences.isRatingApp()) {
                    presenter.sharedPreferences.setBackWV(false)
                    startActivity(Intent(requireActivity(), MainActivity::class.java).putExtra("isRatingApp", "true"))
                } else if (presenter.sharedPreferences.isShowReferralDialog()) {
                    startActivity(
                        Intent(requireActivity(), MainActivity::class.java)
                            .putExtra("NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG", true)
                    )
                } else {
                    presenter.sharedPreferences.setBackWV(false)
                    MainActivity.start(requireActivity())
                }
                isFindCode = false
            }
        }

        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone_change_request_success))
            actionSubmit(getString(R.string.ok))
            cancelable(false)
        }.buildAndShow()
    }

    override fun showOplataLightForUnisim(payInput: PayInput) {
        payLauncherListener.launch(payInput)
    }

    override fun showProgressBar() {
        binding.mProgressBar.visibility = View.VISIBLE
    }

    /**
     * Starts a light payment for the order. Title and description depend on isTariffMigration: a
     * migration gets the migration title and an empty description. Otherwise the period appears in
     * both the title and the description.
     */
    override fun showTopUp(
        orderId: String,
        tariffPeriod: String,
        serviceEntity: ServiceEntity,
        msisdn: String
    ) {
        val offerName = getString(
            if (serviceEntity.isTariffMigration) R.string.native_oplata_light_migration_title else R.string.native_oplata_light_title,
            tariffPeriod.mapForPeriod(requireActivity())
        )

        val offerDescription = if (serviceEntity.isTariffMigration) {
            ""
        } else {
            tariffPeriod.mapForPeriod(requireActivity())
        }

        PayActivity.start(
            requireActivity(),
            PayActivity.PayType.OPLATA_LIGHT,
            orderId,
            offerName,
            offerDescription,
            serviceEntity,
            msisdn
        )
    }

    override fun showTopUpForAnotherUser(
        orderId: String,
        serviceEntity: ServiceEntity,
        msisdn: String
    ) {
        // Payment for another subscriber: the description includes the target number.
        val offerName = getString(R.string.native_oplata_light_for_another_subscriber_title)

        val offerDescription = getString(R.string.native_oplata_light_for_another_subscriber_description, msisdn)

        PayActivity.start(
            requireActivity(),
            PayActivity.PayType.OPLATA_LIGHT,
            orderId,
            offerName,
            offerDescription,
            serviceEntity,
            msisdn
        )
    }

    /**
     * Chooses the success text by action: "0", "1" and "2" each get their own start and end
     * strings around the name. Any other action shows nothing. The popup passes code 0 to
     * navigateToMainWithRating.
     */
    override fun successService(name: String, action: String) {
        when (action) {
            "0" -> {
                val text = getString(R.string.text_4_2_start) + " " + name + " " +
                        getString(R.string.text_4_2_end)
                infoPopUpServiceOffer(text, getString(R.string.ok), 0)
            }
            "1" -> {
                val text = getString(R.string.text_3_2_start) + " " + name + " " +
                        getString(R.string.text_3_2_end)
                infoPopUpServiceOffer(text, getString(R.string.ok), 0)
            }
            "2" -> {
                val text = getString(R.string.text_6_2_start) + " " + name + " " +
                        getString(R.string.text_6_2_end)
                infoPopUpServiceOffer(text, getString(R.string.ok), 0)
            }
        }
    }

    override fun tariffReordered() {
        // Information-only popup: its result listener does nothing.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, _ -> }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.tariff_reordered))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * Chooses among three popups for the ordered code: the unisim fee popup, the turbo-service
     * popup for the current tariff, or the regular change-tariff popup. If no tariff matches, it
     * falls back to the services lookup.
     */
    override fun receivedTariffs(
        tariff: TariffAuthResponse,
        summaryData: SummaryDataResponse,
        showNumber: Boolean
    ) {
        if ((code == tariff.current.code)) {
            if (!showNumber) {
                // Only the available tariffs are searched here, not current. With code equal to
                // the current code, showNumber false and a tariffs entry with that code and a
                // turbo, the method continues instead of stopping.
                if (tariff.tariffs.firstOrNull { it.code == code }?.turbo == null) {
                    infoPopUpServiceOffer(getString(R.string.text_8_1), getString(R.string.ok), 1)
                    return
                }
            }
        }
        // The available tariffs come first and current last, so an entry in tariffs sharing the
        // current code is matched before current itself.
        val tariffsWithCurrent = ArrayList<Tariffs>()
        tariffsWithCurrent.addAll(tariff.tariffs)
        tariffsWithCurrent.add(tariff.current)
        val msisdn = selectedMsisdn.ifEmpty { presenter.sharedPreferences.getUserPhoneNumber() }
        // Because forEach is inline, each return leaves receivedTariffs entirely after the first
        // matching popup is shown.
        tariffsWithCurrent.forEach { item ->
            if (item.code == code) {
                isFindCode = true
                // The unisim check reads the stored current tariff name, not the matched item, so
                // it applies to every matched code.
                if (presenter.sharedPreferences.getCurrentTariff().contains("IND_PRE_UNISIM")) {
                    showChangeTariffFromUnisimPopup(item, msisdn)
                    return
                } else if (item.code == tariff.current.code && item.turbo != null) {
                    showServiceForTariffPopup(item, msisdn)
                    return
                } else {
                    // The phone-choice variant of the popup is used only when the tariff has a
                    // blank optimal value and showNumber is set.
                    val showChangeTariffPopup = item.optimal.isBlank() && showNumber
                    showChangeTariffPopup(summaryData, item, showChangeTariffPopup, msisdn)
                    return
                }
            } else {
                // Cleared for each non-matching item, so the flag is false whenever the loop
                // finishes without returning.
                isFindCode = false
            }
        }
        if (!isFindCode) {
            // If no tariff matched, the code is looked up among services for the same number.
            presenter.getServicesAuth(msisdn)
        }
    }

}
