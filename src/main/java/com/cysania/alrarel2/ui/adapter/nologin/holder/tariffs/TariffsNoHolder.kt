/*
 * Binds an expandable guest home-screen card that shows tariffs in a horizontal list. bind fills
 * the header from a MainMenuEntity. It then shows either an error block with a retry button, when
 * the tariff list is empty, or the list with its see-all link. The expanded state is kept in
 * HomeNoLoginAdapter: bind reapplies it when this row's position matches mExpandedPosition, and a
 * tap on the card asks the adapter to expand or collapse it.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuNologinTariffsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.ui.activity.AllTariffsNoLoginActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter

class TariffsNoHolder(
    val binding: CardMenuNologinTariffsBinding,
    val adapter: HomeNoLoginAdapter,
    private val tariffsResponse: TariffsResponse
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds a new TariffsNoLoginAdapter on every call, so each rebind replaces the nested list's
     * adapter.
     */
    private fun setTariffs() {
        adapter.context.let {
            binding.rvTariffs.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTariffs.adapter = TariffsNoLoginAdapter(adapter.context, tariffsResponse.tariffs)
        }
    }

    fun bind(item: MainMenuEntity) {
        binding.pBarNoLogin.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        // An empty list hides the list and the see-all controls and shows the error block; the
        // retry button calls MainActivity.start with the adapter's context.
        if (tariffsResponse.tariffs.size == 0) {
            binding.rvTariffs.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
            binding.seeAllText.visibility = View.GONE
            binding.seeAllArrow.visibility = View.GONE
            binding.btnTryAgain.setOnClickListener {
                MainActivity.start(adapter.context)
            }
        } else {
            binding.llError.visibility = View.GONE
            binding.rvTariffs.visibility = View.VISIBLE
            binding.seeAllText.visibility = View.VISIBLE
            binding.seeAllArrow.visibility = View.VISIBLE
            setTariffs()
        }

        // This listener is set on every bind, even when the link is hidden; it opens the full
        // tariff screen and logs the guest see-all event.
        binding.seeAllText.setOnClickListener {
            val context: Context = binding.root.context
            context.startActivity(Intent(context, AllTariffsNoLoginActivity::class.java))
            AnalyticsHelper.getInstance().logEvent("Tariffs_tab_Unauth_seeall")
        }

        // Reapplies the open look to a rebound row that the adapter records as expanded, and logs
        // the tab-open event on each such bind.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Tariffs_Unauth_tabopen")
        }

        // The choice uses the adapter's stored position at tap time, so tapping the open card
        // collapses it.
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
    }
}
