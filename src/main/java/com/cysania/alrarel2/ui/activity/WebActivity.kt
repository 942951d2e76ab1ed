/*
 * Picks and hosts the fragment that shows a web page, based on extras passed in when the screen
 * opens. The companion builders pack a title, a link and mode flags into an Intent, an array of
 * pairs or a map. The lazy properties below read them back and fall back to defaults. onCreate
 * sends sign-in and biometric modes to WebSignInFragment with the app bar hidden, and every other
 * case to WebScreenFragment. The finishWithResult overloads hand a Uri or a product code back to
 * the caller, and a back press checks shared preferences to choose between reopening MainActivity
 * and publishing an auto-scroll event.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.mvp.model.result.Output
import com.cysania.alrarel2.ui.fragment.WebScreenFragment
import com.cysania.alrarel2.ui.sso.webSignIn.WebSignInFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isBackWV
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.setBackWV
import com.cysania.alrarel2.utils.rxbus.EventStartAutoScrollLogin
import com.cysania.alrarel2.utils.rxbus.EventStartAutoScrollNoLogin
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    /**
     * Injected by Hilt and read only in onBackPressed, for the back flag and the login state.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The public keys let other callers put extras that the lazy properties below read; the
     * private keys are used only inside this class.
     */
    companion object {
        private const val RESET_WEB_VIEW_PARAM = "resetWebViewData"
        private const val IS_BIOMETRIC_PARAM = "isBiometric"
        private const val ACCESS_TOKEN_PARAM = "accessToken"
        private const val ACCEPT_LANGUAGE_PARAM = "acceptLanguage"
        const val TITLE = "title"

        const val LINK = "link"
        const val LINK_NO_PARAMS = "linkNoParam"
        const val WIDGET_ID = "widgetId"
        const val NAVIGATE_FROM = "navigateFrom"
        const val REFERRAL_PROGRAM_CASE = "REFERRAL_PROGRAM_CASE"
        const val ESIM_PURCHASE_CASE = "ESIM_PURCHASE_CASE"
        const val PRODUCT_CODE = "PRODUCT_CODE"

        /**
         * Each pair's first value must match a key read by the lazy properties, or that property
         * falls back to its default.
         */
        fun startForResult(
            result: ActivityResultLauncher<Array<Pair<String, String>>>,
            title: String,
            link: String,
            linkNoParam: String,
        ) {
            result.launch(
                arrayOf(
                    TITLE to title,
                    LINK to link,
                    LINK_NO_PARAMS to linkNoParam,
                )
            )
        }

        fun start(
            context: Context,
            title: String,
            link: String,
            linkNoParam: String,
            flagNewTask: Boolean = false,
            fromMaster: Boolean? = null,
            msisdnB: String? = null
        ) {
            // Inside this block `this` is the Intent, so `flags =` replaces any existing flags
            // instead of adding to them.
            with(Intent(context, WebActivity::class.java)) {
                putExtra(TITLE, title)
                putExtra(LINK, link)
                putExtra(LINK_NO_PARAMS, linkNoParam)
                putExtra("fromMaster", fromMaster)
                putExtra("msisdnB", msisdnB)
                if (flagNewTask) {
                    // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // Context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(this)
            }
        }

        fun startSignInForResult(
            result: ActivityResultLauncher<Array<Pair<String, String>>>,
            title: String,
            link: String,
            resetWebViewData: Boolean = false,
        ) {
            // Flags travel as the strings "1" and "0" because the input is string pairs; for
            // example, resetWebViewData = true becomes "1", and onCreate then passes true to
            // WebSignInFragment.
            result.launch(
                arrayOf(
                    TITLE to title,
                    LINK to link,
                    "signIn" to "1",
                    RESET_WEB_VIEW_PARAM to if (resetWebViewData.not()) "0" else "1"
                )
            )
        }

        fun startChangeBiometricForResult(
            result: ActivityResultLauncher<Map<String, String>>,
            title: String,
            link: String,
            accessToken: String,
            acceptLanguage: String
        ) {
            // The literal "isBiometric" is the same text as IS_BIOMETRIC_PARAM, so the isBiometric
            // property reads it back as "1".
            result.launch(
                mapOf(
                    TITLE to title,
                    LINK to link,
                    "isBiometric" to "1",
                    ACCESS_TOKEN_PARAM to accessToken,
                    ACCEPT_LANGUAGE_PARAM to acceptLanguage,
                )
            )
        }

    }

    override val analyticsScreenName: String = WebActivity::class.java.simpleName
    override val layout: Int = R.layout.activity_container_blue
    override val binding by viewBinding<ActivityContainerBlueBinding>()

    /**
     * With `as? String`, a missing extra or one of another type gives "0", so only the exact
     * string "1" turns on sign-in mode.
     */
    private val isSignIn by lazy {
        intent?.extras?.get("signIn") as? String ?: "0"
    }

    private val resetWebViewData by lazy {
        intent?.extras?.get(RESET_WEB_VIEW_PARAM) as? String ?: "0"
    }

    private val isBiometric by lazy {
        intent?.extras?.get(IS_BIOMETRIC_PARAM) as? String ?: "0"
    }

    private val accessToken by lazy {
        intent?.extras?.get(ACCESS_TOKEN_PARAM) as? String ?: ""
    }

    private val acceptLanguage by lazy {
        intent?.extras?.get(ACCEPT_LANGUAGE_PARAM) as? String ?: ""
    }

    private val pageTitle by lazy {
        intent?.extras?.get(TITLE) as? String ?: ""
    }

    private val link by lazy {
        intent?.extras?.get(LINK) as? String ?: ""
    }

    private val linkNoParam by lazy {
        intent?.extras?.get(LINK_NO_PARAMS) as? String ?: ""
    }

    private val widgetId by lazy {
        intent?.extras?.get(WIDGET_ID) as? String ?: ""
    }

    private val navigateFrom by lazy {
        intent?.extras?.get(NAVIGATE_FROM) as? String ?: "NAVIGATE_FROM_APP"
    }

   /**
    * start() never puts these two keys, so they stay false unless another caller adds them as real
    * Booleans.
    */
   private val referralProgramCase by lazy {
       intent?.extras?.get(REFERRAL_PROGRAM_CASE) as? Boolean ?: false
    }

    private val esimPurchaseCase by lazy {
        intent?.extras?.get(ESIM_PURCHASE_CASE) as? Boolean ?: false
    }

    /**
     * There is no default here, so when the extra is absent, null is passed straight to
     * WebScreenFragment.
     */
    private val fromMaster by lazy {
        intent?.extras?.get("fromMaster") as? Boolean
    }

    private val msisdnB by lazy {
        intent?.extras?.get("msisdnB") as? String
    }

    /**
     * Returns RESULT_OK with the Uri as the result data, which can be null, and then closes the
     * screen.
     */
    fun finishWithResult(uri: Uri?) {
        val intent = Intent()
        intent.data = uri
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The caller must read the "OUTPUT" extra to get the Output that wraps the product code.
     */
    fun finishWithResult(productCode: String) {
        val intent = Intent()
        intent.putExtra(
            "OUTPUT",
            Output(productCode)
        )
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()

        // The back flag is cleared before MainActivity opens, so a later back press takes the
        // login branch instead of reopening the main screen again.
        if (sharedPreferences.isBackWV()) {
            sharedPreferences.setBackWV(false)
            MainActivity.start(this)
        } else {
            // The event published depends on whether the user is logged in; finish() follows in
            // both cases.
            if (sharedPreferences.isUserLogin()) {
                RxBus.publish(EventStartAutoScrollLogin(true))
                finish()
            } else {
                RxBus.publish(EventStartAutoScrollNoLogin(true))
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The app bar and toolbar are registered first, so the sign-in branches can then hide an
        // app bar that is already set up.
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Sign-in is checked before biometric, so if both flags are "1", the sign-in fragment with
        // the reset flag wins.
        if (isSignIn == "1") {
            binding.containerAppBar.hide()
            addFragmentToActivity(
                R.id.container,
                WebSignInFragment.newInstance(pageTitle, link, resetWebViewData == "1")
            )
        } else if (isBiometric == "1") {
            // The biometric overload takes the access token and the accept language instead of the
            // reset flag.
            binding.containerAppBar.hide()
            addFragmentToActivity(
                R.id.container,
                WebSignInFragment.newInstance(
                    pageTitle,
                    link,
                    accessToken,
                    acceptLanguage
                )
            )
        } else
            if (link == "0") {
                // Only when link is the string "0" does widgetId reach the fragment; the other
                // branch sends the referral, eSIM, fromMaster and msisdnB values instead.
                addFragmentToActivity(
                    R.id.container,
                    WebScreenFragment.newInstance(pageTitle, link, linkNoParam, widgetId, navigateFrom)
                )
            } else {
                addFragmentToActivity(
                    R.id.container,
                    WebScreenFragment.newInstance(pageTitle, link, linkNoParam, navigateFrom, referralProgramCase, esimPurchaseCase, fromMaster, msisdnB)
                )
            }
    }
}
