/*
 * Hosts WidgetSettingsFragment, built from intent extras: type, id, a one-user flag, name and
 * phone number. The id comes from the "widgetId" extra, or from the intent data string when that
 * extra is 0. An analytics event is logged only when the launch carries FROM_WIDGET. Back opens
 * WidgetAccountSelectionActivity with id, type, phone and name. WidgetBalancesActivity returns
 * here on Back, so the screens link into a chain. Leaving the app finishes the task affinity.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetSettingsActivity : Hilt_WidgetSettingsActivity() {

    private var widgetId = 0
    private var widgetType = 0
    private var isOneUser = false

    override val binding by viewBinding<ActivityContainerYellowBinding>()

    private var name = ""
    private var phoneNumber = ""

    override val layout: Int
        get() = R.layout.activity_container_yellow

    override val analyticsScreenName = "WidgetSettingsActivity"

    override fun onBackPressed() {
        super.onBackPressed()
        // isOneUser is not forwarded, so the next screen gets only id, type, phone number and
        // name.
        WidgetAccountSelectionActivity.start(this, widgetId, widgetType, phoneNumber, name)
        this@WidgetSettingsActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        widgetType = intent.getIntExtra("widgetType", 0)
        // Without a widgetId extra, the id comes from the intent data, e.g. "/42"
        widgetId = if (intent.getIntExtra("widgetId", 0) == 0) {
            // Every slash is removed before parsing, so a data string of "/42" yields 42.
            Integer.parseInt(intent.dataString?.replace("/", "")!!)
        } else {
            intent.getIntExtra("widgetId", 0)
        }
        intent.getBooleanExtra("IS_ONE_USER", false)
        isOneUser = intent.getBooleanExtra("IS_ONE_USER", false)
        // Only a launch with FROM_WIDGET set to true logs the event; start() and the Back path
        // from WidgetBalancesActivity never set it.
        if (intent?.getBooleanExtra("FROM_WIDGET", false) == true) {
            AnalyticsHelper.getInstance().logEvent("Widget_Settings_btn")
        }
        name = intent.getStringExtra("name").orEmpty()
        phoneNumber = intent.getStringExtra("phoneNumber").orEmpty()

        // The fragment is added only on first creation, so after recreation the restored fragment
        // stays and no duplicate is added.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                WidgetSettingsFragment.newInstance(widgetId, widgetType, phoneNumber, isOneUser, name)
            )
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finishAffinity()
    }

    companion object {
        /**
         * No IS_ONE_USER or FROM_WIDGET extra is set here, so both read as false in onCreate.
         */
        fun start(context: Context, widgetId: Int, type: Int, phoneNumber: String, name: String) {
            val intent = Intent(context, WidgetSettingsActivity::class.java)
                .putExtra("widgetId", widgetId)
                .putExtra("widgetType", type)
                .putExtra("phoneNumber", phoneNumber)
                .putExtra("name", name)
            context.startActivity(intent)
        }
    }
}
