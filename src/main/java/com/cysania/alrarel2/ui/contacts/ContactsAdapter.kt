/*
 * Feeds a RecyclerView with ContactEntity rows of three kinds: section headers, plain contacts,
 * and contacts with a selection radio button. Each entity's viewType ordinal picks the holder
 * class in onCreateViewHolder and again in onBindViewHolder, so both must keep the same mapping.
 * The holders share the adapter's context, which is set when a holder is created, and the
 * isSelectionEnabled flag, which enableSelection flips before rebinding every row. Selection taps
 * are reported through onItemSelected or onMaxSelectedAlert, and plain-row taps through itemClick;
 * the first and last rows get rounded-corner backgrounds.
 */
package com.cysania.alrarel2.ui.contacts

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract.Contacts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerContactBinding
import com.cysania.alrarel2.databinding.ItemRecyclerContactHeaderBinding
import com.cysania.alrarel2.databinding.ItemRecyclerContactMultiSelectionBinding
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.ContactEntity.ViewType
import com.cysania.alrarel2.utils.isUkrainianMobileNumber
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast

/**
 * Callbacks are vars, so the owner can replace them after construction. onItemSelected and
 * onMaxSelectedAlert default to no-ops, which suits lists with no multi-selection rows.
 */
class ContactsAdapter(
    var itemClick: (ContactEntity) -> Unit,
    var onItemSelected: (contact: ContactEntity, position: Int, isSelected: Boolean) -> Unit = {_, _, _ -> },
    var onMaxSelectedAlert: () -> Unit = {}
) : ListAdapter<ContactEntity, RecyclerView.ViewHolder>(DiffUtilContact()) {

    // Set in onCreateViewHolder from the parent view. Every showItem reads it, which works because
    // RecyclerView creates a holder before it binds that holder.
    lateinit var context: Context

    // When false, unselected multi-selection rows refuse to be checked and call onMaxSelectedAlert
    // instead, while selected rows can still be unchecked.
    private var isSelectionEnabled: Boolean = true

    // notifyDataSetChanged rebinds every row, so each radio button's isEnabled is recomputed from
    // the new flag.
    fun enableSelection(isEnable: Boolean) {
        isSelectionEnabled = isEnable
        notifyDataSetChanged()
    }

    inner class ContactHolder(var binding: ItemRecyclerContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun showItem(contact: ContactEntity) {
            // Position decides the corners: row 0 gets the top-rounded shape, the last row gets
            // the bottom-rounded one, and other rows get the themed substrate color. In a one-item
            // list, position 0 matches first, so that row only gets top corners.
            when (absoluteAdapterPosition) {
                0 -> binding.container.setBackgroundResource(R.drawable.top_rounded_corners_background)
                currentList.lastIndex -> binding.container.setBackgroundResource(R.drawable.bottom_rounded_corners_background)
                else -> binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        context.resolveAttribute(R.attr.lifeU_substrate_color)
                    )
                )
            }

            binding.tvNameAccount.text = contact.name
            // An empty list shows nothing, two or more numbers show the several_phones text, and
            // exactly one number is shown as is.
            if (contact.phoneNumbers.isEmpty())
                binding.tvPhoneNumberAccount.text = ""
            else if (contact.phoneNumbers.size > 1)
                binding.tvPhoneNumberAccount.text =
                    context.getString(R.string.several_phones)
            else binding.tvPhoneNumberAccount.text = contact.phoneNumbers[0]

            // The name is split on whitespace, and the first letter of each part is uppercased and
            // appended until two letters are collected, so "anna maria petrenko" gives "AM". An
            // empty part, as from a leading or doubled space, makes substring throw; the catch
            // skips that part, so " anna" gives "A".
            binding.tvFirstSymbolMain.text =
                if (contact.name?.isNotEmpty() == true) {
                    var first = ""
                    contact
                        .name
                        ?.split("\\s".toRegex())
                        ?.forEach {
                            if (first.length < 2) {
                                try {
                                    first += it.substring(0, 1).uppercase()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    first
                } else ""

            // Plain rows forward the tap only when the contact is selectable; otherwise the tap is
            // ignored.
            binding.container.setOnClickListener {
                if (contact.isSelectable){
                    itemClick(contact)
                }
            }

            // The avatar string is parsed as a Uri and its photo stream is decoded, and use closes
            // the stream. Any exception while opening or decoding hides the image, and a null
            // avatar hides it too, so a recycled view does not keep showing the previous contact's
            // photo.
            contact.avatar?.let { avatar ->
                try {
                    val inputStream =
                        Contacts.openContactPhotoInputStream(
                            context.contentResolver,
                            Uri.parse(avatar)
                        )
                    binding.avatarImage.setImageBitmap(
                        inputStream?.use { BitmapFactory.decodeStream(it) }
                    )
                    binding.avatarImage.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.avatarImage.visibility = View.GONE
                }
            } ?: run { binding.avatarImage.visibility = View.GONE }
        }
    }


    inner class ContactMultiSelectionHolder(var binding: ItemRecyclerContactMultiSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns false if the contact has no phone numbers; only the first number is checked.
         * Brackets and whitespace are stripped first, so "(067) 123 45 67" is checked as
         * "0671234567".
         */
        fun isPhoneNumberValid(contact: ContactEntity) : Boolean{
            return  isUkrainianMobileNumber((contact.phoneNumbers.firstOrNull() ?: return false)
                .replace("(", "")
                .replace(")","")
                .replace("","")
                .replace(Regex("\\s"), ""))
        }


        fun showItem(contact: ContactEntity) {
            when (absoluteAdapterPosition) {
                0 -> binding.container.setBackgroundResource(R.drawable.top_rounded_corners_background)
                currentList.lastIndex -> binding.container.setBackgroundResource(R.drawable.bottom_rounded_corners_background)
                else -> binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        context.resolveAttribute(R.attr.lifeU_substrate_color)
                    )
                )
            }

            // The button stays enabled for contacts that are already selected, even when selection
            // is off, so they can always be unchecked.
            binding.selectRadioButton.isChecked = contact.isSelected
            binding.selectRadioButton.isEnabled = isSelectionEnabled || contact.isSelected

            // A tap toggles locally only for a contact with exactly one number: isSelected flips
            // and the new state is reported. With several numbers, the button is reset to the
            // current state and the wanted state (!isSelected) is reported, leaving the choice of
            // number and the state change to the onItemSelected handler. If the first number fails
            // validation, the button is unchecked and a toast is shown.
            binding.selectRadioButton.setOnClickListener {
                if (isPhoneNumberValid(contact)){
                    if (isSelectionEnabled) {
                        if (contact.phoneNumbers.size == 1) {
                            contact.isSelected = !contact.isSelected
                            binding.selectRadioButton.isChecked = contact.isSelected
                            // absoluteAdapterPosition is read at tap time, so it reports the row's
                            // current position rather than the one it had at binding.
                            onItemSelected.invoke(contact, absoluteAdapterPosition, contact.isSelected)
                        } else {
                            binding.selectRadioButton.isChecked = contact.isSelected
                            onItemSelected.invoke(contact, absoluteAdapterPosition, !contact.isSelected)
                        }
                    } else {
                        // With selection off, only an already-selected contact may change. An
                        // unselected one gets its button forced back to unchecked and triggers
                        // onMaxSelectedAlert.
                        if (contact.isSelected) {
                            if (contact.phoneNumbers.size == 1) {
                                contact.isSelected = !contact.isSelected
                                binding.selectRadioButton.isChecked = contact.isSelected
                                onItemSelected.invoke(contact, absoluteAdapterPosition, contact.isSelected)
                            } else {
                                binding.selectRadioButton.isChecked = contact.isSelected
                                onItemSelected.invoke(contact, absoluteAdapterPosition, !contact.isSelected)
                            }
                        } else {
                            binding.selectRadioButton.isChecked = false
                            onMaxSelectedAlert.invoke()
                        }
                    }
                }else{
                    binding.selectRadioButton.isChecked = false
                    context.toast(R.string.unsupported_phone)
                }

            }

            // Taps on the rest of the row follow the same decision tree as the radio button. The
            // several-numbers branch leaves the button alone because a row tap never checked it.
            binding.container.setOnClickListener {
                if(isPhoneNumberValid(contact)) {
                    if (isSelectionEnabled) {
                        if (contact.phoneNumbers.size == 1) {
                            contact.isSelected = !contact.isSelected
                            binding.selectRadioButton.isChecked = contact.isSelected
                            onItemSelected.invoke(contact, absoluteAdapterPosition, contact.isSelected)
                        } else {
                            onItemSelected.invoke(contact, absoluteAdapterPosition, !contact.isSelected)
                        }
                    } else {
                        if (contact.isSelected) {
                            if (contact.phoneNumbers.size == 1) {
                                contact.isSelected = !contact.isSelected
                                binding.selectRadioButton.isChecked = contact.isSelected
                                onItemSelected.invoke(
                                    contact,
                                    absoluteAdapterPosition,
                                    contact.isSelected
                                )
                            } else {
                                onItemSelected.invoke(
                                    contact,
                                    absoluteAdapterPosition,
                                    !contact.isSelected
                                )
                            }
                        } else {
                            onMaxSelectedAlert.invoke()
                        }
                    }
                }else{
                    context.toast(R.string.unsupported_phone)
                }
            }

            binding.tvNameAccount.text = contact.name
            if (contact.phoneNumbers.isEmpty())
                binding.tvPhoneNumberAccount.text = ""
            else if (contact.phoneNumbers.size > 1)
                // For a selected contact with several numbers, the chosen number is shown.
                // selectedPhoneNumberPosition must be a valid index into phoneNumbers, or this
                // line throws.
                if (contact.isSelected)
                    binding.tvPhoneNumberAccount.text =
                        contact
                            .phoneNumbers[contact.selectedPhoneNumberPosition]
                else
                    binding.tvPhoneNumberAccount.text =
                        context.getString(R.string.several_phones)
            else binding.tvPhoneNumberAccount.text = contact.phoneNumbers[0]

            // Initials are built the same way as in the plain contact row: at most two uppercase
            // first letters, and empty parts are skipped through the catch.
            binding.tvFirstSymbolMain.text =
                if (contact.name?.isNotEmpty() == true) {
                    var first = ""
                    contact
                        .name
                        ?.split("\\s".toRegex())
                        ?.forEach {
                            if (first.length < 2) {
                                try {
                                    first += it.substring(0, 1).uppercase()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    first
                } else ""

            // A null avatar or any failure while loading it hides the image, so the row never
            // keeps a recycled photo.
            contact.avatar?.let { avatar ->
                try {
                    val inputStream =
                        Contacts.openContactPhotoInputStream(
                            context.contentResolver,
                            Uri.parse(avatar)
                        )
                    binding.avatarImage.setImageBitmap(
                        inputStream?.use { BitmapFactory.decodeStream(it) }
                    )
                    binding.avatarImage.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.avatarImage.visibility = View.GONE
                }
            } ?: run { binding.avatarImage.visibility = View.GONE }
        }
    }

    inner class HeaderHolder(var binding: ItemRecyclerContactHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Header rows reuse the contact entity and show its name as the section title.
         */
        fun showItem(contact: ContactEntity) {
            binding.title.text = contact.name

            // The early returns give the same first/last/middle background choice as the contact
            // rows.
            if (absoluteAdapterPosition == 0){
                binding.container.setBackgroundResource(R.drawable.top_rounded_corners_background)
                return
            }
            if (absoluteAdapterPosition == currentList.lastIndex){
                binding.container.setBackgroundResource(R.drawable.bottom_rounded_corners_background)
                return
            }
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    context.resolveAttribute(R.attr.lifeU_substrate_color)
                )
            )
        }

    }

    // The count comes straight from the list last submitted to the ListAdapter.
    override fun getItemCount(): Int = currentList.size

    // The enum ordinal is used as the view type int. onCreateViewHolder and onBindViewHolder
    // decode it by comparing against the same ordinals.
    override fun getItemViewType(position: Int): Int = currentList[position].viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's type rather than re-reading the item, so each cast matches
        // the class created for that type. A type with no branch here is left unbound.
        when (holder.itemViewType) {
            ViewType.CONTACT.ordinal -> (holder as ContactHolder).showItem(getItem(position))
            ViewType.TITLE.ordinal -> (holder as HeaderHolder).showItem((getItem(position)))
            ViewType.CONTACT_MULTI_SELECTION.ordinal
                                        -> (holder as ContactMultiSelectionHolder).showItem(getItem(position))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refreshed on every holder creation, so the holders always use the context of the current
        // parent.
        context = parent.context
        // An ordinal not handled here throws IllegalStateException, so every ViewType that can
        // appear in the list needs a branch.
        return when (viewType) {
            ViewType.CONTACT.ordinal -> ContactHolder(
                ItemRecyclerContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.TITLE.ordinal -> HeaderHolder(
                ItemRecyclerContactHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.CONTACT_MULTI_SELECTION.ordinal ->
                ContactMultiSelectionHolder(
                    ItemRecyclerContactMultiSelectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> throw IllegalStateException("Wrong contact view type")
        }
    }

}
