/*
 * Shows a home-menu card of tariffs in one of several states: loading, a horizontal tariff list,
 * an error with retry, a contract notice, or location not found. Each public bind method sets the
 * header from the MainMenuEntity. All of them except bindLoading then call initConfig, which logs
 * analytics, reapplies the expansion state and wires the click listeners, before choosing which
 * layouts are visible. HomeLoginAdapter owns which card is expanded through mExpandedPosition, and
 * this holder only asks it to expand or collapse.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.tariffs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.CardMenuTariffsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.ui.activity.AllTariffsActivity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isTariffFlag
import com.cysania.alrarel2.utils.extensions.setTariffFlag
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.toast

class TariffsViewHolder(
    val binding: CardMenuTariffsBinding,
    val adapter: HomeLoginAdapter,
    private val presenter: HomeLoginPresenter
): RecyclerView.ViewHolder(binding.root){

    /**
     * Replaced each time displayTariffs runs, so every list display builds a new adapter and
     * layout manager.
     */
    private var tariffAdapter: TariffsRecyclerAdapter? = null

    init {
        // The contract block starts hidden; only showContractLayout makes it visible.
        binding.llContractTariffs.visibility = View.GONE
    }

    private fun displayTariffs(listTariffs : List<TariffAuthResponse.Tariffs>){
        binding.rvTariffAuth.show()
        binding.rvTariffAuth.layoutManager =
            LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
        tariffAdapter = TariffsRecyclerAdapter(adapter.context, adapter.presenter, listTariffs)
        binding.rvTariffAuth.adapter = tariffAdapter
    }

    /**
     * Runs again on every bind that calls it, so listeners are reattached and the "tab all tariffs
     * opened" event is logged on each rebind, not once per holder.
     */
    private fun initConfig() {
        val bundle = Bundle()
        bundle.putString("event_tab_all_tariffs_opened", "tab_all_tariffs_opened")
        AppAnalytics(presenter.context).logEvent("event_tab_all_tariffs_opened",bundle)

        // The tariff flag is one-shot: when set, the expanded view is applied if this card is the
        // expanded one, then the flag is cleared so this branch is skipped until something sets it
        // again.
        if (adapter.presenter.sharedPreferences.isTariffFlag()) {
            if (adapter.mExpandedPosition == adapterPosition) {
                adapter.setExpandedView(binding.root, adapterPosition)
            }
            adapter.presenter.sharedPreferences.setTariffFlag(false)
        }

        // If this card is the adapter's expanded position, the expanded view is restored and the
        // list scrolls to it, so expansion survives view recycling.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Tariffs_tabopen")
        }

        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }

        binding.seeAllText.setOnClickListener {
            val context = binding.root.context
            context.startActivity(Intent(context, AllTariffsActivity::class.java))
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Tariffs_tab_seeall")
        }

        // Retry only proceeds with a network: it hides the error and contract blocks, shows the
        // progress bar and asks the presenter to try again; offline it only shows a toast.
        binding.btnTryAgain.setOnClickListener {
            if (adapter.context.isNetworkAvailable()) {
                binding.llError.visibility = View.GONE
                binding.llContractTariffs.visibility = View.GONE
                binding.pBar.visibility = View.VISIBLE
                adapter.presenter.tryAgain()
            } else {
                adapter.context.toast(adapter.context.getString(R.string.internet_connection))
            }
        }
    }

    private fun showContractLayout() {
        binding.pBar.visibility = View.GONE
        binding.seeAllText?.visibility = View.GONE
        binding.seeAllArrow?.visibility = View.GONE
        binding.llContractTariffs.visibility = View.VISIBLE
        binding.rvTariffAuth.visibility = View.GONE
        binding.llError.visibility = View.GONE
    }

    private fun showErrorLayout() {
        binding.pBar.visibility = View.GONE
        binding.seeAllText?.visibility = View.GONE
        binding.seeAllArrow?.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
        binding.rvTariffAuth.visibility = View.GONE
    }

    /**
     * Leaves the progress bar as it is; showLayoutOnUpdate is the variant that also hides it.
     */
    private fun showLayoutOnBind(){
        binding.seeAllText?.visibility = View.VISIBLE
        binding.seeAllArrow?.visibility = View.VISIBLE
        binding.llContractTariffs.visibility = View.GONE
        binding.rvTariffAuth.visibility = View.VISIBLE
        binding.llError.visibility = View.GONE
    }

    private fun showLayoutOnUpdate(){
        binding.pBar.visibility = View.GONE
        showLayoutOnBind()
    }

    fun bind(item: MainMenuEntity, listTariffs_: List<TariffAuthResponse.Tariffs>){
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        initConfig()

        // A non-empty list is shown. An empty list while offline shows the error. An empty list
        // while online changes no visibility, so the card keeps whatever state a previous bind
        // left.
        if(listTariffs_.isNotEmpty()){
            showLayoutOnUpdate()
            displayTariffs(listTariffs_)
        }else if(listTariffs_.isEmpty() && !adapter.context.isNetworkAvailable()){
            showErrorLayout()
            binding.llContractTariffs.visibility = View.GONE
        }
    }

    fun bindContractInfo(item: MainMenuEntity){
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        initConfig()
        showContractLayout()

        // Uses fixed adapter positions: it collapses the card at position 1 and expands the one at
        // position 2.
        binding.btnChoose.setOnClickListener {
            adapter.collapse(1)
            adapter.expand(2)
        }
    }

    /**
     * Skips initConfig, so a loading card gets no fresh listeners or analytics event.
     */
    fun bindLoading(item: MainMenuEntity){
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        binding.pBar.visibility = View.VISIBLE
        binding.seeAllText?.visibility = View.GONE
        binding.seeAllArrow?.visibility = View.GONE
        binding.llContractTariffs.visibility = View.GONE
        binding.rvTariffAuth.visibility = View.GONE
        binding.llError.visibility = View.GONE
    }

    fun bindLocationNotFound(item: MainMenuEntity) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        initConfig()
        showErrorLayout()

        val context = binding.root.context
        binding.errorTariffText.text = context.getString(R.string.location_not_found)
        binding.btnTryAgain.text = context.getString(R.string.choose_btn)

        // Replaces the retry listener that initConfig set just above, because initConfig runs
        // first in this method.
        binding.btnTryAgain.setOnClickListener {
            presenter.navigateToChooseLocation()
        }
    }

    /**
     * Unlike bind, an empty list here shows the error whatever the network state, and the error
     * text and retry button are shown or hidden explicitly.
     */
    fun bindUpdate(listTariffs_: List<TariffAuthResponse.Tariffs>, flag: Int){
        initConfig()

        binding.pBar.visibility = View.GONE

        if(listTariffs_.isNotEmpty()){
            binding.errorTariffText.visibility = View.GONE
            binding.btnTryAgain.visibility = View.GONE

            showLayoutOnUpdate()
            displayTariffs(listTariffs_)
        }else{
            showErrorLayout()
            binding.errorTariffText.visibility = View.VISIBLE
            binding.btnTryAgain.visibility = View.VISIBLE
        }
    }
}
