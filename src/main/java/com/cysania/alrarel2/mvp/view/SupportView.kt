/*
 * Support screen contract over BaseView. It lists navigation to help topics, account flows,
 * contact channels and social networks, plus list scrolling, a nearest-shop display and hiding
 * progress. It holds no state and sets no call order.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse

interface SupportView : BaseView {

    fun navigationMobileConnection()

    fun navigationMobileInternet()

    fun navigationAlrarel3G()

    fun navigationFacebookLink()

    fun navigationRoaming()

    fun navigationInternational()

    fun navigationSIM()

    fun navigationOther()

    fun navigationBalanceRefill()

    fun openMigration()
    fun openSignIn()
    fun openMultiAccount()

    fun navigateContactUsCall()

    fun navigateSendFeedback()

    fun navigateTelegramBot()

    fun scrollTOPosition(position: Int)

    fun navigationFacebook()

    fun navigationYouTube()

    fun navigationInstagram()

    fun navigationGooglePlus()

    fun navigationTelegram()

    fun navigationTwitter()

    fun navigationLinkedIn()

    /**
     * posItem is nullable, so an implementation must also handle a call that carries no shop.
     */
    fun showNearestShop(posItem: ShopResponse.PosItem?)

    fun hideProgress()
}
