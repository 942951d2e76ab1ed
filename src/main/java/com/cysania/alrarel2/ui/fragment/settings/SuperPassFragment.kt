/*
 * Checks the three password fields and shows result popups, while SuperPassPresenter.changeSP
 * takes over once the input passes. The presenter is injected in onAttach before super runs and
 * attached to this view in onCreate. The button listener calls it only when all three field errors
 * are hidden. The presenter answers through SuperPassView: success and failure open
 * PopupBottomFragment sheets, and badToken calls showSsoLogout.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSuperPasswordBinding
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter
import com.cysania.alrarel2.mvp.view.SuperPassView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import java.util.Random
import javax.inject.Inject

/**
 * Change of the super-password, shown by SuperPassActivity. Injected by the old ServiceComponent,
 * like ManageDailyActivity. The old password, the new one and its repeat must all be typed, and
 * the repeat must match, before the presenter sends the change.
 */
class SuperPassFragment : BaseFragment(), SuperPassView {

    @Inject
    lateinit var presenter: SuperPassPresenter

    override val binding: FragmentSuperPasswordBinding by viewBinding()

    override val layout: Int = R.layout.fragment_super_password

    override val analyticsScreenName: String = "SuperPassFragment"

    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val basePresenter: BasePresenter
        get() = presenter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so presenter is already set before any base-class
        // callback can read it through basePresenter.
        AlrarelApp.serviceComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnChangeSP.setOnClickListener {
            val oldPass = binding.edtOldPass.text.toString()
            val newPass = binding.edtNewPass.text.toString()
            // All three checks run on every click, so an error fixed since the last try is hidden
            // again; e.g. old filled, new empty and repeat empty shows only newError.
            showFieldError(binding.oldError, if (oldPass.isEmpty()) R.string.super_pass_empty else null)
            showFieldError(binding.newError, if (newPass.isEmpty()) R.string.super_pass_empty else null)
            // Compares exact strings, so an empty new password with an empty repeat counts as
            // matching; the empty check above is what catches that case.
            showFieldError(
                binding.repeatError,
                if (newPass != binding.edtRepeatPass.text.toString()) R.string.super_pass_not_match else null
            )
            // Visibility is the validity test, since showFieldError makes each error visible
            // exactly when it was given a message.
            if (!binding.oldError.isVisible && !binding.newError.isVisible && !binding.repeatError.isVisible) {
                requireActivity().hideKeyboard()
                presenter.changeSP(oldPass, newPass)
            }
        }
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.super_pass_title)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { finish() }
        }
    }

    /**
     * A null message only hides the view; its previous text stays but is not visible.
     */
    private fun showFieldError(errorView: android.widget.TextView, message: Int?) {
        errorView.isVisible = message != null
        message?.let { errorView.setText(it) }
    }

    /** OK on the success popup closes the screen. */
    override fun popUpSuccess() {
        // A random request key ties this listener to this popup's result; the listener is
        // registered before the popup is shown.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) requireActivity().finish()
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.super_pass_changed))
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }

    override fun popUpError() {
        // No result listener is set for this key, so closing the error popup leaves the screen
        // open for another try.
        PopupBottomFragment.Builder(Random().nextInt().toString(), parentFragmentManager)
            .title(getString(R.string.super_pass_not_changed))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun popUpErrorWrongPassword() {
        // Reuses the old-password error view, so a later click with a typed old password hides it
        // again.
        showFieldError(binding.oldError, R.string.super_pass_wrong)
    }

    override fun receiveNoConnection() {
        showErrorDialogNoInternet()
    }

    // The presenter hands no token to this screen; a refreshed token goes straight into its retry.
    override fun receiveToken(response: TokenResponse) {}

    override fun receiveTokenLogout(response: TokenResponse) {}

    override fun badToken() {
        showSsoLogout()
    }

    /** The session has ended on this device: the app starts again without an account. */
    override fun logout() {
        // The activity is finished first and then used as the context for MainActivity.start;
        // finish only marks it to close, so requireActivity still returns it.
        requireActivity().finish()
        MainActivity.start(requireActivity(), 0)
    }

    companion object {
        fun newInstance() = SuperPassFragment()
    }
}
