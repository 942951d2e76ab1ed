/*
 * Hosts ContactsFragment, reading its setup from intent extras keyed by the companion constants
 * and handing them to ContactsFragment.newInstance on first creation. Each extra is read lazily,
 * so it is fetched once on first access and kept for the activity's life. The companion's start
 * only launches a supplied result launcher; which intent that builds, and whether it sets these
 * extras, rests with the launcher's contract.
 */
package com.cysania.alrarel2.ui.contacts

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsActivity : Hilt_ContactsActivity() {

    override val analyticsScreenName: String = "ContactsActivity"

    override val layout: Int
        get() = R.layout.activity_no_toolbar

    /**
     * Binds to the first child of the window's content frame, so it must only be read after the
     * layout is in place; before that the index lookup throws.
     */
    override val binding: ActivityNoToolbarBinding by lazy {
        ActivityNoToolbarBinding.bind(
            (findViewById<View>(android.R.id.content) as ViewGroup)[0]
        )
    }

    /**
     * Falls back to SELECT_CONTACT_MODE both when the extra is missing and when there is no intent
     * at all.
     */
    val mode by lazy {
        intent?.getIntExtra(MODE, SELECT_CONTACT_MODE)
            ?: SELECT_CONTACT_MODE
    }

    /**
     * Unlike mode, these are Int? and become null when there is no intent, while a missing extra
     * gives the default passed here.
     */
    val toolbarTitle by lazy {
        intent?.getIntExtra(ContactsActivity.TITLE, 0)
    }

    val actionBtnTitle by lazy {
        intent?.getIntExtra(ContactsActivity.ACTION_BTN, 0)
    }

    val notFoundTitle by lazy {
        intent?.getIntExtra(ContactsActivity.NO_FOUND_TEXT, 0)
    }

    val notFoundDescription by lazy {
        intent?.getIntExtra(ContactsActivity.NO_FOUND_DESCRIPTION, -1)
    }

    val invitedContacts: List<ContactEntity>? by lazy {
        // From API 33 the typed overload is used; older releases fall back to the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra(
                ContactsActivity.INVITED_CONTACTS,
                ContactEntity::class.java
            )
        } else {
            intent?.getParcelableArrayListExtra<ContactEntity>(ContactsActivity.INVITED_CONTACTS)
        }
    }

    val activatedContacts: List<ContactEntity>? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra(
                ContactsActivity.ACTIVATED_CONTACTS,
                ContactEntity::class.java
            )
        } else {
            intent?.getParcelableArrayListExtra<ContactEntity>(ContactsActivity.ACTIVATED_CONTACTS)
        }
    }

    val maxContactSelected by lazy {
        intent?.getIntExtra(ContactsActivity.MAX_CONTACTS_SELECTED, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToActivity(binding.container.id, ContactsFragment.newInstance(
                    toolbarTitle,
                    actionBtnTitle,
                    notFoundTitle,
                    notFoundDescription,
                    mode,
                    invitedContacts,
                    activatedContacts,
                    maxContactSelected,
                )
            )
        }
    }

    companion object {

        const val CONTACT = "CONTACT"

        const val TITLE = "TITLE"

        const val MODE = "MODE"

        const val INVITED_CONTACTS = "INVITED_CONTACTS"

        const val ACTIVATED_CONTACTS = "ACTIVATED_CONTACTS"

        const val MAX_CONTACTS_SELECTED = "MAX_CONTACTS_SELECTED"

        const val ACTION_BTN = "ACTION_BTN"

        const val NO_FOUND_TEXT = "NO_FOUND_TEXT"

        const val NO_FOUND_DESCRIPTION = "NO_FOUND_DESCRIPTION"

        const val SELECT_CONTACT_MODE = 0

        const val REFERRAL_PROGRAM_MODE = 1

        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }
    }
}
