/*
 * Hosts ServiceDescriptionFragment, built from one of two intent shapes: a bare service code, or a
 * serialized service object plus an action string. onCreate checks for the service code first and
 * otherwise requires both the service and action extras, which are force-unwrapped. navigateFrom
 * is passed along in either case. start only builds the object-and-action shape.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceDescriptionActivity : Hilt_ServiceDescriptionActivity() {

    override val layout: Int = R.layout.activity_container_blue
    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }
    override val analyticsScreenName: String = "ServiceDescriptionActivity"

    private val navigateFrom: String by lazy {
        // Uses "NAVIGATE_FROM_APP" when the extra is missing or is not a String, the same value as
        // start's default.
        intent?.extras?.get(NAVIGATE_FROM) as? String ?: "NAVIGATE_FROM_APP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // The restored fragment is already present, and returning here also skips reading the
        // extras again.
        if (savedInstanceState != null) {
            return
        }
        // The service code takes precedence, even when service and action are also present.
        if (intent.extras!!.containsKey(SERVICE_CODE)) {
            val serviceCode = intent.extras!!.getString(SERVICE_CODE)!!
            addFragmentToActivity(R.id.container,
                ServiceDescriptionFragment.newInstance(serviceCode, navigateFrom)
            )
            return
        }
        val service = intent.extras!!.getSerializable(SERVICE)!! as ServiceAuthResponse.Services
        val action = intent.extras!!.getString(ACTION)!!
        addFragmentToActivity(R.id.container,
            ServiceDescriptionFragment.newInstance(service, action, navigateFrom)
        )
    }

    companion object {

        /**
         * These keys are shared by start and onCreate, so renaming one breaks the other.
         */
        val SERVICE_CODE = "serviceCode"
        val SERVICE = "service"
        val ACTION = "action"
        val NAVIGATE_FROM = "navigateFrom"

        fun start(ctx: Context, service: ServiceAuthResponse.Services, action: String, navigateFrom: String = "NAVIGATE_FROM_APP") {
            val intent = Intent(
                ctx,
                ServiceDescriptionActivity::class.java
            ).putExtras(
                bundleOf(
                    SERVICE to service,
                    ServiceDescriptionActivity.ACTION to action,
                    ServiceDescriptionActivity.NAVIGATE_FROM to navigateFrom
                )
            )
            ctx.startActivity(intent)
        }
    }
}
