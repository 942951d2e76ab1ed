/*
 * Opens a refill request screen that hosts RefillRequestFragment under a blue toolbar layout.
 * start places the phone number and master flag in the intent, and the lazy properties read them
 * back. After wiring the app bar and toolbar, onCreate hands both values to the fragment.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefillRequestActivity : Hilt_RefillRequestActivity() {

    override val layout = R.layout.activity_container_blue
    override val analyticsScreenName = "RefillRequestActivity"

    /**
     * Binds the first child of the content frame, so it should be read only after the layout is
     * set.
     */
    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }
    /**
     * A missing or wrongly typed extra falls back to an empty number here and to false in
     * fromMaster.
     */
    private val phoneNumber by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }
    private val fromMaster by lazy { intent?.extras?.get("FROM_MASTER") as? Boolean ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Adds the fragment on first creation only; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                containerViewId = R.id.container, fragment = RefillRequestFragment.newInstance(
                    phoneNumber = phoneNumber,
                    fromMaster = fromMaster
                )
            )
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read by phoneNumber and fromMaster, or the
         * fragment gets the defaults.
         */
        fun start(context: Context, phoneNumber: String, fromMaster: Boolean) {
            val intent = Intent(context, RefillRequestActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("FROM_MASTER", fromMaster)
            context.startActivity(intent)
        }
    }
}
