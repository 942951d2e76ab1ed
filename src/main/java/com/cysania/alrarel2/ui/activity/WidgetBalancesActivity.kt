/*
 * Hosts WidgetSelectBalancesFragment: onCreate copies the widget id, widget type, phone number and
 * name from the launching intent into fields and hands them to the fragment. Back starts
 * WidgetSettingsActivity with whatever values the fields then hold. Leaving the app finishes the
 * whole task affinity. The start helper sends only id and type, so phone and name come in empty
 * from that path.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetBalancesActivity : Hilt_WidgetBalancesActivity() {

    /**
     * Public mutable fields; their values at the moment Back is pressed are what get forwarded to
     * WidgetSettingsActivity.
     */
    var widgetId = 0
    var widgetType = 0
    var phoneNumber = ""
    var name = ""

    override val binding by viewBinding<ActivityContainerYellowBinding>()

    override val layout: Int
        get() = R.layout.activity_container_yellow

    override val analyticsScreenName = "WidgetBalancesActivity"

    /**
     * Back always reopens the settings screen with widgetId, widgetType, phoneNumber and name.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Return to the widget settings screen.
        Intent(this, WidgetSettingsActivity::class.java).let {
            it.putExtra("widgetId", widgetId)
            it.putExtra("widgetType", widgetType)
            it.putExtra("phoneNumber", phoneNumber)
            it.putExtra("name", name)
            startActivity(it)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Missing extras fall back to 0 and empty strings, e.g. a launch through start() leaves
        // phoneNumber and name as "".
        widgetId = intent.getIntExtra("widgetId", 0)
        widgetType = intent.getIntExtra("widgetType", 0)
        phoneNumber = intent.getStringExtra("phoneNumber").orEmpty()
        name = intent.getStringExtra("name").orEmpty()

        // The fragment is added only on first creation, so a recreated activity keeps the restored
        // fragment instead of stacking a second one; the fields are still re-read from the intent
        // every time.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                WidgetSelectBalancesFragment.newInstance(widgetId, widgetType, phoneNumber, name)
            )
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pressing Home or switching away finishes this activity and every activity below it in
        // the same task affinity.
        finishAffinity()
    }

    companion object {
        fun start(context: Context, widgetId: Int, widgetType: Int) {
            val intent = Intent(context, WidgetBalancesActivity::class.java)
                .putExtra("widgetId", widgetId)
                .putExtra("widgetType", widgetType)
            context.startActivity(intent)
        }
    }
}
