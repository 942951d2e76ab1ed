/*
 * A RecyclerView adapter for a home menu in which at most one entry is expanded into a
 * type-specific card (tariffs, services, roaming, devices, shake, applications, gifts) while the
 * rest show as collapsed headers. Expansion is tracked twice: as a position and as an ID that is
 * the item's type, and getItemViewType compares the two to choose each row's card. Clicks on
 * collapsed headers call expand or collapse, which update that state, ask the presenter to scroll
 * and rebind everything. The tariffs, services and devices holders are kept from their last bind
 * so the update methods can push fresh response data into them directly. Card holders are given
 * the adapter itself so they can reach its margin and navigation helpers.
 */
package com.cysania.alrarel2.ui.adapter.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuApplicationBinding
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardMenuServicesBinding
import com.cysania.alrarel2.databinding.CardMenuShakeAndWinBinding
import com.cysania.alrarel2.databinding.CardMenuShopsBinding
import com.cysania.alrarel2.databinding.CardMenuTariffsBinding
import com.cysania.alrarel2.mvp.commons.APPLICATIONS_HOLDER
import com.cysania.alrarel2.mvp.commons.COLLAPSED_HOLDER
import com.cysania.alrarel2.mvp.commons.DEVICE_HOLDER
import com.cysania.alrarel2.mvp.commons.GIFTS_HOLDER
import com.cysania.alrarel2.mvp.commons.ROAMING_HOLDER
import com.cysania.alrarel2.mvp.commons.SERVICES_HOLDER
import com.cysania.alrarel2.mvp.commons.SHAKE_HOLDER
import com.cysania.alrarel2.mvp.commons.TARIFFS_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsLocationNotFoundResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.ui.adapter.main.holder.GiftsHolder
import com.cysania.alrarel2.ui.adapter.main.holder.RoamingHolder
import com.cysania.alrarel2.ui.adapter.main.holder.ShakeAndWinHolder
import com.cysania.alrarel2.ui.adapter.main.holder.applications.ApplicationViewHolder
import com.cysania.alrarel2.ui.adapter.main.holder.devices.DevicesViewHolder
import com.cysania.alrarel2.ui.adapter.main.holder.services.ServicesViewHolder
import com.cysania.alrarel2.ui.adapter.main.holder.tariffs.TariffsViewHolder
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.isServiceFlag
import com.cysania.alrarel2.utils.extensions.isTariffFlag
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.RxBus

/**
 * Holds the menu entries plus the latest tariff, service and device data that the expanded cards
 * render; defaultHolder is the item type that starts expanded.
 */
class HomeLoginAdapter(
    val context: Context,
    private var items: MutableList<MainMenuEntity>,
    val presenter: HomeLoginPresenter,
    private var mTariffsAuthResponse: TariffAuthResponse,
    private var services: MutableList<ServiceAuthResponse.Services>,
    private var mDeviceResponse: DeviceResponse,
    private val defaultHolder: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last holder bound for each of these three card types, or null until one is bound; the update
     * methods below feed new data into these directly.
     */
    private var mHolderTariffs: RecyclerView.ViewHolder? = null
    private var mHolderDevices: RecyclerView.ViewHolder? = null
    private var mHolderServices: RecyclerView.ViewHolder? = null
    /**
     * Position of the expanded row, or -1 when none is expanded; ItemHolder compares it with its
     * own position to toggle on click.
     */
    var mExpandedPosition = -1
    // Adapter uses IDs (instead of positions) to keep track of the currently expanded item
    private var mExpandedId: Long = 0
    /**
     * Type of the card the user has just expanded. A card that opens its own screen does so on
     * its next bind only, so later rebinds (refresh, scroll) open nothing.
     */
    private var mNavigationId: Long = -1L

    /**
     * Starts with the first item of type defaultHolder expanded, e.g. types [A, TARIFFS, SERVICES]
     * with defaultHolder SERVICES gives position 2; mExpandedId is set to defaultHolder even when
     * no item has that type.
     */
    init {
        mExpandedPosition = if (getDefaultHolderPosition() != -1) {
            getDefaultHolderPosition()
        } else {
            -1
        }
        mExpandedId = defaultHolder.toLong()
    }

    /**
     * Linear scan that returns the index of the first item whose type equals defaultHolder, or -1
     * when none does, including for an empty list.
     */
    private fun getDefaultHolderPosition(): Int {
        var i = 0
        while (i < items.size) {
            val paymentModel = items[i]
            if (paymentModel.type == defaultHolder) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Setting mExpandedId to -1 (RecyclerView.NO_ID) means getItemViewType matches no in-range
     * row, so every row gets the collapsed type; notifyDataSetChanged then rebinds all rows.
     */
    fun collapse(position: Int) {
        mExpandedPosition = -1
        mExpandedId = -1
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * Stores the item's type as both the expanded ID and the one-shot navigation ID, so the card
     * bound next for this type can open its screen once through takeNavigation.
     */
    fun expand(position: Int) {
        mExpandedId = getItemId(position)
        mNavigationId = mExpandedId
        // When the tariff or service flag is set in shared preferences the presenter's
        // flag-specific scroll is used instead of the plain one.
        if (presenter.sharedPreferences.isTariffFlag() || presenter.sharedPreferences.isServiceFlag()) {
            presenter.scrollToPositionFlag(position)
        } else {
            presenter.scrollToPosition(position)
        }
        // The previously expanded row is notified first so it rebinds in its collapsed form before
        // the new position takes over.
        if (mExpandedPosition >= 0) {
            notifyItemChanged(mExpandedPosition)
        }
        mExpandedPosition = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * True once for the card of this type that the user has just expanded.
     */
    fun takeNavigation(type: Int): Boolean {
        // mNavigationId holds a type because expand stores getItemId, which returns the item's
        // type.
        if (mNavigationId != type.toLong()) return false
        mNavigationId = -1L
        return true
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * IDs are the items' types, so two entries of the same type share one ID and expand together;
     * out-of-range positions return NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return if (items.isNotEmpty() && position >= 0 && position < items.size) {
            items[position].type.toLong()
        } else {
            RecyclerView.NO_ID
        }
    }

    // only the expanded item gets its own card type; every collapsed item uses 2000
    override fun getItemViewType(position: Int): Int {
        val itemId = getItemId(position)
        return if (itemId == RecyclerView.NO_ID) {
            COLLAPSED_HOLDER
        } else {
            if (itemId == mExpandedId) {
                // Known types map to their own card; an expanded item of any other type still gets
                // the collapsed card.
                when (items[position].type) {
                    TARIFFS_HOLDER -> TARIFFS_HOLDER
                    SERVICES_HOLDER -> SERVICES_HOLDER
                    ROAMING_HOLDER -> ROAMING_HOLDER
                    DEVICE_HOLDER -> DEVICE_HOLDER
                    SHAKE_HOLDER -> SHAKE_HOLDER
                    APPLICATIONS_HOLDER -> APPLICATIONS_HOLDER
                    GIFTS_HOLDER -> GIFTS_HOLDER
                    else -> COLLAPSED_HOLDER
                }
            } else {
                COLLAPSED_HOLDER
            }
        }
    }

    /**
     * Dispatches on the holder's view type, so each cast matches the holder onCreateViewHolder
     * built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        val item = items[position]
        when (viewType) {
            TARIFFS_HOLDER -> {
                // Order matters: the location-not-found subtype wins first, then an empty tariff
                // list with a non-empty current code, then response code -40 both show contract
                // info, and only otherwise is the full tariff list bound.
                if (mTariffsAuthResponse is TariffsLocationNotFoundResponse) {
                    (holder as TariffsViewHolder).bindLocationNotFound(item)
                } else if (mTariffsAuthResponse.tariffs.isNullOrEmpty() && mTariffsAuthResponse.current.code != "") {
                    (holder as TariffsViewHolder).bindContractInfo(item)
                } else if (mTariffsAuthResponse.responseCode == -40) {
                    (holder as TariffsViewHolder).bindContractInfo(item)
                } else
                    (holder as TariffsViewHolder).bind(item, mTariffsAuthResponse.tariffs)
                // Each stateful holder is remembered here so later update calls can reach it
                // without waiting for a rebind.
                mHolderTariffs = holder
            }
            SERVICES_HOLDER -> {
                (holder as ServicesViewHolder).bind(item, services)
                mHolderServices = holder
            }
            ROAMING_HOLDER -> {
                (holder as RoamingHolder).bind(item)
            }
            SHAKE_HOLDER -> {
                (holder as ShakeAndWinHolder).bind(item)
            }
            DEVICE_HOLDER -> {
                (holder as DevicesViewHolder).bind(item, mDeviceResponse)
                mHolderDevices = holder
            }
            APPLICATIONS_HOLDER -> {
                (holder as ApplicationViewHolder).bind(item)
            }
            GIFTS_HOLDER -> {
                (holder as GiftsHolder).bind(item)
            }
            COLLAPSED_HOLDER -> {
                (holder as ItemHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each expanded type inflates its own card binding and gets the adapter; tariffs also get
        // the presenter and services the parent's context.
        when (viewType) {
            TARIFFS_HOLDER -> {
                val binding = CardMenuTariffsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return TariffsViewHolder(binding, this, presenter)
            }
            SERVICES_HOLDER -> {
                val binding = CardMenuServicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ServicesViewHolder(binding, this, parent.context)
            }
            // Roaming and gifts reuse the collapsed card layout but wrap it in their own holders.
            ROAMING_HOLDER -> {
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return RoamingHolder(binding, this)
            }
            SHAKE_HOLDER -> {
                val binding = CardMenuShakeAndWinBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ShakeAndWinHolder(binding, this)
            }
            DEVICE_HOLDER -> {
                val binding = CardMenuShopsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return DevicesViewHolder(binding, this)
            }
            APPLICATIONS_HOLDER -> {
                val binding = CardMenuApplicationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ApplicationViewHolder(binding, this)
            }
            GIFTS_HOLDER -> {
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return GiftsHolder(binding, this)
            }
            else -> {
                // Covers COLLAPSED_HOLDER and any unmatched view type with the plain header
                // holder.
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ItemHolder(binding)
            }
        }
    }

    fun scrollToPosition(position: Int) {
        presenter.scrollToPosition(position)
    }

    /**
     * Spaces collapsed cards: the first has no top margin and 2dp below, the last has marginTop
     * above and none below, the rest have both; applications and shake cards get a top margin of
     * 0, so they sit flush against the card above.
     */
    fun setCollapsedView(cardContent: View, position: Int) {
        //margin between items
        val marginTop: Int =
            if (items[position].type == APPLICATIONS_HOLDER || items[position].type == SHAKE_HOLDER) {
                0
            } else {
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
            }

        // With a single item, position 0 is also the last, and this first branch wins.
        if (position == 0) {
            cardContent.setMargins(
                0,
                0,
                0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
            )
        } else if (position == itemCount - 1) {
            cardContent.setMargins(0, marginTop, 0, 0)
        } else {
            cardContent.setMargins(
                0,
                marginTop,
                0,
                cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
            )
        }
    }

    /**
     * Expanded cards get 8dp above and 18dp below, except that the first drops the top margin and
     * the last drops the bottom; a single item gets only the 18dp bottom margin.
     */
    fun setExpandedView(containerView: View, position: Int) {

        if (position == 0) {
            containerView.setMargins(
                0,
                0,
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
            )
        } else if (position == itemCount - 1) {
            containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                0,
                0
            )
        } else {
            containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
            )
        }
    }

    /**
     * Plain header card used for every row whose view type is COLLAPSED_HOLDER; it reads the
     * adapter's items and expansion state directly.
     */
    inner class ItemHolder(val binding: CardMenuCollapsedMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: MainMenuEntity) {

            // indexOf finds the first entry equal to item, and only that first card gets a top
            // margin of -2 pixels.
            if (items.indexOf(item) == 0) {
                binding.rlCardMenu.setMargins(
                    0,
                    -2,
                    0,
                    0
                )
            }

            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)
            // Touching the header publishes an event on RxBus; returning false leaves the touch
            // unconsumed so it continues to other handlers.
            binding.header.linearHeaderPackage.setOnTouchListener { _, _ ->
                RxBus.publish(EventRVLoginVP("true"))
                false
            }
            binding.header.viewAllBox.visibility = View.GONE
            // The styled attributes are read for the default branch colors, with Color.WHITE and 0
            // as fallbacks when an attribute is missing.
            val array = context.theme.obtainStyledAttributes(R.styleable.dark_colors)
            when (items[adapterPosition].type) {
                APPLICATIONS_HOLDER -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(
                        context.getAttrColor(R.styleable.dark_colors_yellow_color)
                    )
                    binding.header.colorLineBox.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlackDrawerHeaderBackground
                        )
                    )
                    binding.header.itemHeader.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlackDrawerHeaderBackground
                        )
                    )
                }
                SHAKE_HOLDER -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.shake_win
                        )
                    )
                    binding.header.colorLineBox.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.header.itemHeader.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                else -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(
                        array.getColor(
                            R.styleable.dark_colors_foregroundColor,
                            Color.WHITE
                        )
                    )
                    binding.header.itemHeader.setTextColor(
                        array.getColor(
                            R.styleable.dark_colors_textColor,
                            0
                        )
                    )
                    binding.header.colorLineBox.setBackgroundColor(
                        context.getAttrColor(R.styleable.dark_colors_yellow_color)
                    )
                }
            }
            // A TypedArray from obtainStyledAttributes must be recycled after its last read, so
            // this follows the color branches.
            array.recycle()

            // Taken when the expanded item's type falls back to COLLAPSED_HOLDER in
            // getItemViewType, so the collapsed layout gets expanded margins and the list scrolls
            // to it.
            if (mExpandedPosition == adapterPosition) {
                setExpandedView(binding.root, adapterPosition)
                scrollToPosition(position)
            } else {
                setCollapsedView(binding.cardContent, adapterPosition)
            }

            // adapterPosition is read at click time, so the toggle uses the row's current position
            // rather than the one it had when bound.
            binding.root.setOnClickListener {
                if (adapterPosition == mExpandedPosition) {
                    collapse(adapterPosition)
                } else {
                    expand(adapterPosition)
                }
            }
        }

    }

    /**
     * Rebinds only the first row.
     */
    fun showControlLines() {
        notifyItemChanged(0)
    }

    /**
     * Swaps in the new items and device data, then refreshes through the stored devices holder if
     * one has been bound.
     */
    fun updateDevices(
        items_: MutableList<MainMenuEntity>,
        mDeviceResponse_: DeviceResponse,
        flag: Int
    ) {
        this.items = items_
        this.mDeviceResponse = mDeviceResponse_
        // Position 4 is the only row notified; the devices card is also reached directly through
        // mHolderDevices.
        notifyItemChanged(4)

        if (mHolderDevices != null) {
            (mHolderDevices as DevicesViewHolder).bindUpdate(mDeviceResponse, flag)
        }
    }

    /**
     * Same pattern as updateDevices for services: new data, a fixed position 3 notified, then
     * bindUpdate on the stored holder if present.
     */
    fun updateServices(items_: MutableList<MainMenuEntity>, services: MutableList<ServiceAuthResponse.Services>) {
        this.items = items_
        this.services = services
        notifyItemChanged(3)

        if (mHolderServices != null) {
            (mHolderServices as ServicesViewHolder).bindUpdate(services)
        }
    }

    /**
     * Replaces the tariff data with the given list and notifies position 1, then passes the list
     * and flag to the stored tariffs holder if one exists.
     */
    fun updateTariffs(
        items_: MutableList<MainMenuEntity>,
        listTariffs_: List<TariffAuthResponse.Tariffs>,
        flag: Int
    ) {
        this.items = items_
        // The stored response is rebuilt from just this list, so it is no longer a
        // TariffsLocationNotFoundResponse and onBindViewHolder chooses among the remaining tariff
        // branches.
        this.mTariffsAuthResponse = TariffAuthResponse(listTariffs_.toMutableList())
        notifyItemChanged(1)

        if (mHolderTariffs != null) {
            (mHolderTariffs as TariffsViewHolder).bindUpdate(listTariffs_, flag)
        }
    }

    /**
     * Stores a response whose card should show contract info and asks the stored tariffs holder,
     * if any, to show it for the first item.
     */
    fun updateTariffsContract(
        items_: MutableList<MainMenuEntity>,
        mTariffsAuthResponse_: TariffAuthResponse
    ) {
        this.items = items_
        this.mTariffsAuthResponse = mTariffsAuthResponse_
        notifyItemChanged(1)

        if (mHolderTariffs != null) {
            (mHolderTariffs as TariffsViewHolder).bindContractInfo(items[0])
        }
    }

    /**
     * Stores a location-not-found response, which onBindViewHolder checks first, and has the
     * stored tariffs holder, if any, show that state for the first item.
     */
    fun updateTariffsLocationNotFound(
        items_: MutableList<MainMenuEntity>,
        mTariffsAuthResponse_: TariffAuthResponse
    ) {
        this.items = items_
        this.mTariffsAuthResponse = mTariffsAuthResponse_
        notifyItemChanged(1)

        if (mHolderTariffs != null) {
            (mHolderTariffs as TariffsViewHolder).bindLocationNotFound(items[0])
        }
    }
}
