/*
 * Tells a RecyclerView differ which ContactEntity rows are the same item and when a matched row
 * must be rebound.
 */
package com.cysania.alrarel2.ui.contacts

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.domain.entities.ContactEntity

class DiffUtilContact : DiffUtil.ItemCallback<ContactEntity>() {
    override fun areItemsTheSame(oldItem: ContactEntity, newItem: ContactEntity): Boolean {
        // Equal ids alone are not enough: the new item's changeble must be false and the id must
        // not be 0 or 1, so two rows with id 1 are never matched.
        return if ((oldItem.contactId == newItem.contactId) && !newItem.changeble && newItem.contactId != 0L && newItem.contactId != 1L) {
            true
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: ContactEntity, newItem: ContactEntity): Boolean {
        // A change in any field not compared here never triggers a rebind.
        return oldItem.name == newItem.name
                && oldItem.phoneNumbers == newItem.phoneNumbers
                && oldItem.viewType == newItem.viewType
                && oldItem.contactId == newItem.contactId
                && oldItem.isSelected == newItem.isSelected
    }
}
