/*
 * Callbacks RewardsPresenter drives: ways to open a gift, list states (gifts, empty, progress),
 * network or server errors, and confirmations that gift data or email changed. Profile update
 * callbacks come from UpdateProfileView.
 */
package com.cysania.alrarel2.ui.gifts.rewards

import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface RewardsView : UpdateProfileView {
    fun showGiftInCustomTabs(gift: GiftsResponse.AvailableGift)

    fun showGiftInWebView(actionParameter: GiftsResponse.AvailableGift)

    fun showGiftInBrowser(gift: GiftsResponse.AvailableGift)

    fun showPlatinumServiceGift()

    fun showDataCollectGift()

    fun showEmailCollectGift()

    fun showGiftDetailsFragment(gift: GiftsResponse.AvailableGift)

    fun showGiftInApp(gift: GiftsResponse.AvailableGift)

    fun showEmptyView()

    fun showGifts(giftsResponse: List<GiftsResponse.AvailableGift>)

    fun showProgressView()

    fun hideProgressView()

    fun showServerError()

    fun showNetworkError()

    fun giftDataIsUpdated()

    fun emailIsUpdated()
}
