/*
 * Lets the user pick the app language before onboarding. Checking a radio button saves the choice
 * through the presenter's SharedPreferences and immediately relabels the screen in that language.
 * The accept button then opens the main onboarding screen and finishes the hosting activity.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChooseLanguageBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import com.cysania.alrarel2.utils.extensions.setAppLanguage
import com.cysania.alrarel2.utils.extensions.updateAppLanguage
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseLanguageFragment : Hilt_ChooseLanguageFragment(), ChooseLanguageView {
    override val binding: FragmentChooseLanguageBinding by viewBinding()
    override val analyticsScreenName: String
        get() = "ChooseLanguageFragment"

    companion object {
        @JvmStatic
        fun newInstance(): ChooseLanguageFragment {
            return ChooseLanguageFragment()
        }
    }

    @Inject
    lateinit var presenter: ChooseLanguagePresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override val baseContent: ViewGroup?
        get() = binding.rootView

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val layout = R.layout.fragment_choose_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Ukrainian button maps to "uk"; any other checked id, including -1 when the
        // group is cleared, falls back to "en".
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            val lang: String = when (i) {
                binding.ukrBtn.id -> {
                    "uk"
                }
                else -> {
                    "en"
                }
            }

            presenter.sharedPreferences.setAppLanguage(lang)

            updateView(lang)
        }
        // Finishing the hosting activity removes the language screen from the back stack, so
        // pressing back from onboarding does not return here.
        binding.acceptBtn.setOnClickListener {
            MainOnBoardingActivity.startWihoutAnimation(requireActivity())
            requireActivity().finish()
        }

        // Preselects Ukrainian; if that button was not already checked, this fires the listener
        // above, so "uk" is saved and the labels are refreshed.
        binding.radioGroup.check(binding.ukrBtn.id)
    }

    /**
     * Reads the labels from the context returned by updateAppLanguage instead of the fragment's
     * own, so they come out in the language just chosen.
     */
    private fun updateView(lang: String) {
        val context = requireActivity().updateAppLanguage(
            lang,
            presenter.sharedPreferences
        )

        binding.title.text = context.getString(R.string.choose_lang_title)
        binding.additionalTitle.text = context.getString(R.string.choose_lang_description)
        binding.acceptBtn.text = context.getString(R.string.choose_lang_accept_btn)
    }
}
