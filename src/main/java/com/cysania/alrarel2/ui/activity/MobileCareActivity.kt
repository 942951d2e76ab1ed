/*
 * Hosts MobileCareFragment in a blue container screen with a back toolbar. The companion starters
 * put an optional "phoneNumber" and a "FROM_MASTER" flag into the intent, and the lazy fields read
 * them back with "" and false as defaults. On first creation, onCreate gives a matching deep link
 * priority: it passes the full link to the fragment. Otherwise it adds the fragment with the phone
 * number and flag. On recreation it adds nothing.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.MobileCareFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileCareActivity : Hilt_MobileCareActivity() {

    override val layout: Int = R.layout.activity_container_blue

    override val analyticsScreenName: String = MobileCareActivity::class.java.simpleName

    // Binds the layout view that was set into the content frame
    override val binding by lazy {
        // The static bind method is found by reflection and invoked with a null receiver on the
        // first child of the content frame. It must not be read before the content view has been
        // set.
        ActivityContainerBlueBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, (findViewById<View>(android.R.id.content) as ViewGroup)[0]) as ActivityContainerBlueBinding
    }


    /**
     * Falls back to "" when there are no extras, the key is missing, or the value is not a String.
     * For example, start(ctx) with no phone gives "".
     */
    private val phoneNumber: String by lazy {
        intent?.extras?.get("phoneNumber") as? String ?: ""
    }

    /**
     * Only startFromMaster puts this extra, so every other starter leaves it false.
     */
    private val fromMaster: Boolean by lazy {
        intent?.extras?.get("FROM_MASTER") as? Boolean ?: false
    }

    companion object {
        /**
         * Puts no extras, so phoneNumber becomes "" and fromMaster becomes false.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, MobileCareActivity::class.java))
        }
        fun startFromMaster(ctx: Context, phoneNumber: String) {
            val intent = Intent(ctx, MobileCareActivity::class.java).apply {
                putExtra("FROM_MASTER", true)
                putExtra("phoneNumber", phoneNumber)
            }
            ctx.startActivity(intent)
        }
        fun start(ctx: Context, phoneNumber: String) {
            val intent = Intent(ctx, MobileCareActivity::class.java).apply {
                putExtra("phoneNumber", phoneNumber)
            }
            ctx.startActivity(intent)
        }
    }

    private fun handleIntent(intent: Intent): Boolean {
        // The intent data without its query is compared with each fixed link. Null data matches
        // neither link.
        val link = intent.data?.buildUpon()?.clearQuery()?.build()?.toString()
        return if(link == "app://www.alrarel.ua/gifts_pool/mob_care" ||
            link == "mylifecell://app/mob_care"
        ) {
            // The fragment receives the full data string, query included, not the stripped link
            // that was compared.
            addFragmentToActivity(R.id.container, MobileCareFragment.newInstance(intent.data.toString(), phoneNumber))
            true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState != null) return
        // Only one fragment is ever added: a matched deep link returns here before the default
        // fragment.
        if (handleIntent(intent)) return

        addFragmentToActivity(R.id.container, MobileCareFragment.newInstance(phoneNumber, fromMaster))
    }

    override fun setupToolbar() {
        toolbar?.apply {
            setToolbarTitle(R.string.mobile_care)
            setNavigationIcon(this@MobileCareActivity.resolveAttribute(R.attr.back_icon))
            // The back arrow does the same as the system back action.
            setNavigationOnClickListener{ onBackPressed() }
        }
    }
}
