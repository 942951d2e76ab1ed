/*
 * Shows one service, the daily-fee block when launched through start, for a given phone number.
 * onCreate injects the presenter, attaches the view and asks for the service by the code and
 * number from the intent. serviceLoaded then maps the service state to a code and adds
 * ServiceDescriptionFragment once, or shows a blocking error pop-up that closes the screen when it
 * is confirmed.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityManageServiceBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.ManageDailyPresenter
import com.cysania.alrarel2.mvp.view.ManageDailyView
import com.cysania.alrarel2.ui.fragment.ServiceDescriptionFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import javax.inject.Inject

class ManageDailyActivity :
    BaseActivity(),
    ManageDailyView {

    @Inject
    lateinit var presenter: ManageDailyPresenter

    override val binding: ActivityManageServiceBinding by viewBinding()

    override val layout: Int = R.layout.activity_manage_service

    private val screenName: String = "ManageDailyActivity"

    override val analyticsScreenName get() = screenName

    /**
     * Read lazily from the extras; a missing or non-string value becomes an empty string, which is
     * still passed on to the presenter.
     */
    private val serviceCode: String by lazy { intent?.extras?.get("code") as? String ?: "" }
    private val phoneNumber: String by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }

    companion object {
        /**
         * Every launch through start asks for the service code S_VAS_BLOCK_DAILY_FEE.
         */
        fun start(ctx: Context, phoneNumber: String) =
            ctx.startActivity(
                Intent(
                    ctx,
                    ManageDailyActivity::class.java
                )
                    .putExtra("code", "S_VAS_BLOCK_DAILY_FEE")
                    .putExtra("phoneNumber", phoneNumber),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before the presenter is used below.
        AlrarelApp.serviceComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The view is attached before loading starts so that serviceLoaded has a view to call
        // back.
        presenter.attach(this)
        presenter.loadService(serviceCode, phoneNumber)

        setToolbar(binding.containerToolbar)
        toolbar?.run {
            setNavigationIcon(
                this@ManageDailyActivity.resolveAttribute(R.attr.back_icon),
            )
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun serviceLoaded(service: ServiceAuthResponse.Services?) {
        if (service == null) {
            showErrorDialog()
        } else {
            var stateRes: String
            // Maps the service state to the fragment's state code: "inactive" gives "1",
            // "preprocessing" gives "2", and "active", "grace" or any other value give "0".
            when (service.serviceState) {
                "active" -> {
                    stateRes = "0"
                }

                "inactive" -> {
                    stateRes = "1"
                }

                "preprocessing" -> {
                    stateRes = "2"
                }

                "grace" -> {
                    stateRes = "0"
                }

                else -> {
                    stateRes = "0"
                }
            }
            binding.serviceProgressBar.isVisible = false
            binding.containerToolbar.setToolbarTitle(service.name)
            binding.containerToolbar.setNavigationIcon(
                this@ManageDailyActivity.resolveAttribute(R.attr.back_icon),
            )
            // After the activity is recreated the fragment is still in the container, so this
            // check stops a second copy from being added.
            if (supportFragmentManager.findFragmentById(R.id.containerService) == null) {
                addFragmentToActivity(R.id.containerService,
                    ServiceDescriptionFragment
                        .newInstance(
                            service,
                            stateRes,
                            phoneNumber
                        )
                )
            }
        }
    }

    private fun showErrorDialog() {
        // No pop-up is shown while the activity is finishing, since a fragment transaction then
        // could fail.
        if (isFinishing) return
        // The result key is a method name taken from the current stack trace, or "popup" when none
        // is found; the listener and the pop-up must use the same key.
        val key = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
        // The listener is registered before the pop-up is shown. A result with IS_SUCCESSFUL true
        // closes the screen, and any other result leaves it open.
        supportFragmentManager.setFragmentResultListener(
            key, this,
        ) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) finish()
        }
        PopupBottomFragment
            .Builder(
                key,
                supportFragmentManager,
            )
            .title(
                getString(R.string.response_code_services_failed),
            )
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }
}
