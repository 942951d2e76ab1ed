/*
 * Hosts the Simagotchi screen and reads the tab position, redirect flow and utm_source from the
 * launching intent. It shows fragments in the container as the injected presenter reports the
 * user's state. Each start either opens the rules screen for the rule redirect or asks the
 * presenter to fetch the status. A successful registration result from the registration fragment
 * is passed to the presenter.
 */
package com.cysania.alrarel2.ui.simagotchi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.get

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivitySimagotchiNewBinding
import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationFragment
import com.cysania.alrarel2.ui.simagotchi.rules.SimagotchiRulesFragment
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiMainFragment
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.addFragmentToActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SimagotchiActivityNew : Hilt_SimagotchiActivityNew(), SimagotchiView {

    override val layout: Int
        get() = R.layout.activity_simagotchi_new

    override val analyticsScreenName: String = "SimagotchiActivityNew"

    @Inject
    lateinit var presenter: SimagotchiPresenterNew

    /**
     * The extras value is untyped, so only an Int counts: start(context, 2) yields 2, while
     * start(ctx) or a non-Int value yields 0.
     */
    private val tabPosition by lazy {
        when (val position = intent?.extras?.get(TAB_POSITION)) {
            is Int -> position
            else -> 0
        }
    }

    /**
     * Binds the first child of the content view, so it is valid only after setContentView has run;
     * being lazy, it is first read after onCreate has inflated the layout.
     */
    override val binding by lazy {
        ActivitySimagotchiNewBinding.bind((findViewById<ViewGroup>(android.R.id.content))[0])
    }

    private val utmSource by lazy {
        when (val source = intent?.extras?.get("utm_source")) {
            is String -> source
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // The locale is applied before the layout is inflated, and the result listener is
        // registered before the presenter is attached.
        LocalHelper.setLocale(this, presenter.language)
        setContentView(R.layout.activity_simagotchi_new)
        initListeners()
        presenter.attach(this)

        presenter.utmSource = utmSource
    }

    private fun initListeners() {
        supportFragmentManager.setFragmentResultListener(
            "SimagotchiRegistrationFragment", this) { key, result ->
            val isSimagotchiRegistered = result.getBoolean("IS_REGISTERED")
            // Bundle.getBoolean returns false when IS_REGISTERED is missing, and the presenter
            // treats false as no registration.
            presenter.registrationCompleted(isSimagotchiRegistered)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the status is fetched again each time
        // unless the rules redirect applies.
        val redirectFlow = intent.extras?.getString(REDIRECT_FLOW)
        val fragment = redirectFlow?.let { flow ->
            when(flow) {
                "simagotchiRuleFlow" -> {
                    addFragmentToActivity(R.id.container, SimagotchiRulesFragment.newInstance())

                }

                else -> null
            }
        }
        // Any flow other than simagotchiRuleFlow, or no extra at all, leaves fragment null and
        // triggers the fetch.
        if (fragment == null) {
            presenter.getSimagotchiInfo()
        }
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    override fun showSimagotchi(simagotchiStatus: SimagotchiStatusEntity?) {
        // Replace removes whatever is in the container, including a registration screen added
        // earlier.
        val fragment = SimagotchiMainFragment.newInstance(simagotchiStatus, tabPosition, utmSource)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "SimagotchiMainFragment")
            .commit()
    }

    override fun showSimagotchiRegistration(animations: List<AnimationEntity>?) {
        if (supportFragmentManager.findFragmentByTag("SimagotchiRegistrationFragment") != null) return
        val fragment = SimagotchiRegistrationFragment.newInstance(animations)
        // Add keeps existing fragments in the container; an already shown registration screen is
        // kept instead of adding another.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, "SimagotchiRegistrationFragment")
            .commit()
    }

    companion object {
        const val TAB_POSITION = "TAB_POSITION"
        const val REDIRECT_FLOW = "redirectFlow"

        fun start(ctx: Context) {
            val intent = Intent(ctx, SimagotchiActivityNew::class.java)
            ctx.startActivity(intent)
        }

        fun start(context: Context, tabPosition: Int) {
            val intent = Intent(context, SimagotchiActivityNew::class.java)
            intent.putExtra(TAB_POSITION, tabPosition)
            context.startActivity(intent)
        }
    }
}
