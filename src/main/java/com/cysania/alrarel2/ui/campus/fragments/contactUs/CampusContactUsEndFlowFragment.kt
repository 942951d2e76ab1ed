package com.cysania.alrarel2.ui.campus.fragments.contactUs

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusEndFlowBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding

/**
 * End of the contact-us flow: thanks the user for the sent message; the button goes back to the
 * screen the form was opened from.
 */
class CampusContactUsEndFlowFragment : BaseCampusFragment() {

    override val binding: FragmentCampusEndFlowBinding by viewBinding()

    override val layout: Int = R.layout.fragment_campus_end_flow

    override val analyticsScreenName: String = "CampusContactUsEndFlowFragment"

    override val baseContent get() = binding.content

    override val progressBar: ProgressBar? get() = null

    override val basePresenter: BasePresenter? get() = null

    override val toolbarTitle: String
        get() = getString(R.string.campus_contact_us_title_text)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainTextView.text = getString(R.string.campus_thanks_text)
        binding.button.text = getString(R.string.ok)
        // Pops this screen and the form under it.
        binding.button.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        fun newInstance() = CampusContactUsEndFlowFragment()
    }
}
