/*
 * Lets the user pick why their student ID is changing, and routes each choice to the matching next
 * screen. The two profile fields arrive through the arguments bundle and are read lazily on first
 * use. Choosing changed initials opens the profile-data editor for the initials field when that
 * field is editable. Otherwise it shows a bottom popup whose successful submit opens the shops
 * deeplink. Choosing a lost ID or another reason opens the same editor for the student ID field.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusChangeStudentidReasonBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.ProfileField
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.openAppScreen
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import java.util.Random

class CampusStudentIdChangeReason : BaseCampusFragment() {

    companion object {
        const val TAG = "CampusStudentIdChangeReason"
        private const val STUDENT_ID_FIELD = "studentIdField"
        private const val INITIALS_FIELD = "initialsField"

        /**
         * Stores both fields under private keys that the lazy properties read back, so build the
         * fragment through this factory to get real values.
         */
        fun newInstance(
            studentIdField: ProfileField,
            initialsField: ProfileField
        ) = CampusStudentIdChangeReason().apply {
            arguments = bundleOf(
                STUDENT_ID_FIELD to studentIdField,
                INITIALS_FIELD to initialsField
            )
        }
    }

    override val analyticsScreenName: String = TAG
    override val layout: Int
        get() = R.layout.fragment_campus_change_studentid_reason
    override val binding: FragmentCampusChangeStudentidReasonBinding by viewBinding()
    override val baseContent: ViewGroup
        get() = binding.content
    /**
     * Resolved once, on first access. A missing argument, or one that is not a ProfileField, gives
     * a ProfileField from its no-argument constructor instead of an exception.
     */
    private val studentIdField: ProfileField by lazy {
        arguments?.get(STUDENT_ID_FIELD) as? ProfileField ?: ProfileField()
    }
    private val initialsField: ProfileField by lazy {
        arguments?.get(INITIALS_FIELD) as? ProfileField ?: ProfileField()
    }

    override val toolbarTitle: String
        get() = requireActivity().getString(
        R.string.campus_change_studentid_reason_text
    )

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            changedInitials.setOnClickListener {
                if (initialsField.isEditable)
                    navigateTo(
                        CampusChangeProfileDataFragment.newInstance(initialsField, true),
                        "CampusChangeProfileDataFragment"
                    )
                else {
                    // Random request key ties the popup result to this listener
                    val randomKey = Random().nextInt().toString()
                    // This extension registers on parentFragmentManager, the same manager the
                    // popup is built with, so the popup's result reaches this listener. It is
                    // registered before the popup is shown, and each click adds a new listener
                    // under a new key.
                    setFragmentResultListener(randomKey) { _, bundle ->
                        if (bundle.getBoolean("IS_SUCCESSFUL"))
                            requireActivity().openAppScreen(getString(R.string.campus_shops_deeplink))
                    }
                    PopupBottomFragment.Builder(randomKey, parentFragmentManager)
                        .title(getString(R.string.campus_change_student_id_warning_text))
                        .actionSubmit(getString(R.string.campus_find_shop_text))
                        .buildAndShow()
                }
            }

            // The lost-ID and other-reason choices both lead to the same student ID editor.
            lostStudentId.setOnClickListener {
                navigateToStudentIdChanging()
            }

            otherReason.setOnClickListener {
                navigateToStudentIdChanging()
            }
        }
    }

    /**
     * Passes false as the flag, where the initials branch passes true.
     */
    private fun navigateToStudentIdChanging() {
        navigateTo(
            CampusChangeProfileDataFragment.newInstance(studentIdField, false),
            "CampusChangeProfileDataFragment"
        )
    }
}
