/*
 * Shows a fixed blocked screen that reuses the secret word layout. Once the view exists, it sets
 * the blocked icon, title and description, hides the create, change and remind buttons, and shows
 * one button that starts MainActivity. It has no presenter logic, so basePresenter returns a no-op
 * object, and the progress bar and content container come straight from the binding.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSecretWordBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferEsimOtpBlockedFragment : Hilt_TransferEsimOtpBlockedFragment(), BaseView {

    override val analyticsScreenName: String = TransferEsimOtpBlockedFragment::class.java.simpleName

    override val layout = R.layout.fragment_secret_word

    override val binding: FragmentSecretWordBinding by viewBinding()

    override val baseContent: ViewGroup
        get() = binding.content
    override val progressBar: ProgressBar
        get() = binding.pBar

    override val titleId: Int
        get() = R.string.transfer_esim_title

    override val basePresenter: BasePresenter
        get() = object : BasePresenter {
            override fun dispose() = Unit

            override fun destroy() = Unit
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnToTheMain.setOnClickListener { MainActivity.start(requireActivity()) }

        // Runs after the click listener is set and only changes content and visibility, so it is
        // applied again each time the view is recreated.
        showBlockedSecretWord()
    }

    private fun showBlockedSecretWord() = with(binding) {
        ivSecretWordIcon.setImageResource(R.drawable.ic_secret_word_blocked)
        tvTitle.text = getString(R.string.secret_word_blocked_title)
        tvDescription.text = getString(R.string.secret_word_blocked_description)
        btnCreate.hide()
        btnChange.hide()
        btnRemind.hide()
        btnToTheMain.show()
    }
}
