/*
 * Hosts the Diia identification and registration flow in one container. On first creation it picks
 * the starting fragment from the launch intent's extras. onNewIntent handles intents sent to an
 * activity that already exists. The lazy extra fields are read only once, from the first intent,
 * so onNewIntent reads the new intent directly. start launches it with only a flow type.
 */
package com.cysania.alrarel2.ui.diya

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationFragment
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiiaActivity : Hilt_DiiaActivity() {

    /** Set only by the kept dagger-android injector; the Hilt graph binds no DispatchingAndroidInjector. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val layout: Int = R.layout.activity_container_blue

    override val analyticsScreenName: String = "DiiaActivity"

    override val binding: ActivityContainerBlueBinding by lazy {
        // This binds to the first child of the content frame, so it must not be read before
        // super.onCreate has set the content view, or indexing throws.
        ActivityContainerBlueBinding.bind((findViewById<ViewGroup>(android.R.id.content))[0])
    }

    private val registrationType: String by lazy {
        // A missing extra or one that is not a String becomes an empty string, and the branch
        // choice below treats that as absent.
        intent?.extras?.get(REGISTRATION_TYPE) as? String ?: ""
    }

    private val otp: String by lazy {
        intent?.extras?.get(REGISTRATION_OTP) as? String ?: ""
    }

    private val flowType: String by lazy {
        intent?.extras?.get(FLOW_TYPE) as? String ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)

        // On recreation the fragment manager restores the shown fragment, and adding one again
        // would stack a duplicate.
        if (savedInstanceState != null) return

        when {
            // Both extras must be non-empty. With registrationType "X" and an empty otp, the
            // choice falls through to the flowType checks.
            registrationType.isNotEmpty() && otp.isNotEmpty() -> {
                addFragmentToActivity(
                    R.id.container,
                    DiiaAcceptFragment.newInstance(
                        type = registrationType,
                        otp = otp
                    )
                )
            }
            // Identification is both this explicit case and the else default, so an empty or
            // unknown flowType also lands there.
            flowType == "POSSIBILITY_DIYA_IDENTIFICATION" -> {
                addFragmentToActivity(R.id.container, DiiaIdentificationFragment.newInstance())
            }
            // The OTP fragment gets the same flow string that selected this branch.
            flowType == "POSSIBILITY_DIYA_REGISTRATION" -> {
                addFragmentToActivity(
                    R.id.container,
                    DiiaOtpFragment.newInstance("POSSIBILITY_DIYA_REGISTRATION")
                )
            }
            else -> {
                addFragmentToActivity(R.id.container, DiiaIdentificationFragment.newInstance())
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // These locals shadow the lazy properties, which keep the first intent's values.
        val registrationType = intent.getStringExtra(REGISTRATION_TYPE) ?: ""
        val otp = intent.getStringExtra(REGISTRATION_OTP) ?: ""

        if (registrationType.isNotEmpty() && otp.isNotEmpty()) {
            // The fragment is replaced, not added, so the current step is swapped for the accept
            // screen.
            replaceFragmentInActivityAnimated(
                R.id.container,
                DiiaAcceptFragment.newInstance(
                    type = registrationType,
                    otp = otp
                )
            )
            // Returning here skips the URI check, so a data URI on the same intent is ignored.
            return
        }

        intent.data?.let {
            // This is a substring match on the whole URI, so extra path or query parts still
            // match. Any other intent leaves the current fragment unchanged.
            if (it.toString().contains("https://www.mobile-operator.example/app/diia")) {
                replaceFragmentInActivityAnimated(R.id.container, DiiaLoadingFragment.newInstance())
            }
        }
    }

    override fun setupToolbar() {
        // When there is no toolbar, the title and back arrow are not set at all.
        toolbar?.apply {
            this.setToolbarTitle(R.string.toolbar_otp_registration)
            this.setNavigationIcon(this@DiiaActivity.resolveAttribute(R.attr.back_icon))
            this.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    companion object {
        const val REGISTRATION_TYPE = "registrationType"
        const val REGISTRATION_OTP = "otp"
        const val REGISTRATION_NAME = "name"
        const val FLOW_TYPE = "flow_type"

        /**
         * Only FLOW_TYPE is set here, so launches through start never reach the accept branch,
         * which needs both registration extras.
         */
        fun start(context: Context, flowType: String) {
            context.startActivity(
                Intent(
                    context,
                    DiiaActivity::class.java
                ).apply {
                    putExtras(
                        bundleOf(
                            FLOW_TYPE to flowType
                        )
                    )
                }
            )
        }
    }
}
