/*
 * Hosts the campus screens. On creation it sets up the collapsing toolbar, adds a first fragment
 * chosen from the launch extras, and wires a shared main button that sits outside the fragment
 * container. Fragments control that button through the public methods that set its text, show or
 * hide it, and mark whether the user may register. A click is routed by those flags: no network
 * shows an error, a user who may not register is sent to the registration end flow, and otherwise
 * a REGISTER_IN_CAMPUS fragment result is posted.
 */
package com.cysania.alrarel2.ui.campus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCampusBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.ui.campus.fragments.CampusFragment
import com.cysania.alrarel2.ui.campus.fragments.offers.CampusOffersFragment
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationEndFlowFragment
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class CampusActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    private val viewBinding: ActivityCampusBinding by lazy {
        // Binds to the first child of the content view, which exists only once the layout is set,
        // so the lazy delegate keeps this from running before first use.
        ActivityCampusBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    private val deeplinkScreen by lazy {
        // Missing extras or a non-String value give an empty string, which defineFragment treats
        // as no deeplink.
        intent?.extras?.get(CAMPUS_SCREEN) as? String ?: ""
    }
    private val startWithProfile by lazy {
        // Defaults to false unless the intent carries a Boolean under this key, as the
        // startWithProfile starter sets.
        intent?.extras?.get(START_WITH_PROFILE) as? Boolean ?: false
    }
    /**
     * Stays false until setIsRegistrationAvailable is called; the click listener reads it at click
     * time, not when the listener is set.
     */
    private var isNotAllowedForCampus = false

    override val analyticsScreenName: String = "CampusActivity"

    override val layout: Int
        get() {
        return R.layout.activity_campus
    }

    override val binding: ActivityCampusBinding
        get() {
        return viewBinding
    }

    /**
     * Example: no deeplink opens CampusFragment with the profile flag, "registrationScreen" opens
     * CampusRegistrationFragment, and any other non-empty value, OFFERS_SCREEN included, opens
     * CampusOffersFragment.
     */
    private fun defineFragment(): Fragment = when {
        deeplinkScreen.isEmpty() ->
            CampusFragment.newInstance(startWithProfile)
        deeplinkScreen == REGISTRATION_SCREEN ->
            CampusRegistrationFragment.newInstance(true)
        else ->
            CampusOffersFragment.newInstance()
    }

    fun defineButtonText(isUserRegistered: Boolean, buttonTitle: String? = null) {

        // The registration check comes first, so an unregistered user sees the sign-up text even
        // when a title is passed; a null or empty title falls back to the default text.
        viewBinding.button.text = when {
            !isUserRegistered -> getString(R.string.campus_sign_up_text)
            !buttonTitle.isNullOrEmpty() -> buttonTitle
            else -> getString(R.string.campus_get_text)
        }
    }

    fun hideMainButton() {
        viewBinding.mainButtonContainer.visibility = View.GONE
    }

    fun showMainButton() {
        // Keeps the button hidden while the registration fragment is on screen, so a later show
        // call cannot bring it back there.
        if (!isRegistrationScreenCurrent()) {
            viewBinding.mainButtonContainer.visibility = View.VISIBLE
        }
    }

    private fun isRegistrationScreenCurrent(): Boolean {
        // False when no fragment has this tag or the tagged one is not visible.
        return supportFragmentManager.findFragmentByTag("CampusRegistrationFragment")?.isVisible ?: false
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector as AndroidInjector<Any>
    }

    /**
     * Only ever set to true here, and it is a plain field, so a recreated activity starts with
     * false again.
     */
    private var isMsisdnChangeFlowCompleted: Boolean = false

    fun checkMsisdnChangeFlowCompleted() = isMsisdnChangeFlowCompleted

    fun setMsisdnChangeFlowCompleted() {
        isMsisdnChangeFlowCompleted = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so androidInjector is ready when fragments restored
        // there ask for their own injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setAppBarLayout(viewBinding.appToolbar.containerAppBar)
        setToolbar(viewBinding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(viewBinding.appToolbar.toolbarLayout)
        setExpandedIcon(viewBinding.appToolbar.toolbarIcon)
        setToolbarTextMaxLines()
        setNavigationIcon(this.resolveAttribute(R.attr.back_icon))
        setStatusBarColor(R.attr.campus_page_color)

        addFragmentToActivity(R.id.container, defineFragment())
        setListeners()
    }

    @SuppressLint("RestrictedApi")
    private fun setToolbarTextMaxLines() {
        viewBinding.appToolbar.toolbarLayout.maxLines = 2
    }

    private fun setListeners() {
        viewBinding.button.setOnClickListener {
            // The network check wins over the eligibility flag, and only a user who is online and
            // allowed reaches the fragment result.
            when {
                !this.isNetworkAvailable() -> showErrorDialogNoInternet()
                // Swaps the container content for the end-flow fragment showing the not-allowed
                // error instead of posting the registration request.
                isNotAllowedForCampus -> {
                    replaceFragmentInActivityAnimated(
                        R.id.container,
                        CampusRegistrationEndFlowFragment.newInstance(
                            false,
                            AlternativeUiErrors.NOT_IND_PRE_REGISTRATION
                        )
                    )
                }
                else -> supportFragmentManager.setFragmentResult(REGISTER_IN_CAMPUS, Bundle.EMPTY)
            }
        }
    }

    // true means the user may not register in the campus
    fun setIsRegistrationAvailable(isNotAllowedForCampus: Boolean) {
        this.isNotAllowedForCampus = isNotAllowedForCampus
    }

    companion object {
        const val CAMPUS_SCREEN = "campusScreen"
        const val OFFERS_SCREEN = "offersScreen"
        const val REGISTRATION_SCREEN = "registrationScreen"
        const val START_WITH_PROFILE = "startWithProfile"

        /**
         * Key of the empty fragment result the main button posts on supportFragmentManager for a
         * listening fragment.
         */
        const val REGISTER_IN_CAMPUS = "registerInCampus"

        fun start(context: Context) {
            context.startActivity(Intent(context, CampusActivity::class.java))
        }

        /**
         * The plain start sends no extras, leaving deeplinkScreen empty, so both starters open
         * CampusFragment, this one with the profile flag true.
         */
        fun startWithProfile(context: Context) {
            context.startActivity(Intent(context, CampusActivity::class.java).apply {
                putExtra(START_WITH_PROFILE, true)
            })
        }
    }
}
