/*
 * Defines an activity result contract that opens ContactsActivity with screen settings and reads
 * back one picked contact. Callers must go through Builder, because the constructor is private.
 * Builder gathers optional values through chained setters, and build() passes them into a new
 * contract. createIntent copies each value into an Intent extra, and parseResult takes the
 * returned list apart.
 */
package com.cysania.alrarel2.ui.contacts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.domain.entities.ContactEntity

/**
 * Each property is fixed at build time, so one instance launches the contacts screen with the same
 * settings every time it is used.
 */
class ContactsActivityContract private constructor(
    private val mode: Int?,
    private val title: Int?,
    private val actionBtn: Int?,
    private val notFoundTitle: Int?,
    private val notFoundDescription: Int?,
    private val analyticCallingRout: String? = null,
    private val invitedContacts: List<ContactEntity>? = null,
    private val maxContactSelected: Int? = 0,
) : ActivityResultContract<Unit, ContactEntity?>() {
    /**
     * Its defaults differ from the contract's own: notFoundDescription starts at -1 here. A value
     * that is never set therefore reaches the Intent as -1, not as null.
     */
    data class Builder(
        private var mode: Int? = 0,
        private var title: Int? = 0,
        private var actionBtn: Int? = 0,
        private var notFoundTitle: Int? = 0,
        private var notFoundDescription: Int? = -1,
        private var analyticCallingRout: String? = null,
        private var invitedContacts: List<ContactEntity>? = null,
        private var maxContactSelected: Int? = 0,
    ) {

        /**
         * Each call makes a new contract from the current values. Setters called later change only
         * contracts built after them.
         */
        fun build() = ContactsActivityContract(
            mode = mode,
            title = title,
            actionBtn = actionBtn,
            notFoundTitle = notFoundTitle,
            notFoundDescription = notFoundDescription,
            analyticCallingRout = analyticCallingRout,
            invitedContacts = invitedContacts,
            maxContactSelected = maxContactSelected
        )

        fun mode(mode: Int) = apply { this.mode = mode }

        fun title(title: Int) = apply { this.title = title }

        fun actionBtn(actionBtn: Int) = apply { this.actionBtn = actionBtn }

        fun notFoundTitle(notFoundTitle: Int) = apply { this.notFoundTitle = notFoundTitle }

        fun notFoundDescription(notFoundDescription: Int) =
            apply { this.notFoundDescription = notFoundDescription }

        fun analyticCallingRout(analyticRout: String?) =
            apply { this.analyticCallingRout = analyticRout }

        fun invitedContacts(invitedContacts: List<ContactEntity>?) = apply { this.invitedContacts = invitedContacts }

        fun maxContactSelected(maxContactSelected: Int) = apply { this.maxContactSelected = maxContactSelected }
    }

    /**
     * The input is Unit, so everything the screen needs comes from the values fixed by Builder.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, ContactsActivity::class.java).apply {
            // These properties are Int?, so Kotlin resolves putExtra to its Serializable overload.
            // They are stored as boxed values, and a null is written as null rather than dropped.
            putExtra("MODE", mode)
            putExtra("TITLE", title)
            putExtra("ACTION_BTN", actionBtn)
            putExtra("NO_FOUND_TEXT", notFoundTitle)
            putExtra("NO_FOUND_DESCRIPTION", notFoundDescription)
            putExtra("analytic_calling_rout", analyticCallingRout)
            // orEmpty turns a null list into an empty one, so the key is always present. The list
            // is copied because this call takes an ArrayList.
            putParcelableArrayListExtra(ContactsActivity.INVITED_CONTACTS, ArrayList(invitedContacts.orEmpty()))
            putExtra(ContactsActivity.MAX_CONTACTS_SELECTED, maxContactSelected)
        }
    }

    /**
     * resultCode is ignored, so a cancelled result whose Intent carries CONTACT still yields it. The
     * contacts screen hands back its selection as a list; a single pick is its first item. A null
     * Intent or a missing key gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ContactEntity? {
        return intent?.getParcelableArrayListExtra<ContactEntity>("CONTACT")?.firstOrNull()
    }
}
