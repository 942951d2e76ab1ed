/*
 * Shows a pager of banners and decides which of them are visible. `setData` stores the full source
 * list and rebuilds a filtered display list, and `getItemCount` and `onBindViewHolder` read only
 * that display list. The two identification/registration banners appear only when `isMaster()`
 * holds for the presenter's shared preferences and the matching flag is set. The flag setters do
 * not rebuild the list, so they must be called before `setData` to take effect. Each item is drawn
 * by `BannerViewHolder`, which receives the `bannerClick` callback.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.banners

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemBannersBinding
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.utils.extensions.isMaster

@SuppressLint("NotifyDataSetChanged")
class BannerPagerAdapter(
    val presenter: HomeLoginPresenter,
    var bannerClick: (banner: BannerResponse.Banner) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * Unfiltered list from the last `setData` call, kept so the display list can be rebuilt from
     * it.
     */
    private var srcBannerList: List<BannerResponse.Banner> = listOf()
    /**
     * Filtered list that the adapter actually shows, and the only list read for counts and
     * binding.
     */
    private var bannerList: MutableList<BannerResponse.Banner> = mutableListOf()
    private var isNeedIdentification = false
    private var isNeedRegistration = false

    private fun isDiiaBanner(banner: BannerResponse.Banner): Boolean =
        banner.customLogic == "POSSIBILITY_DIYA_IDENTIFICATION"
            || banner.customLogic == "POSSIBILITY_DIYA_REGISTRATION"

    /**
     * Rebuilds `bannerList` from scratch in source order. Ordinary banners always pass. Each
     * special banner passes only if the master check holds and its own flag is set. Example:
     * source [A, IDENT, REG] with only identification needed gives [A, IDENT].
     */
    private fun sortByDiia() {
        bannerList.clear()

        srcBannerList.forEach { banner ->
            if (isDiiaBanner(banner)) {
                if (presenter.sharedPreferences.isMaster()) {
                    if (isNeedIdentification && banner.customLogic == "POSSIBILITY_DIYA_IDENTIFICATION") {
                        bannerList.add(banner)
                    }
                    if (isNeedRegistration && banner.customLogic == "POSSIBILITY_DIYA_REGISTRATION") {
                        bannerList.add(banner)
                    }
                }
            } else {
                bannerList.add(banner)
            }
        }
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    /**
     * Replaces the source list, refilters it and redraws every page, since no per-item change is
     * tracked.
     */
    fun setData(banner: List<BannerResponse.Banner>) {
        srcBannerList = banner
        sortByDiia()
        notifyDataSetChanged()
    }

    /**
     * Only sets the flag; the banner shows after the next `setData`.
     */
    fun showIdentificationBanner() {
        isNeedIdentification = true
    }

    fun showRegistrationBanner() {
        isNeedRegistration = true
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(bannerList[position], bannerClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding =
            ItemBannersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Page views need `MATCH_PARENT` in both directions so each banner fills the pager.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return BannerViewHolder(binding)
    }
}
