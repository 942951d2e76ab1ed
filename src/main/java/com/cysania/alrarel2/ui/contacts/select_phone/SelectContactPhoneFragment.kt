/*
 * Bottom sheet that lets the user pick one of a contact's phone numbers. newInstance stores the
 * contact in the arguments, and onViewCreated reads it back to fill the title and the list. A tap
 * sends the number and its position as a fragment result keyed by TAG, then closes the sheet. The
 * caller must register a result listener for TAG to receive the choice.
 */
package com.cysania.alrarel2.ui.contacts.select_phone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSelectContactPhoneBinding
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class SelectContactPhoneFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * Also serves as the fragment result request key.
         */
        const val TAG = "SelectContactPhoneFragment"
        const val CONTACT = "CONTACT"
        const val SELECTED_PHONE = "SELECTED_PHONE"
        const val SELECTED_PHONE_POSITION = "SELECTED_PHONE_POSITION"

        @JvmStatic
        fun newInstance(contactEntity: ContactEntity) = SelectContactPhoneFragment().apply {
            arguments = bundleOf(
                CONTACT to contactEntity
            )
        }
    }

    override val layout = R.layout.fragment_select_contact_phone
    override val binding: FragmentSelectContactPhoneBinding by viewBinding()

    /**
     * Null when the fragment was created without arguments, for example not through newInstance.
     */
    private val contact by lazy {
        arguments?.getParcelable<ContactEntity>(CONTACT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactNameText.text = String.format(getString(R.string.select_phone_title), contact?.name)
        binding.phonesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A missing contact gives an empty list.
        binding.phonesRecyclerView.adapter = ContactPhonesAdapter(contact?.phoneNumbers ?: listOf()) { phone, position ->
            setFragmentResult(TAG, bundleOf(SELECTED_PHONE to phone, SELECTED_PHONE_POSITION to position))
            // dismissAllowingStateLoss avoids the exception that dismiss throws once the state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

}
