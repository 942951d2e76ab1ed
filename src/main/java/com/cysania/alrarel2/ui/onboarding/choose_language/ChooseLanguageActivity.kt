/*
 * Hosts the language-choice fragment in a layout without a toolbar. start launches it with no
 * transition animation, and onCreate adds the fragment only on a fresh launch, not on recreation.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector

@AndroidEntryPoint
class ChooseLanguageActivity : Hilt_ChooseLanguageActivity() {

    /** Not injected: kept for the generated members injector; no fragment here uses dagger-android. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseLanguageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
    }

    override val layout = R.layout.activity_no_toolbar

    /**
     * Binds the first child of the window's content frame, so it must not be read before that
     * frame holds the inflated layout.
     */
    override val binding by lazy { ActivityNoToolbarBinding.bind((findViewById<ViewGroup>(android.R.id.content)).get(0)) }

    override val analyticsScreenName: String
        get() = "ChooseLanguageActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState != null) {
            return
        }

        addFragmentToActivity(R.id.container,
            ChooseLanguageFragment.newInstance())
    }
}
