/*
 * Screen for adding a profile. The user gives a phone number, typed or picked from contacts, and a
 * user name, may choose a picture, and sends both strings to the injected presenter. Navigation
 * arguments fill in the form, pick the title, decide whether the number is locked, and are then
 * passed to the presenter. Each field switches between an editable input and a read-only label
 * through the view methods. Typed values are reported back to the presenter when a field loses
 * focus.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.isContainsLetterOrDigit
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.databinding.FragmentAddingAccountBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import javax.inject.Inject

@AndroidEntryPoint
class AddingAccountFragment : Hilt_AddingAccountFragment(), AddingAccountView {

    override val analyticsScreenName: String = "AddingAccountFragment"

    override val binding: FragmentAddingAccountBinding by viewBinding()

    @Inject
    lateinit var presenter: AddingAccountPresenter

    override val basePresenter: BasePresenter? get() = presenter
    override val baseContent: ViewGroup? get() = binding.content
    override val progressBar: ProgressBar? get() = binding.pBar
    override val layout: Int get() = R.layout.fragment_adding_account
    override val titleId: Int get() = R.string.adding_profile_title

    /**
     * The presenter gets a contact only when the result is non-null and has at least one phone
     * number; any other result is ignored.
     */
    private val contactResult = registerForActivityResult(
        ContactsActivityContract.Builder()
            .actionBtn(R.string.next_button_text)
            .build()
    ) { contacts ->
        if (contacts != null &&
            contacts.phoneNumbers.isNotEmpty()
        ) {
            presenter.readContact(contacts)
        }
    }

    /**
     * The granted flag for the storage-read permission goes straight to checkGetImagePermission.
     */
    private val getImagePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        checkGetImagePermission(it)
    }

    /**
     * The chosen Uri goes to readPictures; it can be null.
     */
    private val pictures = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { imageUri ->
        readPictures(imageUri)
    }

    override fun navigateToSelectionProfile() = NavHostFragment.findNavController(this)
        .navigate(AddingAccountFragmentDirections.actionAddingAccountFragmentToSelectionProfile())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, so the presenter already has its view when onViewCreated calls
        // presenter.setData and wires the listeners.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the text watchers are added, so pre-filling the inputs here does not trigger
        // checkEnabledButton.
        setData()
        binding.tvPhoneBook.setOnClickListener {
            ContactsActivity.start(contactResult)
        }
        binding.tvPhoneNumber.setOnClickListener {
            presenter.selectPhoneNumber()
        }
        // The typed number reaches the presenter only when the input loses focus, not on each
        // keystroke.
        binding.etPhoneNumber.setOnFocusChangeListener { viewEdit, isFocused ->
            if (!isFocused) {
                presenter.setPhoneNumber((viewEdit as EditText).text.toString())
            }
        }
        // Every edit re-evaluates whether the send button is enabled.
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkEnabledButton()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.tvUserName.setOnClickListener {
            presenter.selectUserName()
        }
        binding.etUserName.setOnFocusChangeListener { viewEdit, isFocused ->
            if (!isFocused) {
                presenter.setUserName((viewEdit as EditText).text.toString())
            }
        }
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkEnabledButton()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.llProfilePicture.setOnClickListener {
            // When Android says a rationale should be shown, the settings dialog appears instead
            // of a new request; otherwise the permission is requested.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val title = getString(R.string.denied_read_storage_permission_title)
                val message = getString(R.string.denied_read_storage_permission_message)
                val ok = getString(R.string.denied_read_storage_permission_button_text)
                showPopUpSettingsDialog(title, message, ok)
            } else getImagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Sends the current text of the two EditTexts, not the label texts.
        binding.btnSendInvitation.setOnClickListener {
            presenter.addAccount(
                binding.etPhoneNumber.text.toString(),
                binding.etUserName.text.toString()
            )
        }
    }

    override fun setEditPhoneNumber(phoneNumber: String) {
        binding.etPhoneNumber.setText(phoneNumber)
    }

    override fun setEditUserName(userName: String) {
        binding.etUserName.setText(userName)
    }

    /**
     * Locks the number: it disables the label, removes its drawables and shows the number as a
     * label. The button check is repeated here because this runs from setData before the watchers
     * exist.
     */
    private fun setDisabledPhoneNumber(phoneNumber: String) = binding.run {
        tvPhoneNumber.isEnabled = false
        tvPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        setPhoneNumber(phoneNumber)
        checkEnabledButton()
    }

    override fun selectPhoneNumber() {
        binding.run {
            tiPhoneNumber.visibility = View.VISIBLE
            tvPhoneBook.visibility = View.VISIBLE
            tvPhoneNumber.visibility = View.GONE
            etPhoneNumber.requestFocus()
        }
    }

    override fun selectUserName() {
        binding.run {
            tiUserName.visibility = View.VISIBLE
            tvUserName.visibility = View.GONE
            etUserName.requestFocus()
        }
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.run {
            tiPhoneNumber.visibility = View.GONE
            tvPhoneBook.visibility = View.GONE
            tvPhoneNumber.visibility = View.VISIBLE
            tvPhoneNumber.text = phoneNumber
            tvPhoneNumber.selectionEnd
        }
    }

    override fun setUserName(userName: String) {
        binding.run {
            tiUserName.visibility = View.GONE
            tvUserName.visibility = View.VISIBLE
            tvUserName.text = userName
            tvUserName.selectionEnd
        }
    }

    private fun setData() {
        // With null arguments nothing runs, including presenter.setData. The same bundle is parsed
        // by fromBundle once for each value.
        arguments?.run {
            val phoneNumber = AddingAccountFragmentArgs.fromBundle(this).phoneNumber
            if (phoneNumber.isNotEmpty()) {
                binding.etPhoneNumber.setText(phoneNumber)
            }
            val token = AddingAccountFragmentArgs.fromBundle(this).token
            val type = AddingAccountFragmentArgs.fromBundle(this).type
            // FULL locks the number and uses the full-access title, and LIMIT uses the standard
            // title. Any other type leaves the title as it is, but it still goes to the presenter
            // with the token.
            when (type) {
                AccountType.FULL -> {
                    setDisabledPhoneNumber(phoneNumber)
                    binding.tvTitle.setText(R.string.adding_full_access_profile_title_text)
                }
                AccountType.LIMIT -> {
                    binding.tvTitle.setText(R.string.adding_profile_title_text)
                }
                else -> {}
            }
            presenter.setData(
                token,
                type
            )
        }
    }

    private fun checkGetImagePermission(isGranted: Boolean) {
        // When the permission is denied and Android offers no rationale, a settings dialog is
        // shown. When it is denied but a rationale is still offered, nothing happens.
        if (isGranted) {
            // One-off request key for the picture popup result
            val requestKey = Random().nextInt().toString()
            // Registered before the popup is shown, so its result is caught. A missing
            // IS_SUCCESSFUL reads as false and does nothing.
            setFragmentResultListener(requestKey) { _, result ->
                when (result.getBoolean("IS_SUCCESSFUL")) {
                    true -> pictures.launch("image/*")
                    false -> Unit
                }
            }
            // Built on parentFragmentManager, which the setFragmentResultListener extension also
            // uses, so the result under requestKey reaches the listener above.
            PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                message(getString(R.string.adding_profile_get_picture_popup_message))
                actionSubmit(getString(R.string.adding_profile_get_picture_popup_button_text))
                actionCancel(getString(R.string.cancel_bottom_sheet))
                buildAndShow()
            }
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val title = getString(R.string.denied_read_storage_permission_title)
            val message = getString(R.string.denied_read_storage_permission_message)
            val ok = getString(R.string.denied_read_storage_permission_button_text)
            showPopUpSettingsDialog(title, message, ok)
        }
    }

    /**
     * imageUri is null if the picker was cancelled. The label and the image are then left as
     * they are.
     */
    private fun readPictures(imageUri: Uri?) = binding.run {
        if (imageUri == null) return@run
        // After a picture is chosen, the label changes to the change-picture text.
        tvProfilePicture.setText(R.string.adding_profile_change_profile_picture)
        ivProfilePicture.setImageURI(imageUri)
    }

    override fun showExistingLineErrorDialog(phoneNumber: String) {
        // The phone number is put into the existing-line error message.
        showErrorDialog(message = getString(R.string.error_adding_existing_line, phoneNumber))
    }

    /**
     * The button is enabled only when the number is non-empty and the name is non-empty and passes
     * isContainsLetterOrDigit. For example, name "Ann" with an empty number keeps it disabled.
     */
    private fun checkEnabledButton() = binding.btnSendInvitation.run {
        isEnabled =
            !binding.etPhoneNumber.text.isNullOrEmpty() &&
                    !binding.etUserName.text.isNullOrEmpty() &&
                    binding.etUserName.text.toString().isContainsLetterOrDigit()
    }
}
