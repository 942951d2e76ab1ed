/*
 * Runs a settings screen with two language pickers, each offering English or Ukrainian: one for
 * the user language stored as getUserLanguage ("en" or "ug") and one for the app language stored
 * as getAppLanguage ("en" or "uk"). Radio buttons and their rows both call the same setters, which
 * record a pending choice, toggle the pair and call checkForChanges so the change button is
 * enabled only while a choice differs from the stored value. The button passes only the changed
 * choices to the two presenters. The presenters then call back into the popup methods, where each
 * popup's result is caught by a listener keyed to a random tag.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentLanguageBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.view.LanguageAppView
import com.cysania.alrarel2.mvp.view.LanguageView
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import com.cysania.alrarel2.utils.extensions.makeDisable
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.restartApp
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.updateAppLanguage
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

/**
 * One checked-change listener and one click listener are shared by all four radio buttons and all
 * four rows, and they dispatch on view id.
 */
@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment(),
    LanguageView,
    LanguageAppView,
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    override val binding: FragmentLanguageBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_language

    /**
     * Only languagePresenter is exposed to the base class; languageAppPresenter is attached and
     * used separately.
     */
    override val basePresenter: BasePresenter
        get() = languagePresenter

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.content

    override val analyticsScreenName = "LanguageFragment"

    @Inject
    lateinit var languagePresenter: LanguagePresenter

    @Inject
    lateinit var languageAppPresenter: LanguageAppPresenter

    /**
     * Holds the latest success popup so successLanguagePopUp can skip showing a second one while
     * it is still visible; the error popups are not stored here.
     */
    private var popUp: PopupBottomFragment? = null

    companion object{
        @JvmStatic
        fun newInstance() = LanguageFragment()
    }

    /**
     * Set in changeLanguageApp just before successChangeAppLangPopUp reads it, so it is
     * initialised before that read.
     */
    private lateinit var res: Resources
    /**
     * Pending choices start as the stored values in onViewCreated and are then overwritten by the
     * setters as the user picks options.
     */
    private lateinit var languageSystemChoice: String
    private lateinit var languageAppChoice: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking events are ignored, so each switch is handled once, by the button that became
        // checked.
        if (isChecked) {
            when (buttonView.id) {
                R.id.radioEngl -> setEnglish()
                R.id.radioUk -> setUkrainian()
                R.id.rbEnApp -> setEnglishApp()
                R.id.rbUkApp -> setUkrainianApp()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.englLayout -> setEnglish()
                R.id.ukLayout -> setUkrainian()
                R.id.engLayoutApp -> setEnglishApp()
                R.id.ukrLayoutApp -> setUkrainianApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both presenters are attached here, before onViewCreated calls their setLanguage methods.
        languagePresenter.attach(this)
        languageAppPresenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both choices must be read before either presenter's setLanguage runs, because any setter
        // calls checkForChanges, which reads both lateinit fields and would throw if one were
        // still unset.
        languageSystemChoice = languagePresenter.sharedPreferences.getUserLanguage()
        languageAppChoice = languagePresenter.sharedPreferences.getAppLanguage()
        languagePresenter.setLanguage()
        languageAppPresenter.setLanguage()

        binding.btnChangeLang.setOnClickListener {
            // Only languages that differ are sent. For example, stored app "en" with choice "uk"
            // calls changeLanguageApp("uk"), while an unchanged user language sends nothing; one
            // tap can send both.
            if (languageAppChoice != languageAppPresenter.sharedPreferences.getAppLanguage()) {
                languageAppPresenter.changeLanguageApp(languageAppChoice)
            }
            if (languageSystemChoice != getSystemLang()) languagePresenter.changeLanguage(languageSystemChoice)
        }

        // These lists are declared at the bottom of the class and are needed again in
        // onDestroyView to remove the listeners.
        radioButtons = listOf<RadioButton>(
            binding.langSupport.radioEngl,
            binding.langSupport.radioUk, binding.langApp.rbEnApp, binding.langApp.rbUkApp
        )
        for (radioButton in radioButtons) {
            radioButton.setOnCheckedChangeListener(this)
        }
        radioLayouts = listOf<LinearLayout>(
            binding.langSupport.englLayout,
            binding.langSupport.ukLayout, binding.langApp.engLayoutApp, binding.langApp.ukrLayoutApp
        )
        for (linearLayout in radioLayouts) {
            linearLayout.setOnClickListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listeners stops the views from calling into the fragment after its view is
        // destroyed.
        for (imageView in radioLayouts) {
            imageView.setOnClickListener(null)
        }
        for (radioButton in radioButtons) {
            radioButton.setOnCheckedChangeListener(null)
        }
    }

    override fun setupToolbar() {
        with((requireActivity() as BaseActivity)) {
            setToolbarTitle(R.string.lang)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    // Enables the change button only when a selection differs from the stored languages
    private fun checkForChanges() {
        // Example: stored user "en" with choice "en", and stored app "en" with choice "uk",
        // enables the button; if both pairs match, it is disabled.
        val language = getSystemLang()
        if (language == languageSystemChoice) {
            binding.btnChangeLang.setEnabledStylish(getAppLang() != languageAppChoice)
        } else binding.btnChangeLang.setEnabledStylish(true)
    }

    override fun setLanguageApp() {
        val language = languageAppPresenter.sharedPreferences.getAppLanguage()
        when (language) {
            "en" -> setEnglishApp()
            "uk" -> setUkrainianApp()
            else -> {
                // Any stored app code other than "en" or "uk", including an empty one, shows
                // English as selected.
                setEnglishApp()
            }
        }
    }

    override fun setLanguage() {
        val language = languagePresenter.sharedPreferences.getUserLanguage()
        when (language) {
            "en" -> setEnglish()
            "ug" -> setUkrainian()
            else -> setEmptyLanguage()
        }
    }

    private fun setUkrainian() {
        // "ug" is the code this option stores and the code setLanguage matches, which is separate
        // from the "uk" used for the app language.
        languageSystemChoice = "ug"
        binding.langSupport.radioUk.makeEnable()
        binding.langSupport.radioEngl.makeDisable()
        checkForChanges()
    }

    private fun setEnglish() {
        languageSystemChoice = "en"
        binding.langSupport.radioEngl.makeEnable()
        binding.langSupport.radioUk.makeDisable()
        checkForChanges()
    }

    private fun setEnglishApp() {
        languageAppChoice = "en"
        binding.langApp.rbEnApp.makeEnable()
        binding.langApp.rbUkApp.makeDisable()
        checkForChanges()
    }

    private fun setUkrainianApp() {
        languageAppChoice = "uk"
        binding.langApp.rbEnApp.makeDisable()
        binding.langApp.rbUkApp.makeEnable()
        checkForChanges()
    }

    private fun setEmptyLanguage() {
        // The pending choice is copied from the stored value, so an unmatched user language by
        // itself never enables the button.
        languageSystemChoice = getSystemLang()
        binding.langSupport.radioUk.makeDisable()
        binding.langSupport.radioEngl.makeDisable()
        checkForChanges()
    }

    override fun successLanguagePopUp() {
        // Returns early while a previous success popup is still showing, so two popups do not
        // stack.
        if (popUp?.dialog?.isShowing == true) return
        // A fresh random tag links this listener to this one popup's result. On confirm, the
        // button state is checked again against the stored values.
        val tag = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                checkForChanges()
            }
        }
        popUp = PopupBottomFragment.Builder(tag, parentFragmentManager).apply {
            title(getString(R.string.successLangPass))
            actionSubmit(getString(R.string.continue_txt))
            cancelable(false)
        }.buildAndShow()
    }

    override fun errorPopUp() {
        val tag = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                // Confirming the error popup leaves the screen instead of staying on it to retry.
                requireActivity().onBackPressed()
            }
        }
        PopupBottomFragment.Builder(tag, parentFragmentManager).apply {
            title(getString(R.string.errorLangPass))
            actionSubmit(getString(R.string.try_again))
            cancelable(false)
        }.buildAndShow()
    }

    override fun appLanguageErrorPopUp() {
        val tag = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                requireActivity().onBackPressed()
            }
        }
        PopupBottomFragment.Builder(tag, parentFragmentManager).apply {
            title(getString(R.string.response_code_logic_blocked))
            actionSubmit(getString(R.string.try_again))
            cancelable(false)
        }.buildAndShow()
    }

    override fun changeLanguageApp(languageCode: String) {
        // The popup texts are read from the Resources returned by updateAppLanguage, not from the
        // fragment's own resources.
        res = requireActivity().updateAppLanguage(
            languageCode,
            languageAppPresenter.sharedPreferences
        )
        successChangeAppLangPopUp()
    }

    private fun successChangeAppLangPopUp() {
        val tag = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                // Confirming restarts the app through restartApp(true).
                requireActivity().restartApp(true)
            }
        }
        popUp = PopupBottomFragment.Builder(tag, parentFragmentManager).apply {
            title(res.getString(R.string.successLangPass))
            actionSubmit(res.getString(R.string.continue_txt))
            cancelable(false)
        }.buildAndShow()
    }

    /**
     * Both getters read languagePresenter's preferences, while setLanguageApp and the button
     * handler read languageAppPresenter's.
     */
    private fun getAppLang(): String = languagePresenter.sharedPreferences.getAppLanguage()

    private fun getSystemLang(): String = languagePresenter.sharedPreferences.getUserLanguage()

    override fun receiveToken(response: TokenResponse) {
        // When a token response arrives, the current pending user language is sent to
        // languagePresenter.changeLanguage again.
        languagePresenter.changeLanguage(languageSystemChoice)
    }

    /**
     * Assigned in onViewCreated and read in onDestroyView.
     */
    private lateinit var radioButtons: List<RadioButton>
    private lateinit var radioLayouts: List<LinearLayout>
}
