/*
 * Shows who manages a profile: the phone number from the arguments, its first character as a
 * badge, six curator info strings in a list, and a button that asks the presenter to delete the
 * link. newInstance stores the phone number and hierarchy type under keys that the lazy properties
 * read back. The presenter is attached in onCreate and calls back into the progress bar, the error
 * display or navigateBack, which closes the host activity with a result.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWhoManageProfileBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.multiAccount.CuratorInfoAdapter
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf
import javax.inject.Inject

@AndroidEntryPoint
class WhoManageProfileFragment : Hilt_WhoManageProfileFragment(), WhoManageProfileView {

    override val layout get() = R.layout.fragment_who_manage_profile

    override val binding by viewBinding<FragmentWhoManageProfileBinding>()

    override val baseContent get() = binding.content

    override val progressBar get() = binding.pBar

    @Inject
    lateinit var presenter: WhoManageProfilePresenter

    /**
     * The injected presenter is attached by hand in onCreate; exposed here, it is detached and
     * disposed in onDestroy, so a reply after the screen is left reaches no view.
     */
    override val basePresenter: BasePresenter?
        get() = presenter

    override val analyticsScreenName = "WhoManageProfileFragment"

    /**
     * Read once on first access; a missing or non-String value becomes an empty string, which the
     * badge code in onViewCreated handles.
     */
    private val masterPhoneNumber by lazy {
        arguments?.get("phoneNumber") as? String ?: ""
    }

    private val hierarchyType by lazy {
        arguments?.get("HIERARCHY_TYPE") as? String ?: ""
    }

    companion object {
        @JvmStatic
        fun newInstance(masterPhoneNumber: String, hierarchyType: String) =
            WhoManageProfileFragment().apply {
                // These keys must match the ones read by masterPhoneNumber and hierarchyType, or
                // both fall back to empty strings.
                arguments = bundleOf(
                    "phoneNumber" to masterPhoneNumber,
                    "HIERARCHY_TYPE" to hierarchyType
                )
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the presenter reach this view when the
        // button is clicked later.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvPhoneNumber.text = masterPhoneNumber
            // substring(0, 1) throws on an empty string, so the empty case is checked first; for
            // "79001234567" the badge shows "7".
            tvFirstSymbolMain.text = if (masterPhoneNumber.isEmpty()) {
                ""
            } else {
                masterPhoneNumber.substring(0, 1)
            }

            initAdapter()

            refuseCurator.setOnClickListener {
                presenter.refuseCurator(masterPhoneNumber, hierarchyType)
            }
        }
    }

    private fun initAdapter() {
        binding.rvCuratorInfo.adapter = CuratorInfoAdapter(
            listOf(
                getString(R.string.curator_info_1),
                getString(R.string.curator_info_2),
                getString(R.string.curator_info_3),
                getString(R.string.curator_info_4),
                getString(R.string.curator_info_5),
                getString(R.string.curator_info_6)
            )
        )
    }


    override fun navigateBack() {
        requireActivity().apply {
            // The result is set before finish, so the launching activity receives RESULT_OK with
            // the WHO_MANAGE_DELETE flag set to true.
            setResult(Activity.RESULT_OK, Intent().putExtra("WHO_MANAGE_DELETE", true))
            finish()
        }
    }
}
