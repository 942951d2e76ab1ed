/*
 * Shows a tariff screen. onCreate reads the tariff's fields from the intent extras, sets the app
 * bar and toolbar, and adds one TariffsFragment built from those fields into the container.
 */
package com.cysania.alrarel2.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.TariffsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TariffsActivity : Hilt_TariffsActivity() {

    override val analyticsScreenName: String
        get() = "TariffsActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras bundle must be present or these lookups throw. Missing keys fall back to a
        // single space for text fields, an empty string for image and action, and "0.0" for price.
        val name: String = intent.extras!!.getString("name") ?: " "
        val description: String = intent.extras!!.getString("description") ?: " "
        val image: String = intent.extras!!.getString("image") ?: ""
        val price: String = intent.extras!!.getString("price") ?: "0.0"
        val period: String = intent.extras!!.getString("period") ?: " "
        val code: String = intent.extras!!.getString("code") ?: " "
        val action: String = intent.extras!!.getString("action") ?: ""
        // An absent is_slave key reads as false.
        val isSlave: Boolean = intent.extras!!.getBoolean("is_slave")

        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                R.id.container,
                TariffsFragment.newInstance(
                    name, image, description, price, period, code, action, isSlave
                ))
        }
    }
}
