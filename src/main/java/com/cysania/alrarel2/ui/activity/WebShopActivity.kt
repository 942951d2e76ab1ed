/*
 * Hosts WebShopFragment in the blue container layout and hands it an optional shop code from the
 * launch intent. The two start overloads differ only in whether WEB_SHOP_CODE is set. The lazy
 * webShopCode reads that extra or falls back to -1. The fragment is added only on first creation,
 * so the one restored after recreation is kept.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.WebShopFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebShopActivity : Hilt_WebShopActivity() {

    companion object {
        const val WEB_SHOP_CODE = "WEB_SHOP_CODE"

        fun start(context: Context) {
            // setFlags replaces any flags already on the intent with the given value, rather than
            // adding to them.
            val intent = Intent(context, WebShopActivity::class.java)
                .setFlags(8192)
            context.startActivity(intent)
        }

        fun start(context: Context, webShopCode: Int) {
            val intent = Intent(context, WebShopActivity::class.java)
                .putExtra(WEB_SHOP_CODE, webShopCode)
                .setFlags(8192)
            context.startActivity(intent)
        }
    }

    /**
     * The safe cast turns a missing or non-Int extra into -1; for example, start(context) without
     * a code passes -1 to the fragment.
     */
    private val webShopCode by lazy { intent?.extras?.get(WEB_SHOP_CODE) as? Int ?: -1 }

    override val binding: ActivityContainerBlueBinding by viewBinding<ActivityContainerBlueBinding>()
    override val layout = R.layout.activity_container_blue
    override val analyticsScreenName = "WebShopActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // With saved state, the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy in R.id.container.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, WebShopFragment.newInstance(webShopCode))
        }
    }

    override fun setupToolbar() {
        toolbar?.run {
            setToolbarTitle(R.string.web_shop)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }
}
