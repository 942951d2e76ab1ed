/*
 * Lists service groups as rows and opens a group through the presenter, either when a row is
 * tapped or when onClickGroupId is called with a group id. Both paths end in
 * presenter.navigateToGroup, called with a group from the adapter's fixed list.
 */
package com.cysania.alrarel2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemMobileCareBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter

class OfferActivationTypesAdapter(
    private val serviceGroups: List<ServiceAuthResponse.ServiceGroup>,
    private val presenter: OfferActivationTypesPresenter
) : RecyclerView.Adapter<OfferActivationViewHolder>() {

    override fun getItemCount() = serviceGroups.size

    /**
     * Collects every group whose id equals groupId and opens the first one; with no match, such as
     * an unknown id, nothing happens and no error is raised.
     */
    fun onClickGroupId(groupId: String) {
        val selectedGroupList = ArrayList<ServiceAuthResponse.ServiceGroup>().apply {
            serviceGroups.forEach { if (it.id == groupId) add(it) }
        }

        if (selectedGroupList.isNotEmpty()) presenter.navigateToGroup(selectedGroupList[0])
    }

    override fun onBindViewHolder(holder: OfferActivationViewHolder, position: Int) {
        val selectedGroup = serviceGroups[position]
        holder.bind(selectedGroup)
        // The group is captured on each bind, so a recycled row opens the group now at its
        // position.
        holder.itemView.setOnClickListener {
            presenter.navigateToGroup(selectedGroup)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferActivationViewHolder {
        val binding = ItemMobileCareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferActivationViewHolder(binding)
    }
}
