/*
 * Drives the account screen's card list, where each menu entry is a card that is either collapsed
 * or, for one card at a time, expanded into a richer layout. The expanded card is tracked both by
 * its menu type (mExpandedId), which getItemViewType uses to pick a layout, and by its position
 * (mExpandedPosition), which the collapsed ItemHolder uses for margins and click toggling.
 * onCreateViewHolder builds a holder per view type and onBindViewHolder feeds it the matching data
 * while caching the bound holder. The update methods store new data and then push it straight into
 * those cached holders, besides notifying fixed positions.
 */
package com.cysania.alrarel2.ui.adapter.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuAccountBalancesBinding
import com.cysania.alrarel2.databinding.CardMenuAccountMyservicesBinding
import com.cysania.alrarel2.databinding.CardMenuAccountMytariffBinding
import com.cysania.alrarel2.databinding.CardMenuAccountNotificationsBinding
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardMenuNotificationsCollapsedBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.commons.BALANCES_HOLDER
import com.cysania.alrarel2.mvp.commons.COLLAPSED_HOLDER_ACC
import com.cysania.alrarel2.mvp.commons.COLLAPSED_NOTIFICATION_HOLDER
import com.cysania.alrarel2.mvp.commons.MYSERVICES_HOLDER
import com.cysania.alrarel2.mvp.commons.MYTARIFF_HOLDER
import com.cysania.alrarel2.mvp.commons.MY_LINE_INFO_HOLDER
import com.cysania.alrarel2.mvp.commons.MY_ROAMING_HOLDER
import com.cysania.alrarel2.mvp.commons.NOTIFICATION_HOLDER
import com.cysania.alrarel2.mvp.commons.PAYMENTS_AND_CHARGES_HOLDER
import com.cysania.alrarel2.mvp.commons.SIMAGOTCHI_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.ui.adapter.account.holder.MyRoamingHolder
import com.cysania.alrarel2.ui.adapter.account.holder.SimagotchiHolder
import com.cysania.alrarel2.ui.adapter.account.holder.balances.BalancesAccountHolder
import com.cysania.alrarel2.ui.adapter.account.holder.notifications.CollapsedNotificationHolder
import com.cysania.alrarel2.ui.adapter.account.holder.notifications.NotificationHolder
import com.cysania.alrarel2.ui.adapter.account.holder.evnoria.EvnoRiaHolder
import com.cysania.alrarel2.ui.adapter.account.holder.services.MyServicesViewHolder
import com.cysania.alrarel2.ui.adapter.account.holder.tariffs.MyTariffViewHolder
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.getSimagotchiAbility
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.RxBus

class AccountAdapter(
    val context: Context,
    private var items: List<MainMenuEntity>,
    val presenter: AccountPresenter,
    private var balancesList: List<BalancesResponse.BalanceDetails>,
    private var nextFeeData: NextFeeData,
    private var mServicesList: List<ServiceAuthResponse.Services>,
    private var mSummaryDataResponse: SummaryDataResponse,
    private var notifications: List<NotificationEntity>,
    private var unreadNotificationsAmount: Int,
    private val deeplinkNavigation: String,
    private val defaultHolder: Int,
    private val clickOnManagementProfiles: () -> Unit,
    var onMyServiceClickListener: (service: ServiceAuthResponse.Services?, tariffCode: String?) -> Unit,
    var onMyServiceDetailsClickListener: ((disabledServices: ServiceAuthResponse.Services?, tariffCode: String?) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to the balances holder on each bind; it only forwards to the presenter.
     */
    private var clickOnTurboService: () -> Unit = { presenter.openTurboService() }
    /**
     * Starts on the first card whose type equals defaultHolder, or on 0 when no card has that
     * type.
     */
    var mExpandedPosition: Int =
        if (getDefaultHolderPosition() == -1) 0 else getDefaultHolderPosition()
    /**
     * Menu type of the expanded card, or -1 when none is expanded; since it holds one value, at
     * most one type is shown expanded.
     */
    private var mExpandedId: Long = defaultHolder.toLong()
    /**
     * Type of the card the user has just expanded. A card that opens its own screen does so on
     * its next bind only, so later rebinds (refresh, scroll) open nothing.
     */
    private var mNavigationId: Long = -1L
    /**
     * Last bound holder of each detailed card, kept so the update methods can refresh it in place.
     * Each is overwritten whenever a card of that view type is bound.
     */
    private var mHolder: RecyclerView.ViewHolder? = null
    private var mHolderBalances: RecyclerView.ViewHolder? = null
    private var mHolderMyServices: RecyclerView.ViewHolder? = null
    private var mHolderNotifications: RecyclerView.ViewHolder? = null

    private var mHolderNotificationsCollapsed: RecyclerView.ViewHolder? = null
    var isShowTariffSubscription: Boolean = false
    /**
     * Linear scan returning the index of the first card of the default type, or -1 if there is
     * none.
     */
    private fun getDefaultHolderPosition(): Int {
        for ((idx, item) in items.withIndex()) {
            if (item.type == defaultHolder) return idx
        }
        return -1
    }

    /**
     * Index of the first notification card, or -1; -1 never equals a real position, so with no
     * such card no position gets the collapsed notification layout.
     */
    private fun getNotificationPosition(): Int {
        for ((idx, item) in items.withIndex()) {
            if (item.type == NOTIFICATION_HOLDER) return idx
        }
        return -1
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is the card's menu type, so ids are unique only while every type appears once; -1
     * maps to -1 so callers with no position compare harmlessly.
     */
    override fun getItemId(position: Int): Long {
        return if (position == -1) {
            -1L
        } else {
            items[position].type.toLong()
        }
    }

    /**
     * A card gets its own expanded layout only when its type equals mExpandedId; types missing
     * from the list below fall back to the generic collapsed layout even when expanded. Any card
     * that is not expanded is collapsed, and the notification card alone gets a dedicated
     * collapsed layout.
     */
    override fun getItemViewType(position: Int): Int {
        val adapterPosition = position
        val id = getItemId(adapterPosition)
        return if (id != -1L && id == mExpandedId) {
            // Expanded cards with their own layout keep their menu type as view type
            when (items[adapterPosition].type) {
                BALANCES_HOLDER -> BALANCES_HOLDER
                PAYMENTS_AND_CHARGES_HOLDER -> PAYMENTS_AND_CHARGES_HOLDER
                MYTARIFF_HOLDER -> MYTARIFF_HOLDER
                SIMAGOTCHI_HOLDER -> SIMAGOTCHI_HOLDER
                MYSERVICES_HOLDER -> MYSERVICES_HOLDER
                NOTIFICATION_HOLDER -> NOTIFICATION_HOLDER
                MY_LINE_INFO_HOLDER -> MY_LINE_INFO_HOLDER
                MY_ROAMING_HOLDER -> MY_ROAMING_HOLDER
                else -> COLLAPSED_HOLDER_ACC
            }
        } else {
            when (adapterPosition) {
                getNotificationPosition() -> COLLAPSED_NOTIFICATION_HOLDER
                else -> COLLAPSED_HOLDER_ACC
            }
        }
    }

    /**
     * Binds each holder with the data matching its view type and caches the detailed holders for
     * later in-place updates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) {
        when (holder.itemViewType) {
            // Click callbacks are set before bind so the holder has them when it wires its views.
            BALANCES_HOLDER -> {
                val holders = holder as BalancesAccountHolder
                holders.also {
                    it.clickOnTurboService = clickOnTurboService
                    it.clickOnManagementProfiles = clickOnManagementProfiles
                }
                    .bind(
                        items[adapterPosition],
                        balancesList,
                        nextFeeData,
                        presenter.isControlLinesVisible
                    )
                mHolderBalances = holder
                // Set after bind, so the holder reads the value passed on an earlier bind, not
                // this one.
                holders.deeplinkNavigation = deeplinkNavigation
            }
            MYSERVICES_HOLDER -> {
                val holders = holder as MyServicesViewHolder
                holders.bind(items[adapterPosition], mServicesList)
                mHolderMyServices = holder
            }
            PAYMENTS_AND_CHARGES_HOLDER -> {
                (holder as EvnoRiaHolder).bind(items[adapterPosition])
            }

            MY_ROAMING_HOLDER -> (holder as MyRoamingHolder).bind(items[adapterPosition])
            MYTARIFF_HOLDER -> {
                val holders = holder as MyTariffViewHolder
                holders.bind(items[adapterPosition], mSummaryDataResponse)

                mHolder = holder
            }
            NOTIFICATION_HOLDER -> {
                val holders = holder as NotificationHolder
                holders.bind(notifications, items[adapterPosition], unreadNotificationsAmount)
                mHolderNotifications = holder
            }
            COLLAPSED_NOTIFICATION_HOLDER -> {
                val holders = holder as CollapsedNotificationHolder
                holders.bind(items[adapterPosition], unreadNotificationsAmount)
                mHolderNotificationsCollapsed = holder
            }

            /**
             * Simagotchi binding
             */
            SIMAGOTCHI_HOLDER -> {
                val holders = holder as SimagotchiHolder
                holders.bind(items[adapterPosition])
            }

            // MY_LINE_INFO_HOLDER gets no dedicated holder in onCreateViewHolder, so it falls into
            // the generic ItemHolder like any collapsed card.
            COLLAPSED_HOLDER_ACC, MY_LINE_INFO_HOLDER -> (holder as ItemHolder).bind(items[adapterPosition])
            else -> {}
        }
    }


    /**
     * Roaming, Simagotchi, payments and the generic fallback all inflate the same collapsed main
     * card layout and differ only in the holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BALANCES_HOLDER -> {
                val mBinding = CardMenuAccountBalancesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BalancesAccountHolder(binding = mBinding, adapter = this)
            }
            MYTARIFF_HOLDER -> {
                val mBinding = CardMenuAccountMytariffBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyTariffViewHolder(binding = mBinding, adapter = this)
            }
            MYSERVICES_HOLDER -> {
                val mBinding = CardMenuAccountMyservicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyServicesViewHolder(binding = mBinding, adapter = this)
            }
            MY_ROAMING_HOLDER -> {
                val mBinding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyRoamingHolder(binding = mBinding, adapter = this)
            }
            NOTIFICATION_HOLDER -> {
                val mBinding = CardMenuAccountNotificationsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NotificationHolder(binding = mBinding, adapter = this)
            }
            COLLAPSED_NOTIFICATION_HOLDER -> {
                val mBinding = CardMenuNotificationsCollapsedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CollapsedNotificationHolder(binding = mBinding, adapter = this)
            }
            /**
             * Simagotchi bindings
             */
            SIMAGOTCHI_HOLDER -> {
                val mBinding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimagotchiHolder(binding = mBinding, adapter = this)
            }


            /**
             * Payments and charges
             */
            PAYMENTS_AND_CHARGES_HOLDER -> {
                val mBinding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EvnoRiaHolder(binding = mBinding, adapter = this)
            }
            else -> {
                val mBinding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding = mBinding)
            }
        }
    }

    /**
     * Expands the first tariff card; does nothing when the list has none.
     */
    fun displayMyTariff() {
        val idx = items.indexOfFirst { it.type == MYTARIFF_HOLDER }
        if (idx != -1) expand(idx)
    }

    /**
     * Refreshes the first card and lets the cached balances holder show its reorder state, if a
     * balances card has been bound.
     */
    fun displayReorder() {
        notifyItemChanged(0)
        mHolderBalances?.let { (it as BalancesAccountHolder).displayReorder() }
    }

    fun showControlLines() {
        notifyItemChanged(0)
    }

    /**
     * Swaps in the new menu list but notifies only position 0.
     */
    fun showRoaming(menuItems: List<MainMenuEntity>) {
        items = menuItems
        notifyItemChanged(0)
    }

    /**
     * Clears both expansion markers, then rebinds everything so each card picks its collapsed view
     * type again.
     */
    fun collapse(adapterPosition: Int) {
        mExpandedPosition = -1
        mExpandedId = -1L
        notifyItemChanged(adapterPosition)
        notifyDataSetChanged()

    }



    /**
     * Order matters: the id and navigation marker are set first, the old expanded position is
     * notified before being replaced, then the new one. The final full refresh rebinds all cards,
     * so each one recomputes whether it is expanded. Example: expanding position 3 while 1 is open
     * notifies 1, sets mExpandedPosition to 3 and notifies 3.
     */
    fun expand(adapterPosition: Int) {
        mExpandedId = getItemId(adapterPosition)
        mNavigationId = mExpandedId
        scrollToPosition(adapterPosition)
        if (mExpandedPosition >= 0) notifyItemChanged(
            mExpandedPosition
        )
        mExpandedPosition = adapterPosition
        notifyItemChanged(adapterPosition)
        notifyDataSetChanged()

    }

    /**
     * True once for the card of this type that the user has just expanded.
     */
    fun takeNavigation(type: Int): Boolean {
        // Mismatch returns false and keeps the marker; a match clears it, so a second call for the
        // same type returns false.
        if (mNavigationId != type.toLong()) return false
        mNavigationId = -1L
        return true
    }

    /**
     * Scrolling is left to the presenter, which owns the list view.
     */
    fun scrollToPosition(adapterPosition: Int) {
        presenter.scrollToPosition(adapterPosition)
    }

    /**
     * Collapsed cards get a 2dp gap: the first card only below, the last only above, the rest
     * both. With one card, position 0 is also the last, but the first branch wins, so it gets only
     * the bottom margin.
     */
    fun setCollapsedView(cardContent: View, adapterPosition: Int) {
        when (adapterPosition) {
            0 -> cardContent.setMargins(
                0, 0, 0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
            )
            itemCount - 1 -> cardContent.setMargins(
                0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp), 0, 0
            )
            else -> cardContent.setMargins(
                0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp), 0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
            )
        }
    }

    /**
     * Same placement rule as the collapsed margins, but with 8dp above and 18dp below.
     */
    fun setExpandedView(containerView: View, adapterPosition: Int) {
        when (adapterPosition) {
            0 -> containerView.setMargins(
                0, 0, 0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
            )
            itemCount - 1 -> containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp), 0, 0
            )
            else -> containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp), 0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
            )
        }
    }


    /**
     * The refreshed position depends on the Simagotchi ability flag, 5 when set and 4 otherwise,
     * and position 4 is notified in both cases. The cached services holder also receives the new
     * list directly.
     */
    fun updateActivationServices(
        items_: List<MainMenuEntity>,
        mServicesList: List<ServiceAuthResponse.Services>
    ) {
        items = items_
        this.mServicesList = mServicesList
        notifyItemChanged(if (presenter.sharedPreferences.getSimagotchiAbility()) 5 else 4)

        notifyItemChanged(4)
        mHolderMyServices?.let { (it as MyServicesViewHolder).bindUpdate(mServicesList) }
    }

    /**
     * Stores the new list so later full binds use it, refreshes position 0 and pushes the list
     * into the cached balances holder.
     */
    fun updateBalances(
        items_: List<MainMenuEntity>,
        _balancesList: List<BalancesResponse.BalanceDetails>,
        flag: Int
    ) {
        items = items_
        balancesList = _balancesList
        notifyItemChanged(0)
        mHolderBalances?.let { (it as BalancesAccountHolder).bindUpdate(balancesList) }
    }

    /**
     * Reaches only the cached balances holder; nothing is stored, so a later rebind does not
     * repeat it.
     */
    fun updateBalancesCredit(creditProductActive: Boolean) {
        mHolderBalances?.let { (it as BalancesAccountHolder).updateBalancesCredit(creditProductActive) }

    }


    /**
     * Keeps the values as NextFeeData so a later full bind of the balances card shows the same
     * date that bindDate shows now.
     */
    fun updateDate(
        items_: List<MainMenuEntity>,
        flag: Int,
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    ) {
        items = items_
        nextFeeData = NextFeeData(visibility, tariffDateTitle, tariffDate, colorRes)
        notifyItemChanged(0)
        mHolderBalances?.let {
            (it as BalancesAccountHolder).bindDate(
                visibility,
                tariffDateTitle,
                tariffDate,
                colorRes
            )
        }
    }

    /**
     * Notifies position 4 when the Simagotchi ability flag is set and 3 otherwise, plus 3 in both
     * cases. The isShowTariffSubscription parameter goes straight to the holder; the property of
     * the same name is left as it is.
     */
    fun updateMyTariff(
        items_: List<MainMenuEntity>,
        mSummaryDataResponse_: SummaryDataResponse,
        flag: Int, isShowTariffSubscription: Boolean = false
    ) {
        items = items_
        mSummaryDataResponse = mSummaryDataResponse_
        notifyItemChanged(if (presenter.sharedPreferences.getSimagotchiAbility()) 4 else 3)

        notifyItemChanged(3)
        mHolder?.let {
            (it as MyTariffViewHolder).bindUpdate(
                mSummaryDataResponse,
                flag, isShowTariffSubscription
            )
        }
    }



    /**
     * Refreshes the notification card's position and updates whichever notification holders are
     * cached. The type checks mean a cached holder of another class is skipped instead of failing
     * a cast.
     */
    fun updateNotifications(
        items_: List<MainMenuEntity>,
        notifications: List<NotificationEntity>,
        unreadAmount: Int
    ) {
        items = items_
        this.notifications = notifications
        this.unreadNotificationsAmount = unreadAmount
        notifyItemChanged(getNotificationPosition())
        mHolderNotifications?.let {
            when (it) {
                is NotificationHolder -> it.bindUpdate(notifications, unreadAmount)
            }
        }
        mHolderNotificationsCollapsed?.let {
            when (it) {
                is CollapsedNotificationHolder -> it.bindUpdate(unreadAmount)
            }
        }
    }

    /**
     * Re-pushes the stored summary with flag 0, changing only the subscription display; does
     * nothing if no tariff card has been bound yet.
     */
    fun updateMyTariff(isShowTariffSubscription: Boolean = false) {
        mHolder?.let {
            (it as MyTariffViewHolder).bindUpdate(mSummaryDataResponse, 0, isShowTariffSubscription)
        }
    }

    /**
     * Generic collapsed card; as an inner class it reads the adapter's items and expansion state
     * and calls expand and collapse.
     */
    inner class ItemHolder(val binding: CardMenuCollapsedMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A collapsed payments card also uses this holder, so its root gets its own view id; every
         * other card shares the generic one.
         */
        private fun setIds(item: MainMenuEntity) {
            binding.root.id =
                if (item.type == PAYMENTS_AND_CHARGES_HOLDER)
                    R.id.evnoRia
                else
                    R.id.rl_card_menu
        }

        /**
         * indexOf matches by equality, so the first card, or any card equal to it, gets the
         * negative top margin.
         */
        fun bind(item: MainMenuEntity) {
            /**
             * The first element gets a negative top margin
             */
            if (items.indexOf(item) == 0) {
                binding.rlCardMenu.setMargins(0, -2, 0, 0)
            }
            binding.apply {
                header.apply {
                    itemHeader.text = item.title
                    itemIcon.setImageResource(item.icon)
                    // Fires on every touch event of the header, not just on a click.
                    linearHeaderPackage.setOnTouchListener { _, _ ->
                        /**
                         * Login by this card
                         */
                        RxBus.publish(EventRVLoginVP("true"))
                        /**
                         * Return false so the touch is not consumed
                         */
                        false
                    }
                }
            }
            setIds(item)
            // Expansion here is checked by position, while the view type uses the menu type.
            if (mExpandedPosition == adapterPosition) {
                setExpandedView(binding.cardContent, adapterPosition)
                scrollToPosition(position)
            } else setCollapsedView(binding.cardContent, adapterPosition)

            binding.root.apply {
                // The listener is replaced on each bind and reads the current position when
                // tapped, so a tap toggles this card between collapsed and expanded.
                setOnClickListener {
                    if (adapterPosition == mExpandedPosition) {
                        collapse(adapterPosition)
                    } else {
                        expand(adapterPosition)
                    }
                }
            }
        }
    }
}
