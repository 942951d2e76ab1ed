package com.cysania.alrarel2.ui.esim.my_esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyESimActivity : Hilt_MyESimActivity() {

    override val analyticsScreenName = "MyESimActivity"

    // Binds the first child of the content frame, i.e. the inflated layout root
    override val binding by lazy {
        ActivityContainerBlueBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    override val layout: Int
        get() {
        return R.layout.activity_container_blue
    }

    /**
     * Pops a fragment back-stack entry first if one exists. Only an empty back stack lets the
     * activity handle back.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        val onClick: (String) -> Unit = {
            // Only the "qr_code" key opens the QR code screen over the list. Any other key
            // from the fragment is ignored here.
            if (it == "qr_code") addFragmentToActivityAnimated(R.id.container, QRCodeFragment.newInstance())
        }
        // An activity rebuilt from its saved state gets its list fragment back without the
        // callback newInstance gave it: that one is handed the callback, and no second is added.
        val restored =
            supportFragmentManager.findFragmentByTag(MyESimFragment::class.java.name) as MyESimFragment?
        if (restored == null) addFragmentToActivity(R.id.container,
            MyESimFragment.newInstance(onClick)
        ) else restored.onClick = onClick
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(
            ctx: Context,
        ) = ctx.startActivity(
            Intent(
                ctx,
                MyESimActivity::class.java
            )
        )
    }

}
