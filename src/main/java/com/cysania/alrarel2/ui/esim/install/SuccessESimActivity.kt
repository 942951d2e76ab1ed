/*
 * Shows the eSIM result screen by hosting SuccessESimFragment in one of two modes, picked by the
 * "type" extra. The two start overloads write the extras, and lazy properties read them back with
 * empty or false defaults. onCreate adds the fragment to R.id.container only on first creation.
 * Both the system back action and the toolbar back icon open MainActivity instead of returning to
 * the previous screen.
 */
package com.cysania.alrarel2.ui.esim.install

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessESimActivity : Hilt_SuccessESimActivity() {

    companion object {
        const val SCREEN_TYPE = "type"
        const val SUCCESS = "success"
        const val INSTALL = "install"
        const val ACTIVATION_LINK = "activationLink"
        const val IS_PROFILE_INSTALLATION = "IS_PROFILE_INSTALLATION"

        /**
         * Opens install mode, passing token, msisdn and activation link along with the eSIM
         * number.
         */
        fun start(
            ctx: Context,
            eSimMsisdn: String,
            token: String,
            msisdn: String,
            activationLink: String = ""
        ) {
            val intent = Intent(ctx, SuccessESimActivity::class.java)
                .putExtra("ESIM_MSISDN", eSimMsisdn)
                .putExtra("ESIM_TOKEN", token)
                .putExtra("MSISDN", msisdn)
                .putExtra(ACTIVATION_LINK, activationLink)
                .putExtra(SCREEN_TYPE, INSTALL)
            ctx.startActivity(intent)
        }

        /**
         * Opens success mode; token and msisdn are not put, so the activity's lazy reads fall back
         * to "" for them.
         */
        fun start(
            ctx: Context,
            eSimMsisdn: String?,
            isProfileInstallation: Boolean = false
        ) {
            val intent = Intent(ctx, SuccessESimActivity::class.java)
                .putExtra(SCREEN_TYPE, SUCCESS)
                .putExtra("ESIM_MSISDN", eSimMsisdn)
                .putExtra(IS_PROFILE_INSTALLATION, isProfileInstallation)
            ctx.startActivity(intent)
        }
    }


    override val analyticsScreenName = "SuccessESimActivity"

    // Binds to the first child of the content view
    private val viewBinding: ActivityNoToolbarBinding by lazy {
        // The layout root is the first child of android.R.id.content, so binding there reuses the
        // inflated views; reading this before the content view is set would fail at index 0.
        ActivityNoToolbarBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    /**
     * Super is skipped on purpose so default back handling does not run; the user is sent to
     * MainActivity instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        MainActivity.start(this)
    }

    /**
     * A missing or non-String "type" extra falls back to INSTALL; the literal "type" must stay
     * equal to SCREEN_TYPE.
     */
    private val screenType by lazy { intent?.extras?.get("type") as? String ?: INSTALL }
    private val eSimMsisdn by lazy { intent?.extras?.get("ESIM_MSISDN") as? String ?: "" }
    private val token by lazy { intent?.extras?.get("ESIM_TOKEN") as? String ?: "" }
    private val msisdn by lazy { intent?.extras?.get("MSISDN") as? String ?: "" }
    private val activationLink by lazy { intent?.extras?.get(ACTIVATION_LINK) as? String ?: "" }

    /**
     * Only the success overload writes this extra, so install mode always reads false.
     */
    private val isProfileInstallation by lazy {
        intent?.extras?.get(IS_PROFILE_INSTALLATION) as? Boolean ?: false
    }


    override val layout
        get() = R.layout.activity_no_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, and adding another
        // would stack a duplicate.
        if (savedInstanceState != null)
            return

        // Any type other than INSTALL or SUCCESS adds no fragment and leaves the container empty.
        when(screenType) {
            INSTALL -> {
                addFragmentToActivity(
                    R.id.container,
                    SuccessESimFragment.newInstance(
                        eSimMsisdn,
                        token,
                        msisdn,
                        INSTALL,
                        activationLink))
            }
            SUCCESS -> {
                // Activation link is not passed here, so the fragment's own default applies.
                addFragmentToActivity(R.id.container, SuccessESimFragment.newInstance(
                    eSimMsisdn,
                    token, msisdn,
                    SUCCESS,
                    isProfileInstallation = isProfileInstallation))
            }
        }

    }

    override fun setupToolbar() {
        super.setupToolbar()

        setCollapsedTitle(R.string.esim)
        setNavigationIcon(resolveAttribute(R.attr.back_icon))
        // Routing through onBackPressed keeps toolbar back and system back going to the same
        // screen.
        setNavigationOnClickListener { onBackPressed() }
        scrollEnabled(false)
    }

    override val binding: ActivityNoToolbarBinding
        get() {
        return viewBinding
    }

}
