/*
 * Opens the widget account selection screen and forwards the widget id, widget type, name and a
 * FROM_WIDGET flag from the intent into WidgetAccountSelectionFragment. The id comes from the
 * "widgetId" extra or, when that is 0, from the intent data string with its slashes removed.
 * Fragment setup runs only on first creation. When the user leaves, onUserLeaveHint finishes the
 * activity together with the ones beneath it that share its affinity.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetAccountSelectionActivity : Hilt_WidgetAccountSelectionActivity() {

    companion object {
        fun start(
            context: Context,
            widgetId: Int,
            type: Int,
            phoneNumber: String,
            name: String
        ) {
            context.startActivity(
                Intent(context, WidgetAccountSelectionActivity::class.java)
                    .putExtra("widgetId", widgetId)
                    .putExtra("widgetType", type)
                    .putExtra("phoneNumber", phoneNumber)
                    .putExtra("name", name)
            )
        }
    }

    override val binding: ActivityContainerYellowBinding by viewBinding<ActivityContainerYellowBinding>()
    override val layout = R.layout.activity_container_yellow
    override val analyticsScreenName = "WidgetAccountSelectionActivity"

    var widgetId = 0
    /**
     * Set from the "name" extra in onCreate; it falls back to an empty string when the extra is
     * absent.
     */
    private var name = ""
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        val widgetType = intent.getIntExtra("widgetType", 0)
        val widgetIdExtra = intent.getIntExtra("widgetId", 0)
        // start never puts FROM_WIDGET, so launches through start read false here.
        val fromWidget = intent.getBooleanExtra("FROM_WIDGET", false)
        name = intent.getStringExtra("name") ?: ""
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState != null) return

        // getIntExtra returns 0 when the extra is absent, so 0 counts as "no id"; for example,
        // data "/42/" becomes "42" and then 42, while null data or non-digits throw.
        if (widgetIdExtra != 0)
            addFragmentToActivity(R.id.container,
                WidgetAccountSelectionFragment.newInstance(widgetIdExtra, widgetType, name, fromWidget)
            )
        else
            // Without the extra, the widget id is read from the intent data
            addFragmentToActivity(R.id.container,
                WidgetAccountSelectionFragment.newInstance(
                    intent.dataString?.replace("/", "")!!.toInt(),
                    widgetType,
                    name,
                    fromWidget
                )
            )
    }

    /**
     * Called when the user navigates away, for example with Home; finishAffinity closes this
     * activity and those below it in the task with the same affinity, so the screen is not there
     * on return.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finishAffinity()
    }
}
