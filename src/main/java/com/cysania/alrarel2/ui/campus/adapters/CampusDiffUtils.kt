/*
 * DiffUtil item callbacks for the campus lists. Each treats two items as the same row when one key
 * field matches, and as unchanged only when the whole values are equal by their equals.
 */
package com.cysania.alrarel2.ui.campus.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.ui.campus.models.CampusNumber
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.ui.campus.models.ProfileField

class DiffUtilCampusEducationalInstitution : DiffUtil.ItemCallback<EducationalInstitution>() {
    override fun areItemsTheSame(oldItem: EducationalInstitution, newItem: EducationalInstitution) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: EducationalInstitution, newItem: EducationalInstitution) =
        oldItem == newItem
}

class DiffUtilCampusNumber : DiffUtil.ItemCallback<CampusNumber>() {
    /**
     * Keyed by number, so two entries with the same number count as one row that DiffUtil updates
     * in place.
     */
    override fun areItemsTheSame(oldItem: CampusNumber, newItem: CampusNumber) = oldItem.number == newItem.number

    override fun areContentsTheSame(oldItem: CampusNumber, newItem: CampusNumber) = oldItem == newItem
}

class DiffUtilCampusOffers : DiffUtil.ItemCallback<CampusOfferEntity>() {
    override fun areItemsTheSame(oldItem: CampusOfferEntity, newItem: CampusOfferEntity) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: CampusOfferEntity, newItem: CampusOfferEntity) = oldItem == newItem
}

class DiffUtilCampusProfileItem : DiffUtil.ItemCallback<ProfileField>() {
    /**
     * One row per field type: a new value for the same type shows as a change, not a removal plus
     * an insertion.
     */
    override fun areItemsTheSame(oldItem: ProfileField, newItem: ProfileField) = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: ProfileField, newItem: ProfileField) = oldItem == newItem
}

class DiffUtilCategoryRequest : DiffUtil.ItemCallback<String>() {
    /**
     * A string has no key apart from itself, so an edited string shows as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
