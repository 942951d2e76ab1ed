/*
 * Shows the screen for blocking the user's SIM, sending button clicks to BlockingSimPresenter and
 * drawing the states the presenter reports back through BlockingSimView. The presenter is attached
 * in onCreate, and onViewCreated later calls checkBlocking with the blocked flag read from the
 * arguments. Tapping the block button first asks for confirmation in a bottom popup, and only a
 * positive answer reaches blockSim. That request comes back as a success, already-blocked or error
 * call. Both blocked outcomes switch the layout to the blocked state and mark the hosting
 * BlockingSimActivity as blocked.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBlockingSimBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class BlockingSimFragment : Hilt_BlockingSimFragment(), BlockingSimView {
    companion object {
        @JvmStatic
        fun newInstance(isBlocked: Boolean) = BlockingSimFragment().apply {
            arguments = bundleOf("IS_SIM_BLOCKED" to isBlocked)
        }
    }

    override val analyticsScreenName: String = "BlockingSimFragment"

    override val binding: FragmentBlockingSimBinding by viewBinding()

    override val baseContent: ViewGroup
        get() = binding.content
    override val progressBar: ProgressBar
        get() = binding.pBar
    override val basePresenter: BasePresenter
        get() = presenter
    override val layout
        get() = R.layout.fragment_blocking_sim

    /**
     * Read lazily, once; missing arguments or a non-Boolean value fall back to false, which keeps
     * the not-yet-blocked layout.
     */
    private val isSimBlocked: Boolean by lazy { arguments?.get("IS_SIM_BLOCKED") as? Boolean ?: false }

    @Inject
    lateinit var presenter: BlockingSimPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching here makes the view available before checkBlocking runs in onViewCreated.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBlock.setOnClickListener {
            // Each click makes a fresh random key that ties this listener to the popup built
            // below; the popup reports back under that key with an IS_SUCCESSFUL boolean.
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, result ->
                val isSuccessful = result.getBoolean("IS_SUCCESSFUL")
                // Only a confirmed popup starts the block request; cancelling leaves the screen
                // unchanged.
                if (isSuccessful) presenter.blockSim()
            }
            // The popup is shown through parentFragmentManager, the same manager the
            // fragment-result listener above registers on, so its result reaches that listener.
            PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                title(getString(R.string.blocking_sim_pop_up_description))
                actionSubmit(getString(R.string.yes))
                actionCancel(getString(R.string.by_default_no))
                buildAndShow()
            }
        }

        binding.btnToTheMain.setOnClickListener { presenter.navigateToTheMain() }

        // Runs after the click listeners are set; when the flag is true, the presenter switches
        // straight to the blocked layout.
        presenter.checkBlocking(isSimBlocked)
    }

    override fun setupToolbar() {
        // Assumes the host activity is a BaseActivity; the cast throws otherwise.
        with(requireActivity() as BaseActivity) {
            setCollapsedTitle(R.string.profile_blocking_sim_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
        }
    }

    /*
        BlockingSimView Overrides
    */
    override fun setInfoText(
        msisdn: String
    ) {
        // The phone number is inserted into the formatted info string resource.
        binding.tvInfo.text = getString(R.string.blocking_sim_info_text, msisdn)
    }

    override fun showAlreadyBlockingSim() {
        // An already-blocked response draws the same blocked layout as a fresh block, but shows no
        // popup.
        showBlockingSim()
    }

    /**
     * Also sets isBlocked on the host, which must be a BlockingSimActivity or the cast throws.
     */
    override fun showBlockingSim() {
        // Hides the info card and block button and shows the return button, so the block button no
        // longer appears in this state.
        binding.run {
            cvInfo.hide()
            btnBlock.hide()
            btnToTheMain.show()
            tvTitle.text = getString(R.string.blocking_sim_block_title)
            tvDescription.text =
                Html.fromHtml(
                    getString(R.string.blocking_sim_block_description),
                    Html.FROM_HTML_MODE_LEGACY
                )
            // Needed so that links in the HTML description respond to taps.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        (requireActivity() as BlockingSimActivity).isBlocked = true
    }

    override fun showBlockingSimError() {
        // The error popup has only an OK action and uses its own random key.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, result ->
            val isSuccessful = result.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.blocking_sim_pop_up_error))
            actionSubmit(getString(R.string.ok))
            buildAndShow()
        }
    }

    override fun navigateToTheMain() {
        // Opens the main screen from the current activity.
        MainActivity.start(requireActivity())
    }

    override fun showSuccessBlockingSim() {
        // The layout switches to the blocked state before the success popup appears over it.
        showBlockingSim()
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, result ->
            val isSuccessful = result.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.blocking_sim_pop_up_success))
            actionSubmit(getString(R.string.ok))
            buildAndShow()
        }
    }
}
