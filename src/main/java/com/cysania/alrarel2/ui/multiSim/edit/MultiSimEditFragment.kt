/*
 * Lets the user rename a SIM entry, pick its icon or delete it. The fragment only shows state, and
 * an injected presenter makes every decision. When the view is created, the args seed the name
 * field and the delete button, the listeners are wired, and the presenter is asked for icons.
 * Typing, icon taps, submit and a confirmed delete all call the presenter. It answers through
 * showIcons, showSaveButton, showNameError and showEditSuccessChanges. On success the fragment
 * shows a snackbar and navigates to the main SIM screen.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimEditBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class MultiSimEditFragment : Hilt_MultiSimEditFragment(), MultiSimEditView {
    override val layout: Int
        get() = R.layout.fragment_multi_sim_edit
    override val analyticsScreenName: String = "MultiSimEditFragment"
    override val binding: FragmentMultiSimEditBinding by viewBinding()

    @Inject
    lateinit var presenter: MultiSimEditPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val baseContent: ViewGroup
        get() = binding.root

    override val titleId: Int?
        get() = null

    /**
     * Null when the fragment has no arguments bundle at all. If a bundle exists without "args",
     * fromBundle throws instead. The lazy delegate reads the bundle once and reuses the result.
     */
    val args: MultiSimEditArgs? by lazy {
        arguments?.let { MultiSimEditFragmentArgs.fromBundle(it).args }
    }

    /**
     * Starts with no items until showIcons replaces its data. Each tapped icon is forwarded to the
     * presenter as it stands.
     */
    var adapter = SimIconAdapter(emptyList()) { icon ->
        presenter.selectIcon(icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate ensures the presenter has its view before onViewCreated calls
        // getIcons.
        presenter.attach(this)
    }

    private fun initArgs() {
        // The presenter's name is set directly because initArgs runs before initView adds the text
        // listener. The setText on the next line therefore does not reach changeName.
        presenter.name = (args?.name ?: "")
        binding.nameInput.setText(args?.name ?: "")
        // The delete button is shown only when the flag is explicitly true, so missing args hide
        // it.
        binding.deleteBtn.isVisible = args?.isShowDeleting == true
    }

    private fun initView() {
        // Icons are laid out six per row, filling rows top to bottom.
        binding.iconsRecycler.layoutManager = GridLayoutManager(requireContext(), 6, GridLayoutManager.VERTICAL, false)
        binding.iconsRecycler.adapter = adapter
        with(binding.nameInput) {
            doOnTextChanged { text ->
                presenter.changeName(text?.toString())
            }
        }
        binding.submitButton.setOnClickListener {
            presenter.saveChanges(args)
        }
        binding.deleteBtn.setOnClickListener {
            // A new key is drawn on each tap, and the listener is registered under it before the
            // popup is built with the same key. This way the popup's answer comes back to this
            // listener.
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL_FLAG")) {
                    presenter.deleteAccount(args)
                }
            }
            LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                title(getString(R.string.delete_sim_title))
                actionSubmit(getString(R.string.yes))
                actionCancel(getString(R.string.no))
                buildAndShow()
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.multi_sim_add_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
            // Shows the number being edited as the subtitle, or an empty subtitle when there are
            // no args.
            setSubTitle(args?.addedMsisdn ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as AppToolbarActivity).apply {
            // Clears the subtitle set in setupToolbar so it does not carry over to the screen
            // shown after this one.
            setSubTitle(null as String?)
        }
    }

    override fun showEditSuccessChanges(name: String?, isDeleted: Boolean) {
        // For example, with name "Work" the edit template is filled with "Work". After a deletion
        // the name is ignored and the fixed deleted message is used.
        val msg = if (isDeleted.not())
            String.format(getString(R.string.multi_sim_edit_chanes), name)
        else
            getString(R.string.multi_sim_deleted)
        binding.root.appSnackbar(msg)
        // Navigation happens in both cases, so the user leaves this screen after either a save or
        // a delete.
        NavHostFragment.findNavController(this).navigate(MultiSimEditFragmentDirections.openMultiSimMainFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgs()
        initView()
        // Runs after initView so the adapter is already attached when the icons arrive.
        presenter.getIcons(args)
    }

    override fun showIcons(items: List<Icon>) {
        adapter.data = items
        // The whole list is replaced, so the entire adapter is refreshed rather than single items.
        adapter.notifyDataSetChanged()
    }

    override fun showSaveButton(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }

    override fun showNameError(isShown: Boolean) {
        // Setting null removes any error shown earlier.
        binding.nameInputLayout.error = if (isShown)
            getString(R.string.error_multisim_name_text)
        else
            null
    }
}
