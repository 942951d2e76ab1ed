/*
 * Shows a list of profile fields as rows in a RecyclerView and sends row taps to the click, error
 * and full-text callbacks given to the constructor. ListAdapter compares items with
 * DiffUtilCampusProfileItem, and each ProfileItemHolder draws one ProfileField. The adapter stores
 * the student-ID expiry state in its own fields, which every holder reads while binding.
 * setStudentIdData changes only those fields and asks for no redraw, so rows already on screen
 * keep their old look until they are bound again.
 */
package com.cysania.alrarel2.ui.campus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CampusProfileItemBinding
import com.cysania.alrarel2.ui.campus.models.ProfileField
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.toastLong
import org.jetbrains.anko.colorAttr
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 0)
class CampusProfileItemAdapter(
    private val onItemClick: (ProfileField) -> Unit,
    private val onShowError: () -> Unit,
    private val onShowFullText: (String) -> Unit
) : ListAdapter<ProfileField, CampusProfileItemAdapter.ProfileItemHolder>(
    DiffUtilCampusProfileItem()
) {

    /**
     * When true, the STUDENT_ID row is drawn in its error style during binding.
     */
    private var isStudentIdExpired: Boolean = false
    /**
     * Epoch milliseconds, formatted into the expiry toast when the error icon is tapped.
     */
    private var studentIdExpirationDate: Long = 0

    fun setStudentIdData(studentIdExpirationDate: Long, isStudentIdExpired: Boolean) {
        this.studentIdExpirationDate = studentIdExpirationDate
        this.isStudentIdExpired = isStudentIdExpired
    }

    inner class ProfileItemHolder(var binding: CampusProfileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created so bind can undo error or disabled colours left over
         * after a row is recycled.
         */
        private val defaultTypeColors = binding.type.textColors
        private val defaultDataColors = binding.data.textColors
        private val defaultErrorIconVisibility = binding.studentIdErrorIcon.visibility

        fun bind(item: ProfileField) {
            val context = binding.root.context
            binding.type.text = item.typeText
            // Initials have the delimiter removed, and so does a placeholder, so "A|B" becomes
            // "AB".
            binding.data.text = if (item.type == ProfileFieldType.INITIALS) {
                item.data.ifEmpty { getPlaceholderText(item.type) }.replace(INITIALS_DELIMITER, "")
            } else {
                item.data.ifEmpty { getPlaceholderText(item.type) }
            }
            binding.icon.setImageResource(item.icon)
            binding.type.setTextColor(defaultTypeColors)
            binding.data.setTextColor(defaultDataColors)
            binding.studentIdErrorIcon.visibility = defaultErrorIconVisibility
            if (isStudentIdExpired && item.type == ProfileFieldType.STUDENT_ID) {
                enableStudentIdError(context)
            }
            // Cleared first so a recycled row does not keep a long-press listener from another
            // field type.
            binding.item.setOnLongClickListener(null)
            if (item.type == ProfileFieldType.EDUCATION || item.type == ProfileFieldType.INITIALS) {
                // Long press shows the full value without the initials delimiter
                item.data.ifNotEmpty {
                    binding.item.setOnLongClickListener {
                        onShowFullText(item.data.replace(INITIALS_DELIMITER, ""))
                        true
                    }
                }
            }
            // Editable rows except BIRTHDAY open the item callback; the other rows are greyed out.
            if (item.isEditable && item.type != ProfileFieldType.BIRTHDAY) {
                binding.item.setOnClickListener {
                    onItemClick(item)
                }
            } else {
                disableProfileFields(context, binding)
                // An editable BIRTHDAY row keeps no click action, while any read-only row reports
                // through onShowError instead.
                binding.item.setOnClickListener(null)
                if (!item.isEditable) {
                    binding.item.setOnClickListener {
                        onShowError()
                    }
                }
            }
        }

        /**
         * EMAIL and EDUCATION have their own placeholders; every other type, INITIALS included,
         * falls back to the gender placeholder text.
         */
        private fun getPlaceholderText(type: ProfileFieldType): String {
            with(ctx) {
                return when (type) {
                    ProfileFieldType.EMAIL -> getString(R.string.campus_email_placeholder_text)
                    ProfileFieldType.EDUCATION -> getString(R.string.campus_education_placeholder_text)
                    else -> getString(R.string.campus_gender_placeholder_text)
                }
            }
        }

        /**
         * Marks only the type label red and shows the error icon; tapping the icon shows the
         * expiry date in a long toast.
         */
        private fun enableStudentIdError(context: Context) {
            binding.apply {
                type.setTextColor(context.colorAttr(R.attr.lifeU_error_color_red))
                studentIdErrorIcon.visibility = View.VISIBLE
                studentIdErrorIcon.setOnClickListener {
                    context.toastLong(
                        context.getString(
                            R.string.campus_studentid_expired_toast_text,
                            mapToUiDate(studentIdExpirationDate)
                        )
                    )
                }
            }
        }

        /**
         * Both labels get the same themed disabled colour, resolved from the theme attribute.
         */
        private fun disableProfileFields(context: Context, binding: CampusProfileItemBinding) {
            val colorAttr = context.colorAttr(R.attr.campus_disabled_profile_text_color)
            binding.apply {
                type.setTextColor(colorAttr)
                data.setTextColor(colorAttr)
            }
        }

        /**
         * Formats in the default locale and time zone, so the day shown can change with the device
         * zone.
         */
        private fun mapToUiDate(date: Long): String {
            val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            return formatter.format(Date(date))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemHolder {
        val binding = CampusProfileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileItemHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Counts the current submitted list, which is the same list that getItem reads from.
     */
    override fun getItemCount() = currentList.size

    companion object {
        private const val INITIALS_DELIMITER = "|"
    }
}
