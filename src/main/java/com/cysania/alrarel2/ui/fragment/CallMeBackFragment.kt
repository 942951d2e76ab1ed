/*
 * Screen through which a signed-in user asks for a callback to a phone number. Hilt injects the
 * presenter, and onCreate attaches it to this fragment as its view. onViewCreated then fills the
 * header, wires the send button and prefills the number passed to newInstance. A click either
 * forwards the typed number and the fromMaster flag to the presenter, or, for a user who is not
 * signed in, closes the host activity, sets the sign-in and callback flags in shared preferences
 * and publishes a login event. The presenter reports back through showErrorNoInternet and
 * showSuccessMessage.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.view.CallMeBackView
import com.cysania.alrarel2.utils.extensions.getText
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setCallMeBack
import com.cysania.alrarel2.utils.extensions.setSignIn
import com.cysania.alrarel2.utils.rxbus.EventLogin
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallMeBackFragment : Hilt_CallMeBackFragment(), CallMeBackView {

    @Inject
    lateinit var presenter: CallMeBackPresenter
    /**
     * A missing argument, or one that is not a String, yields an empty string, which onViewCreated
     * treats as no number to prefill.
     */
    private val phoneNumber by lazy { arguments?.get(PHONE_NUMBER_ARG) as? String ?: "" }
    /**
     * A missing or non-Boolean argument defaults to false; the value is passed unchanged with
     * every callback request.
     */
    private val fromMaster by lazy { arguments?.get(FROM_MASTER_ARG) as? Boolean ?: false }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after onAttach, where Hilt injects the presenter, so the lateinit field is already
        // set here.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeader.text = getText(R.string.call_me_back_hint)
        listenSendRequestButton()
        // Only a non-empty argument is applied, so a fragment created without a number leaves the
        // field as the layout defines it.
        if (phoneNumber.isNotEmpty()) setSelectedNumber(phoneNumber)
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.call_me_back_toolbar)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                this@CallMeBackFragment.activity?.finish()
            }
        }
    }

    override fun navigateToMainLogin() {
        requireActivity().let {
            it.finish()
        }

    }

    private fun listenSendRequestButton() {
        binding.btnAction.setOnClickListener {
            // The sign-in state is read at click time, not when the screen opens.
            if(presenter.sharedPreferences.isUserLogin()) {
                presenter.requestCallMeBack(
                    binding.tiPhoneNumber.getText(),
                    fromMaster
                )
            }else{
                // finish only schedules the activity to close, so the flag writes and the event
                // below still run.
                activity?.finish()
                presenter.sharedPreferences.apply {
                    setSignIn(true)
                    setCallMeBack(true)
                    RxBus.publish(EventLogin("login"))
                }
            }
        }
    }

    override fun showErrorNoInternet() {
        showErrorDialogDefaults(R.string.webViewNoInternetConection)
    }

    override fun showSuccessMessage(message: String) {
        // Clears the input before the confirmation appears.
        binding.etReorder.text?.clear()
        Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG).show()
    }

    override val basePresenter: BasePresenter?
        get() = presenter
    override val analyticsScreenName: String
        get() = "CallMeBackFragment"

    companion object {
        private const val PHONE_NUMBER_ARG = "phoneNumber"
        private const val FROM_MASTER_ARG = "FROM_MASTER"

        /**
         * Both values go into the arguments bundle so they survive recreation of the fragment; the
         * lazy fields above read them back.
         */
        fun newInstance(phoneNumber: String, fromMaster: Boolean) = CallMeBackFragment().apply {
            arguments = bundleOf(PHONE_NUMBER_ARG to phoneNumber, FROM_MASTER_ARG to fromMaster)
        }
    }

}
