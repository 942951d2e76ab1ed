/*
 * Opens the home screen and chooses how MainFragment is built from the extras of the launching
 * intent. The companion's start methods each build an intent with one set of extras, and most of
 * them also clear the task. On first creation, onCreate reads those extras, partly into plain
 * fields and partly through lazy properties. It then walks an ordered chain of conditions, and the
 * first match picks the MainFragment factory. A remote config fetch and a home-screen analytics
 * event happen on every creation, restored or not.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.ActivityContainerLogoBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.fragment.MainFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.rxbus.EventService
import com.cysania.alrarel2.utils.rxbus.MessageEvent
import com.cysania.alrarel2.utils.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint

// No-op logging stub.
fun log(message: String) {

}

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override val analyticsScreenName = "MainActivity"
    override val layout: Int = R.layout.activity_container_logo
    override val binding: ActivityContainerLogoBinding by lazy {
        ActivityContainerLogoBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    /**
     * These are filled from extras in onCreate; a widget id of 0 means no widget was requested.
     */
    private var selectedWidgetId = 0
    private var selectedWidgetType = 0
    private var selectedName = ""
    private var selectedPhone = ""
    /**
     * Each lazy extra is read once from the launching intent at first access. A missing extra, or
     * one of another type, gives the default after the elvis operator.
     */
    private val isNeedAuth: Boolean by lazy { intent?.extras?.get("is_need_auth") as? Boolean ?: false }
    private val isAddUser: Boolean by lazy { intent?.extras?.get("add_user") as? Boolean ?: false }
    private val eSimMsisdn: String by lazy { intent?.extras?.get(ESIM_MSISDN) as? String ?: "" }
    private val eSimToken: String by lazy { intent?.extras?.get(ESIM_TOKEN) as? String ?: "" }
    private val msisdn: String by lazy { intent?.extras?.get(MSISDN) as? String ?: "" }
    private val checkBalance: Boolean by lazy { intent?.extras?.get(CHECK_BALANCE) as? Boolean ?: false }
    private var deeplinkNavigation: String = ""
    /**
     * DEFAULT_POSITION (-1) marks that no tab was requested, so onCreate skips the tab branch and
     * falls through to the plain MainFragment.
     */
    private val tabPosition: Int by lazy { intent?.extras?.get(TAB_POSITION) as? Int ?: DEFAULT_POSITION }
    private val itemPosition: Int by lazy { intent?.extras?.get(ITEM_POSITION) as? Int ?: DEFAULT_POSITION }
    private val reorderTariff: Boolean by lazy { intent?.extras?.get(REORDER_TARIFF) as? Boolean ?: false }
    private val needToShowReferralDialog: Boolean by lazy { intent?.extras?.get(NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG) as? Boolean ?: false }

    companion object {
        const val TAB_POSITION = "TAB_POSITION"
        const val ITEM_POSITION = "ITEM_POSITION"
        const val DEFAULT_POSITION = -1
        const val CHECK_BALANCE = "CHECK_BALANCE"
        const val ESIM_MSISDN = "ESIM_MSISDN"
        const val ESIM_TOKEN = "ESIM_TOKEN"
        const val MSISDN = "MSISDN"
        const val REORDER_TARIFF = "REORDER_TARIFF"
        const val NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG = "NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG"

        /**
         * NEW_TASK plus CLEAR_TASK lets a non-activity Context launch this screen and removes
         * every other activity in the task, leaving this one as root. With the default tabPosition
         * of -1, onCreate ignores the tab.
         */
        fun start(context: Context, tabPosition: Int = DEFAULT_POSITION) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(TAB_POSITION, tabPosition)
            context.startActivity(intent)
        }

        /**
         * setFlags replaces any earlier flags, then addFlags puts NO_ANIMATION on top of the
         * task-clearing pair.
         */
        fun startWithoutAnimation(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }

        /**
         * A non-zero widgetId selects the widget branch in onCreate. If addUser is true, that
         * takes precedence and opens the add-user form of the fragment instead.
         */
        fun start(context: Context, widgetId: Int, widgetType: Int, phoneNumber: String, addUser: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("selected_widget_id", widgetId)
            intent.putExtra("selected_widget_type", widgetType)
            intent.putExtra("selected_phone", phoneNumber)
            intent.putExtra("add_user", addUser)

            context.startActivity(intent)
        }

        /**
         * Only add_user is set, so onCreate's first branch runs with widget id and type both 0.
         */
        fun startWithAuth(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("add_user", true)
            context.startActivity(intent)
        }

        /**
         * onCreate uses these only when both eSimMsisdn and token are non-empty; msisdn may be
         * empty.
         */
        fun startWithESim(context: Context, eSimMsisdn: String, token: String, msisdn: String) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(ESIM_MSISDN, eSimMsisdn)
            intent.putExtra(ESIM_TOKEN, token)
            intent.putExtra(MSISDN, msisdn)
            context.startActivity(intent)
        }

        fun startWithAccountBalances(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(CHECK_BALANCE, true)
            context.startActivity(intent)
        }

        /**
         * No flags are set, so the activity starts on top of the caller's task. TAB_POSITION 0
         * differs from DEFAULT_POSITION, so unless an earlier branch matches, onCreate passes tab
         * 0, item 1999 and true to MainFragment.newInstance.
         */
        fun startWithReorderTariff(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
                .putExtra(TAB_POSITION, 0)
                .putExtra(ITEM_POSITION, 1999)
                .putExtra(REORDER_TARIFF, true)
            context.startActivity(intent)
        }
    }

    /**
     * After the default back handling, moveTaskToBack(true) sends the whole task to the
     * background.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the application object is not an AlrarelApp.
        val appInstance = applicationContext as AlrarelApp
        appInstance.fetchRemoteConfig()
        setToolbar(binding.containerToolbar)

        // This event is logged before the saved-state check, so every recreation logs it again.
        val bundle = Bundle()
        bundle.putString("event_home_screen", "home_screen")
        AppAnalytics(this).logEvent("event_home_screen", bundle)

        // On restore the fragment is already back, and the extras are not parsed again, so the
        // selected fields keep their defaults.
        if (savedInstanceState != null) {
            return
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val bundleExtras = intent.extras
        // A missing extra gives a single space, which never equals "true", so the rating branch is
        // skipped.
        val isRatingApp = bundleExtras?.getString("isRatingApp")?.let(String::toString) ?: " "
        if (bundleExtras != null) {
            selectedPhone = bundleExtras.getString("selected_phone", "")
            selectedName = bundleExtras.getString("selected_name", "")
            // Without an explicit widget id extra, the id is taken from the intent data
            selectedWidgetId =
                if (intent.dataString != null && intent.getIntExtra("selected_widget_id", 0) == 0) {
                    // Slashes are removed and the rest is parsed as an integer; for example
                    // "/42/" gives 42. Any other text gives 0. An
                    // explicit id of 0 counts as absent.
                    val widgetId = intent.dataString!!.replace("/", "")
                    widgetId.toIntOrNull() ?: 0
                } else {
                    intent.getIntExtra("selected_widget_id", 0)
                }
            selectedWidgetType = bundleExtras.getInt("selected_widget_type", 0)
            deeplinkNavigation = bundleExtras.getString("deeplinkNavigation", "")
            // "FROM_WIDGET" only triggers an analytics event; it does not change which fragment is
            // shown.
            if (intent != null && intent.getBooleanExtra("FROM_WIDGET", false)) {
                AnalyticsHelper.getInstance().logEvent("Widget_AppOpen")
            }

            // "Tariff" and "Services" each publish a bus event; any other value, or no value,
            // publishes nothing.
            bundleExtras.getString("openCard")?.let {
                when (it) {
                    "Tariff" -> {
                        RxBus.publish(MessageEvent("TariffEvent"))
                    }
                    "Services" -> {
                        RxBus.publish(EventService("ServiceEvent"))
                    }
                }
            }
        }

        // Widgets are refreshed only when a network connection is available; offline launches skip
        // the refresh.
        if (this.isNetworkAvailable()) {
            updateWidgets()
        }


        // The order sets the priority and only the first matching condition adds a fragment. For
        // example, add_user true with widget id 42 takes this branch, and the widget-id branch
        // below is never reached.
        if (isAddUser) {
            addFragmentToActivity(R.id.container,
                MainFragment.newInstanceWidget(
                    selectedWidgetId, selectedWidgetType, isAddUser
                )
            )
        } else if (selectedWidgetId != 0 && !isAddUser) {
            addFragmentToActivity(R.id.container,
                MainFragment.newInstance(
                    selectedWidgetId, selectedWidgetType,
                    selectedPhone, selectedName, isNeedAuth
                )
            )
        } else if (isRatingApp == "true") {
            addFragmentToActivity(R.id.container, MainFragment.newInstance(isRatingApp))
        } else if (needToShowReferralDialog) {
            addFragmentToActivity(R.id.container, MainFragment.newInstance(needToShowReferralDialog))
        } else if (deeplinkNavigation.isNotEmpty()) {
            addFragmentToActivity(R.id.container, MainFragment.newInstanceDeppLink(deeplinkNavigation))
        } else if (eSimMsisdn.isNotEmpty() && eSimToken.isNotEmpty()) {
            addFragmentToActivity(R.id.container, MainFragment.newInstance(eSimMsisdn, eSimToken, msisdn))
        } else if (checkBalance) {
            // checkBalance is set to true only by startWithAccountBalances.
            addFragmentToActivity(R.id.container, MainFragment.newInstanceWithAccountBalances())
        } else if (tabPosition != DEFAULT_POSITION){
            // This is reached for tab 0 from startWithReorderTariff; itemPosition stays
            // DEFAULT_POSITION when it is not supplied.
            addFragmentToActivity(R.id.container, MainFragment.newInstance(tabPosition, itemPosition, reorderTariff))
        } else {
            addFragmentToActivity(R.id.container, MainFragment.newInstance())
        }
    }


    /**
     * setIntent is not called, so getIntent and the lazy extras keep their launch values, and no
     * new fragment is chosen here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data: Uri? = intent.data
        if (data != null) {
            val uri = data.toString()
        }
    }
}
