/*
 * Shows a splash screen that plays an animation while a fixed timer runs, then routes either to
 * language selection or to the home flow, depending on a flag in the presenter's shared
 * preferences. onCreate attaches the presenter, so it and its preferences are ready by the time
 * onViewCreated starts the animation, the routing timer and the app version check. Timer
 * subscriptions live in one CompositeDisposable that onDestroy clears. The version check can show
 * an update popup whose answer comes back through a fragment result listener.
 */
package com.cysania.alrarel2.ui.fragment

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.push.PushManagerImpl
import com.cysania.alrarel2.data.updates.InAppUpdateManager
import com.cysania.alrarel2.databinding.FragmentSplashBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.SplashPresenter
import com.cysania.alrarel2.mvp.view.SplashView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.isOnBoardingMultiAccounts
import com.cysania.alrarel2.utils.extensions.setDefaultLanguage
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), SplashView {

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var appUpdateManager: InAppUpdateManager

    /**
     * Reads always return the injected presenter, so the base class works with the same instance
     * that onCreate attaches.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    override val analyticsScreenName = "SplashFragment"

    override val binding: FragmentSplashBinding by viewBinding()

    override val baseContent: ViewGroup?
        get() = binding.content

    /**
     * Null when the fragment was built with the no-argument newInstance(), because no arguments
     * bundle is set then.
     */
    private val deepLink: String? by lazy {
        arguments?.getString(DEEP_LINK_KEY)
    }
    private var userId = ""
    private var taskId = ""
    private var dateTime = ""
    private var deviceId = ""
    private var shortLink = ""

    override val layout: Int
        get() = R.layout.fragment_splash

    override val progressBar: ProgressBar? = null

    // Emits progress values from 0.0 to 1.0 on the main thread
    private val animationObservable by lazy {
        // Ticks arrive every 10 ms and are shifted by 100 ms, so tick 50 maps to 0.5, and
        // take(101) completes after about 1.1 s. That completion is what triggers routing.
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .delay(100, TimeUnit.MILLISECONDS)
            .map { value: Long -> value / 100f }
            .take(101)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Clearing this in onDestroy disposes a pending timer, so its completion cannot navigate after
     * the fragment is gone.
     */
    private val animationSubscribers = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        animationSubscribers.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PushManagerImpl().getPushToken(requireContext()) { token ->
            println(token)
        }

        // The animation starts before routing is scheduled. When no activity is attached, routing
        // is skipped entirely.
        startAnimation()
        activity?.let {
            launchApp()
        }

        // Runs alongside the routing timer, so the update popup may appear while the splash is
        // still counting down.
        checkAppVersion()
    }

    private fun checkAppVersion() {

        appUpdateManager.checkNewAppVersion {
            // Reached only if checkNewAppVersion calls back. The presenter then decides whether
            // the popup can be dismissed.
            presenter.checkMinAppVersion { isCancelable ->
                showUpdatingPopUp(isCancelable) {
                    appUpdateManager.updateApp(requireActivity(), UPDATE_APP_REQUEST_CODE)
                }
            }
        }
    }

    private fun launchApp() {
        if (presenter.sharedPreferences.isOnBoardingMultiAccounts()) {
            if (deepLink != null) {
            }

            // When added, routing waits for the timer to complete. Otherwise it happens at once.
            // Finishing the host activity removes the splash from the back stack.
            if (isAdded) {
                animationSubscribers.add(animationObservable.subscribe(
                    {},
                    {},
                    {
                        binding.splashAnimationView.cancelAnimation()
                        ChooseLanguageActivity.start(requireActivity())
                        requireActivity().finish()
                    }
                ))
            } else {
                ChooseLanguageActivity.start(requireActivity())
                requireActivity().finish()
            }
        } else {

            if (isAdded) {
                // Applies the default language before the timer starts, so the home flow opens
                // with it already set.
                setupLanguage()
                animationSubscribers.add(animationObservable.subscribe(
                    {

                    },
                    {},
                    {
                        binding.splashAnimationView.cancelAnimation()
                        presenter.navigateToHomeScreen()
                    }
                ))
            } else {
                presenter.navigateToHomeScreen()
            }
        }
    }


    private fun setupLanguage() {
        presenter.sharedPreferences.setDefaultLanguage(requireActivity())
    }

    private fun showUpdatingPopUp(isCancelable: Boolean, onUpdate: () -> Unit) {
        // A random key ties this listener to the single popup shown below.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                onUpdate()
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.available_new_app_version_title))
            .actionSubmit(getString(R.string.available_new_app_version_update))
            .apply {
                // A "remind later" action is offered only when the popup can be dismissed, which
                // matches cancelable(isCancelable).
                if (isCancelable) {
                    actionCancel(getString(R.string.available_new_app_version_remind_later))
                }
            }
            .cancelable(isCancelable)
            .buildAndShow()
    }

    override fun errorMessage(message: String) {
    }

    override fun navigateToHomeScreen() {
        MainActivity.startWithoutAnimation(requireActivity())
    }

    override fun navigateToHowToUse() {
        MainOnBoardingActivity.start(requireActivity())
    }

    private fun startAnimation() {
        // The listener is registered before playAnimation(); the timer in launchApp routes, not the
        // animation's end.
        binding.splashAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        binding.splashAnimationView.playAnimation()
    }

    companion object {
        private const val DEEP_LINK_KEY = "deep_link"
        /**
         * Passed to updateApp as the request code of the update flow.
         */
        private const val UPDATE_APP_REQUEST_CODE = 228

        fun newInstance() = SplashFragment()

        /**
         * Stores the link under DEEP_LINK_KEY, where the lazy deepLink property reads it back.
         */
        fun newInstance(deepLink: String) = SplashFragment().apply {
            arguments = bundleOf(DEEP_LINK_KEY to deepLink)
        }
    }
}
