/*
 * A settings screen where the user picks light, dark or follow-system night mode and confirms the
 * choice. The pending choice lives in themeCode: each of setLight, setDark and setSystem updates
 * the radio buttons, sets the code, and enables the confirm button only when it differs from the
 * stored preference. When the view is created, the presenter is asked to read the current theme;
 * the confirm button passes themeCode to the presenter. changeTheme then applies, saves and
 * recreates the activity. The presenter is attached in onCreate, before onViewCreated first uses
 * it.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDelegate
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChangeThemeBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.view.ChangeThemeView
import com.cysania.alrarel2.utils.extensions.applyTheme
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import com.cysania.alrarel2.utils.extensions.makeDisable
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setCurrentTheme
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeThemeFragment : ChangeThemeView, Hilt_ChangeThemeFragment(){

    companion object {
        @JvmStatic
        fun newInstance(): ChangeThemeFragment =
            ChangeThemeFragment()
    }

    override val binding: FragmentChangeThemeBinding by viewBinding()

    /**
     * Reads always return the injected presenter, whatever has been assigned.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    @Inject
    lateinit var presenter: ChangeThemePresenter

    /**
     * Starts at 1, the value of MODE_NIGHT_NO, until setTheme or a user selection overwrites it.
     */
    private var themeCode = 1

    override val layout: Int
        get() = R.layout.fragment_change_theme

    override val baseContent: ViewGroup?
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val analyticsScreenName: String = "ChangeThemeFragment"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt has injected the presenter by now; attaching here precedes the presenter.setTheme
        // call in onViewCreated.
        presenter.attach(this)
    }

    override fun setTheme() {
        // Below API 28 a stored follow-system value is rewritten to MODE_NIGHT_NO and shown as
        // light. For example, on API 27 with follow-system stored, the preference becomes NO and
        // setLight sets themeCode to NO. The comparison then matches, so the button starts
        // disabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (presenter.sharedPreferences.getCurrentTheme() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                presenter.sharedPreferences.setCurrentTheme(AppCompatDelegate.MODE_NIGHT_NO)
                setLight()
                return
            }
        }

        // Any unrecognised stored value, such as MODE_NIGHT_AUTO_BATTERY, falls to the light
        // option.
        when (presenter.sharedPreferences.getCurrentTheme()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> setSystem()
            AppCompatDelegate.MODE_NIGHT_NO -> setLight()
            AppCompatDelegate.MODE_NIGHT_YES -> setDark()
            else -> setLight()
        }
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.choose_theme)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // read current theme
        presenter.setTheme()

        // Sends the pending selection, not the stored theme, so nothing changes until the user
        // confirms.
        binding.btnChangeTheme.setOnClickListener {
            presenter.changeTheme(themeCode)
        }

        setClickListeners()
    }

    private fun setClickListeners() {
        setRadioClickListeners()
        setLayoutClickListeners()
    }

    private fun setRadioClickListeners() {
        // Acts only on the checked transition; the unchecked event from the previously selected
        // button is ignored.
        binding.themeChooser.darkRadioBtn.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                setDark()
            }
        }

        binding.themeChooser.lightRadioBtn.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                setLight()
            }
        }

        // The system option is nullable in the binding, so its listeners are attached only when
        // the inflated layout contains it.
        binding.themeChooser.systemRadioBtn?.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                setSystem()
            }
        }
    }

    private fun setLayoutClickListeners() {
        // Tapping anywhere on an option row has the same effect as tapping its radio button.
        binding.themeChooser.darkThemeLayout.setOnClickListener {
            setDark()
        }

        binding.themeChooser.lightThemeLayout.setOnClickListener {
            setLight()
        }

        binding.themeChooser.systemThemeLayout?.setOnClickListener {
            setSystem()
        }
    }

    /*
    applies the selected theme, stores it
    and recreates the activity
    */
    @SuppressLint("CheckResult")
    override fun changeTheme(theme: Int) {

        requireActivity().applyTheme(themeCode)
        // Saved before recreate so that the recreated screen reads the new value as the current
        // theme.
        presenter.sharedPreferences.setCurrentTheme(themeCode)
        requireActivity().recreate()
    }

    private fun setSystem() {
        binding.themeChooser.darkRadioBtn.makeDisable()
        binding.themeChooser.lightRadioBtn.makeDisable()
        binding.themeChooser.systemRadioBtn?.makeEnable()

        themeCode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        checkThemeChanges()
    }

    private fun setLight() {
        binding.themeChooser.darkRadioBtn.makeDisable()
        binding.themeChooser.lightRadioBtn.makeEnable()
        binding.themeChooser.systemRadioBtn?.makeDisable()

        themeCode = AppCompatDelegate.MODE_NIGHT_NO
        checkThemeChanges()
    }

    private fun setDark() {
        binding.themeChooser.darkRadioBtn.makeEnable()
        binding.themeChooser.lightRadioBtn.makeDisable()
        binding.themeChooser.systemRadioBtn?.makeDisable()

        themeCode = AppCompatDelegate.MODE_NIGHT_YES
        checkThemeChanges()
    }

    private fun checkThemeChanges() {
        // The button is enabled only when the selection differs from what is stored. With YES
        // stored, choosing light gives NO ≠ YES and enables it; choosing dark again disables it.
        if (themeCode == presenter.sharedPreferences.getCurrentTheme()) {
            binding.btnChangeTheme.setEnabledStylish(false)
        } else {
            binding.btnChangeTheme.setEnabledStylish(true)
        }
    }
}
