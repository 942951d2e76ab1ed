/*
 * Hosts a Compose screen inside a view-bound layout. On creation it reads an optional "omoMsisdn"
 * extra, formats it with buildSpacesFormattedPhoneNumber, and hands it, the Hilt-provided
 * OmoViewModel and the activity's finish to OmoScreen inside BaseLibTheme.
 */
package com.cysania.alrarel2.ui.sso

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityComposeBinding
import com.cysania.alrarel2.ui.sso.omo.OmoScreen
import com.cysania.alrarel2.ui.sso.omo.OmoViewModel
import com.cysania.alrarel2.utils.buildSpacesFormattedPhoneNumber
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ua.alrarel.android.ui.theme.BaseLibTheme

@AndroidEntryPoint
class OmoActivity : Hilt_OmoActivity() {

    override val layout: Int
        get() = R.layout.activity_compose
    override val binding: ActivityComposeBinding by viewBinding()
    private val viewModel: OmoViewModel by viewModels()

    companion object {
        // Starts the activity with no extras, so a screen opened this way gets a null phoneNumber.
        fun start(context: Context) {
            context.startActivity(Intent(context, OmoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.lifeU_background_color)
        // A missing extra skips formatting and leaves phoneNumber null.
        val phoneNumber = intent.getStringExtra("omoMsisdn")?.let { buildSpacesFormattedPhoneNumber(it) }

        binding.composeContainer.setContent {
            BaseLibTheme {
                // Passing ::finish lets the screen close this activity.
                OmoScreen(viewModel, phoneNumber, ::finish)
            }
        }
    }

    override val analyticsScreenName: String = "OmoActivity"
}
