/*
 * Shows a secret word received through navigation arguments and passes clicks on its two buttons
 * to an injected presenter that owns a countdown. The presenter is attached in onCreate, before
 * the view exists. After the view is created, the word is filled in and the timer starts. The
 * presenter then calls back into navigateToChangeSecretWord or navigateToTheMain.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.navigation.fragment.findNavController

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.databinding.FragmentRemindSecretWordBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RemindSecretWordFragment :
    Hilt_RemindSecretWordFragment(), RemindSecretWordView {

    @Inject
    lateinit var presenter: RemindSecretWordPresenter

    override val analyticsScreenName: String
        get() = "RemindSecretWordFragment"

    override val binding: FragmentRemindSecretWordBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_remind_secret_word
    override val basePresenter: BasePresenter
        get() = presenter
    override val baseContent: ViewGroup
        get() = binding.content
    override val progressBar: ProgressBar
        get() = binding.pBar
    override val titleId: Int
        get() = R.string.secret_word_remind_title

    override fun navigateToChangeSecretWord() {
        findNavController().navigate(RemindSecretWordFragmentDirections.actionRemindSecretWordFragmentToChangeSecretWordFragment())
    }

    override fun navigateToTheMain() {
        MainActivity.start(requireActivity())
    }

    /**
     * Reads the word only when arguments exist. With no bundle the text stays unchanged, while a
     * bundle lacking the key makes fromBundle throw.
     */
    private fun getData() {
        arguments?.let {
            val args = RemindSecretWordFragmentArgs.fromBundle(it)
            binding.tvSecretWord.text = args.secretWord
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()
        // Started only after the word is shown, so the countdown covers the time the word is on
        // screen.
        presenter.startTimer()

        binding.btnChange.setOnClickListener {
            presenter.changeSecretWord()
        }
        binding.btnToTheMain.setOnClickListener {
            presenter.navigateToTheMain()
        }
    }
}
