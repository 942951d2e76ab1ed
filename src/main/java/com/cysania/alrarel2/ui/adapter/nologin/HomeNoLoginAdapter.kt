/*
 * Renders a vertical list of menu cards in which the card types matching mExpandedId show their
 * full content and the rest show a collapsed header. Expansion state is the pair mExpandedId, an
 * item type used as the row id, and mExpandedPosition. It starts from defaultHolder and changes
 * only through expand and collapse. The collapsed ItemHolder toggles that state on click, and the
 * full refresh that follows makes getItemViewType switch rows between the collapsed layout and
 * each type's own holder. The holders receive this adapter so they can call back into expand,
 * collapse, the margin helpers and scrollToPosition, and scrolling itself goes to the presenter.
 */
package com.cysania.alrarel2.ui.adapter.nologin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardMenuNologinApplicationsBinding
import com.cysania.alrarel2.databinding.CardMenuNologinDevicesBinding
import com.cysania.alrarel2.databinding.CardMenuNologinServicesBinding
import com.cysania.alrarel2.databinding.CardMenuNologinShakeBinding
import com.cysania.alrarel2.databinding.CardMenuNologinTariffsBinding
import com.cysania.alrarel2.mvp.commons.APPLICATIONS_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.COLLAPSE_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.DEVICE_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.GO_TO_ALRAREL
import com.cysania.alrarel2.mvp.commons.SERVICES_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.SHAKE_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.TARIFFS_NO_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.ui.adapter.nologin.holder.AppNoHolder
import com.cysania.alrarel2.ui.adapter.nologin.holder.GoToAlrarelNoLoginViewHolder
import com.cysania.alrarel2.ui.adapter.nologin.holder.ShakeNoHolder
import com.cysania.alrarel2.ui.adapter.nologin.holder.devices.DeviceNoHolder
import com.cysania.alrarel2.ui.adapter.nologin.holder.services.ServicesNoHolder
import com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs.TariffsNoHolder
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.rxbus.EventSwipeViewPagerRVTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

// View types: 5000 collapsed, 5001 go to alrarel, 5002 tariffs, 5004 services,
// 5005 devices, 5006 shake, 5007 applications
class HomeNoLoginAdapter(
    val context: Context,
    private val items: List<MainMenuEntity>,
    private val tariffsResponse: TariffsResponse,
    private val servicesResponse: ServiceNoAuthResponse,
    private val mDeviceResponse: DeviceResponse,
    val presenter: HomeNoLoginPresenter,
    private val defaultHolder: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at the index of the first item whose type equals defaultHolder, or -1 when none
     * matches, where -1 means no row counts as expanded.
     */
    var mExpandedPosition = if (getDefaultHolderPosition() != -1) getDefaultHolderPosition() else -1
    /**
     * Starts as defaultHolder even if no item has that type. Every row whose type equals this
     * value gets its expanded view type, so two items sharing a type would both expand.
     */
    private var mExpandedId = defaultHolder.toLong()

    private fun getDefaultHolderPosition(): Int {
        items.forEachIndexed { index, item ->
            if (item.type == defaultHolder) return index
        }
        return -1
    }

    /**
     * The item's type doubles as its id, which lets getItemViewType and expand compare types
     * through ids.
     */
    override fun getItemId(position: Int): Long =
        if (items.isEmpty()) RecyclerView.NO_ID
        else items[position].type.toLong()

    /**
     * For example, with mExpandedId 5002 a row of type 5002 gets TARIFFS_NO_HOLDER and every other
     * row gets COLLAPSE_NO_HOLDER. An expanded row whose type is not listed below also falls back
     * to the collapsed type.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItemId(position) != RecyclerView.NO_ID) {
            when (getItemId(position)) {
                mExpandedId -> {
                    return when (items[position].type) {
                        APPLICATIONS_NO_HOLDER -> APPLICATIONS_NO_HOLDER
                        DEVICE_NO_HOLDER -> DEVICE_NO_HOLDER
                        SERVICES_NO_HOLDER -> SERVICES_NO_HOLDER
                        GO_TO_ALRAREL -> GO_TO_ALRAREL
                        SHAKE_NO_HOLDER -> SHAKE_NO_HOLDER
                        TARIFFS_NO_HOLDER -> TARIFFS_NO_HOLDER
                        else -> COLLAPSE_NO_HOLDER
                    }
                }
            }
        }
        return COLLAPSE_NO_HOLDER
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch goes by the type the holder was created with, so each cast matches the class
        // that onCreateViewHolder built for that type.
        val viewType = holder.itemViewType
        val item = items[position]
        when (viewType) {
            TARIFFS_NO_HOLDER -> (holder as TariffsNoHolder).bind(item)
            SERVICES_NO_HOLDER -> (holder as ServicesNoHolder).bind(item)
            APPLICATIONS_NO_HOLDER -> (holder as AppNoHolder).bind(item)
            COLLAPSE_NO_HOLDER -> (holder as ItemHolder).bind(item)
            DEVICE_NO_HOLDER -> (holder as DeviceNoHolder).bind(item)
            SHAKE_NO_HOLDER -> (holder as ShakeNoHolder).bind(item)
            GO_TO_ALRAREL -> (holder as GoToAlrarelNoLoginViewHolder).bind(item)
        }
    }

    /**
     * Each expanded type gets its own binding and holder. The holders receive this adapter, and
     * the tariffs, services and devices holders also receive the response passed into this
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TARIFFS_NO_HOLDER -> {
                val binding = CardMenuNologinTariffsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TariffsNoHolder(binding, this, tariffsResponse)
            }

            SERVICES_NO_HOLDER -> {
                val binding = CardMenuNologinServicesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ServicesNoHolder(binding, this, servicesResponse)
            }
            APPLICATIONS_NO_HOLDER -> {
                val binding = CardMenuNologinApplicationsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AppNoHolder(binding, this)
            }
            COLLAPSE_NO_HOLDER -> {
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemHolder(binding)
            }
            DEVICE_NO_HOLDER -> {
                val binding = CardMenuNologinDevicesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DeviceNoHolder(binding, this, mDeviceResponse)
            }
            SHAKE_NO_HOLDER -> {
                val binding = CardMenuNologinShakeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ShakeNoHolder(binding, this)
            }
            GO_TO_ALRAREL -> {
                // The go-to-alrarel card reuses the collapsed layout but binds through its own
                // holder.
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GoToAlrarelNoLoginViewHolder(binding, this)
            }

            else -> {
                // getItemViewType returns only the types handled above, so this fallback just
                // mirrors the collapsed case.
                val binding = CardMenuCollapsedMainBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemHolder(binding)
            }
        }
    }

    /**
     * Clearing both fields makes getItemViewType return the collapsed type for every row.
     * notifyDataSetChanged then rebinds all rows, so the single-row notify before it is covered
     * too.
     */
    fun collapse(position: Int) {
        mExpandedPosition = -1
        mExpandedId = RecyclerView.NO_ID
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * mExpandedId is set before any notify so that rebinding sees the new type. The previously
     * expanded row is notified so it re-renders collapsed. For example, with row 1 expanded and a
     * tap on row 3, row 1 and row 3 are notified, mExpandedPosition becomes 3, and a full refresh
     * follows.
     */
    fun expand(position: Int) {
        mExpandedId = getItemId(position)
        presenter.scrollToPosition(position)
        if (mExpandedPosition >= 0) notifyItemChanged(mExpandedPosition)
        mExpandedPosition = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * Lets the holders reach the presenter's scrolling without holding the presenter themselves.
     */
    fun scrollToPosition(position: Int) {
        presenter.scrollToPosition(position)
    }

    /**
     * Bottom margin is 2dp on every row but the last. Top margin is 2dp on every row but the
     * first, and 0 for applications and shake cards. For example, a shake card in the middle gets
     * top 0 and bottom 2dp. In a one-item list, position 0 also equals itemCount - 1, and the
     * first branch wins.
     */
    fun setCollapsedView(cardContent: View, position: Int) {
        var topPadding = cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
        if (items[position].type == APPLICATIONS_NO_HOLDER
            || items[position].type == SHAKE_NO_HOLDER
        )
            topPadding = 0

        when (position) {
            0 -> cardContent.setMargins(0, 0, 0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp))
            itemCount - 1 -> cardContent.setMargins(0, topPadding, 0, 0)
            else -> cardContent.setMargins(0, topPadding, 0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp))
        }
    }

    /**
     * The top margin is 8dp on every row except the first, and the bottom margin is 18dp on every
     * row except the last. In a one-item list the position-0 branch wins, giving 18dp at the
     * bottom and nothing on top.
     */
    fun setExpandedView(containerView: View, position: Int) {

        when (position) {
            0 -> containerView.setMargins(0, 0, 0, containerView.context.resources.getDimensionPixelSize(R.dimen._18dp))
            itemCount - 1 -> containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                0,
                0
            )

            else -> containerView.setMargins(
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                0,
                containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
            )
        }
    }

    /**
     * An inner class, so bind reads and changes the adapter's expansion state and calls its
     * helpers directly.
     */
    inner class ItemHolder(val binding: CardMenuCollapsedMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MainMenuEntity) = with(binding) {
            // Padding is set on both branches because recycled holders would otherwise keep the
            // 10dp top padding from an earlier first-row binding.
            if (absoluteAdapterPosition == 0)
                binding.cardContent.setContentPadding(
                    0,
                    cardContent.context.resources.getDimensionPixelSize(R.dimen._10dp),
                    0,
                    0
                )
            else
                binding.cardContent.setContentPadding(0, 0, 0, 0)
            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)
            // Publishes on every touch of the header and returns false, so the touch is not
            // consumed and the root's click listener still fires.
            binding.header.linearHeaderPackage.setOnTouchListener { v, event ->
                RxBus.publish(EventSwipeViewPagerRVTrue("true"))
                return@setOnTouchListener false
            }

            binding.header.viewAllBox.visibility = View.GONE
            // The theme's styled attributes stay open until the recycle call below, so every read
            // must come before it.
            val alrarelColors = context.theme.obtainStyledAttributes(R.styleable.dark_colors)

            // Shake cards get a shake_win header with white line and text. Applications cards get
            // the yellow attribute header with dark line and text. All others use theme colors,
            // with 0 used when an attribute is missing.
            when (items[adapterPosition].type) {
                SHAKE_NO_HOLDER -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(ContextCompat.getColor(context, R.color.shake_win))
                    binding.header.colorLineBox.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    binding.header.itemHeader.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                APPLICATIONS_NO_HOLDER -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(
                        context.getAttrColor(R.styleable.dark_colors_yellow_color))
                    binding.header.colorLineBox
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackDrawerHeaderBackground

                            )
                        )
                    binding.header.itemHeader.setTextColor(ContextCompat.getColor(context,
                        R.color.colorBlackDrawerHeaderBackground))
                }
                else -> {
                    binding.header.linearHeaderPackage.setBackgroundColor(
                        alrarelColors.getColor(
                            R.styleable.dark_colors_foregroundColor, 0
                        )
                    )
                    binding.header.itemHeader
                        .setTextColor(
                            alrarelColors.getColor(R.styleable.dark_colors_textColor, 0)
                        )
                    binding.header.colorLineBox
                        .setBackgroundColor(
                            context.getAttrColor(R.styleable.dark_colors_yellow_color)
                        )
                }
            }

            alrarelColors.recycle()

            itemView.apply {
                // Rows handled by this holder can match mExpandedPosition when the expanded type
                // has no dedicated holder. Such a row gets the expanded margins and is scrolled
                // into view.
                if (mExpandedPosition == adapterPosition) {
                    setExpandedView(binding.root, adapterPosition)
                    scrollToPosition(position)
                } else
                    setCollapsedView(binding.cardContent,adapterPosition)
            }

            // NO_POSITION covers a holder that is no longer bound to a row. Tapping the expanded
            // row collapses it. Tapping any other row expands it, which also collapses the
            // previous one because only one id is tracked.
            binding.root.setOnClickListener {

                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                else if (adapterPosition == mExpandedPosition) {
                    collapse(adapterPosition)
                }
                else {
                    expand(adapterPosition)
                }
            }
        }
    }
}
