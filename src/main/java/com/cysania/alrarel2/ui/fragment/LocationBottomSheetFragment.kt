/*
 * Bottom sheet that offers the last used location, whose name comes from the fragment arguments.
 * If no name is present, it lets the user open the location chooser instead. newInstance writes
 * the name under the same key that lastLocation reads. That read is lazy and first happens in
 * initUI, which runs from onViewCreated.
 */
package com.cysania.alrarel2.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LocationBottomSheetBinding
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.ui.activity.LocationChooseActivity
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class LocationBottomSheetFragment : BaseBottomSheetFragment() {
    override val binding: LocationBottomSheetBinding by viewBinding()

    override val layout: Int = R.layout.location_bottom_sheet

    /**
     * Null when the fragment was created without newInstance or without arguments.
     */
    private val lastLocation by lazy {
        arguments?.getString("LAST_LOCATION_NAME")
    }

    private fun initUI() {
        // A null or empty name hides the location row and shows the not-found text instead.
        if (lastLocation.isNullOrEmpty()) {
            binding.tvNotFound.visibility = View.VISIBLE
            binding.locationLayout.visibility = View.GONE
        } else {
            binding.tvNotFound.visibility = View.GONE
            binding.locationLayout.visibility = View.VISIBLE
            binding.radioBtn.makeEnable()
            binding.name.text = lastLocation
        }
        // Allowing state loss avoids an exception if the host's state has already been saved.
        binding.cancelBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.chooseAnotherBtn.setOnClickListener {
            // The chooser is started before the sheet is dismissed, while requireActivity still
            // has an attached activity.
            LocationChooseActivity.start(requireActivity())
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    companion object {
        @JvmStatic
        fun newInstance(lastLocation: String) =
            LocationBottomSheetFragment().apply {
                arguments = bundleOf(
                    "LAST_LOCATION_NAME" to lastLocation
                )
            }
    }
}
