/*
 * Lists educational institutions by name and passes a tapped institution to the onItemClick
 * callback given at construction. ListAdapter holds the submitted list and compares it with
 * DiffUtilCampusEducationalInstitution. onCreateViewHolder inflates one row layout for each
 * holder. onBindViewHolder passes the item at a position to that holder's bind.
 */
package com.cysania.alrarel2.ui.campus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CampusEducationalInstitutionItemBinding
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution

class CampusEducationalInstitutionAdapter(
    private val onItemClick: (EducationalInstitution) -> Unit
) : ListAdapter<EducationalInstitution, CampusEducationalInstitutionAdapter.EducationalInstitutionHolder>(
    DiffUtilCampusEducationalInstitution()
) {

    override fun onBindViewHolder(holder: EducationalInstitutionHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationalInstitutionHolder {
        val binding =
            CampusEducationalInstitutionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return EducationalInstitutionHolder(binding)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class EducationalInstitutionHolder(var binding: CampusEducationalInstitutionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(institution: EducationalInstitution) {
            binding.institutionTextView.text = institution.name
            // The listener goes on the whole row and is replaced on every bind. It captures the
            // current institution, so a recycled row reports the item it now shows.
            binding.item.setOnClickListener { onItemClick(institution) }
        }
    }
}
