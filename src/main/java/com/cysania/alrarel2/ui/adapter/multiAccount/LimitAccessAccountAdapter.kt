/*
 * Shows a list of menu cards where at most one row is expanded, and only that row is drawn with
 * its own layout for balances, tariff or service. The index of the expanded row is kept in the
 * adapter and read by each holder when it binds. Setters such as setBalanceItems, setMyTariffItem,
 * updateDate, displayReorder and setCreditMoneyAvailable store their data on the adapter and then
 * rebind the matching row. setNewItems replaces the rows through a DiffUtil pass, and expand and
 * collapse move the expanded index. Holders report button taps through onClickListener, using the
 * click constants; only TARIFF_CLICK sends a parameter map.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardAccountMobileCareBinding
import com.cysania.alrarel2.databinding.CardMenuAccountBalancesBinding
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardMenuLimitAccessAccountMytariffBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.sortBalances
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.ui.adapter.main.holder.balances_main.BalancesAdapter
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.toPrice

import java.util.Locale

class LimitAccessAccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with one of the *_CLICK constants as the first argument; the map is non-null only for
     * TARIFF_CLICK, which puts the tariff under the MY_TARIFF key.
     */
    var onClickListener: ((viewType: Int, param: Map<String, Any>?) -> Unit)? = null
    /**
     * Read when a balances holder is created, where it is passed once to that holder's
     * BalancesAdapter. It is read again each time the credit button is clicked.
     */
    var phoneNumber =""

    companion object {
        const val TARIFF_CLICK = 0
        const val ALL_BALANCES_CLICK = 1
        const val POP_UP_CLICK = 2
        const val REORDER_CLICK = 3
        const val SERVICE_CLICK = 4
        const val MY_TARIFF = "MY_TARIFF"
    }

    /**
     * Rows in display order. A row's type picks its expanded layout, and the first row of type
     * 1999 or 3008 is the one the setters rebind.
     */
    private val items: MutableList<MainMenuEntity> = mutableListOf()
    /**
     * Balance data shared by every balances holder. setBalanceItems replaces it whole, and each
     * bind reads it again.
     */
    private val balanceItems: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    /**
     * Index of the one expanded row, or -1 when none is expanded; -1 is also the value of
     * RecyclerView.NO_POSITION, which the code compares it with.
     */
    private var mExpandedPosition = -1
    private var isCreditAvailable = false
    private var isReorderForYourselfEnabled: Boolean = false
    private var nextFeeData: NextFeeData? = null
    /**
     * Stays null until setMyTariffItem is called. While it is null, the tariff card shows only its
     * progress bar.
     */
    private var myTariffItem: MyTariffItem? = null


    override fun getItemCount(): Int = items.size

    // View types: 1999 balances, 3008 my tariff, 3012 mobile care, 3000 collapsed card
    override fun getItemViewType(position: Int): Int {
        return when {
            // Every row except the expanded one uses the collapsed card, whatever its type. For
            // example, with types [1999, 3008] and position 1 expanded, position 0 gives 3000 and
            // position 1 gives 3008.
            position != mExpandedPosition -> 3000
            else -> {
                // Expanded rows whose type is not one of the three known types still fall back to
                // the collapsed card.
                when (items[position].type) {
                    1999 -> 1999
                    3008 -> 3008
                    3012 -> 3012
                    else -> 3000
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1999 -> {
                BalancesLimitAccessAccountHolder(
                    CardMenuAccountBalancesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            3000 -> {
                ItemHolder(
                    CardMenuCollapsedMainBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            3008 -> {
                MyTariffLimitAccessAccountHolder(
                    CardMenuLimitAccessAccountMytariffBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            3012 -> {
                ServiceLimitAccessAccountHolder(
                    CardAccountMobileCareBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ItemHolder(
                    CardMenuCollapsedMainBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's view type rather than on item.type, so a collapsed row of any
        // type is bound by ItemHolder.
        when (holder.itemViewType) {
            3000 -> (holder as ItemHolder).bind(item)
            1999 -> (holder as BalancesLimitAccessAccountHolder).bind(item)
            3008 -> (holder as MyTariffLimitAccessAccountHolder).bind(item)
            3012 -> (holder as ServiceLimitAccessAccountHolder).bind(item)
        }
    }

    fun setNewItems(newItems: List<MainMenuEntity>) {
        val previousExpanded = mExpandedPosition
        // The first balances row becomes the expanded one after every replacement, or none if
        // there is none (indexOfFirst gives -1).
        mExpandedPosition = newItems.indexOfFirst { it.type == 1999 }
        // The callback holds a reference to `items` itself, so the diff must be calculated before
        // the list is cleared and refilled.
        val diffCallback = LimitAccessAccountDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        // The diff compares only title and type, so it does not notice a change of expansion; the
        // notifications below rebind rows whose layout switched.
        diffResult.dispatchUpdatesTo(this)
        if (previousExpanded != mExpandedPosition) {
            if (previousExpanded != RecyclerView.NO_POSITION) {
                // The old expanded index is mapped through the diff, because inserts or removes
                // may have moved that row. Mapping gives NO_POSITION if the row was removed.
                val movedPosition = diffResult.convertOldPositionToNew(previousExpanded)
                if (movedPosition != RecyclerView.NO_POSITION) notifyItemChanged(movedPosition)
            }
            if (mExpandedPosition != RecyclerView.NO_POSITION) notifyItemChanged(mExpandedPosition)
        }
    }


    fun setCollapsedView(cardContent: View, position: Int) {

        // Position 0 gets only a bottom margin and the last position gets only a top margin. With
        // a single row, position 0 matches first, so it gets the bottom margin.
        when (position) {
            0 -> {
                cardContent.setMargins(
                    0,
                    0,
                    0,
                    cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
                )
            }
            itemCount - 1 -> {
                cardContent.setMargins(
                    0,
                    cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp),
                    0,
                    0
                )
            }
            else -> {
                cardContent.setMargins(
                    0,
                    cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp),
                    0,
                    cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp)
                )
            }
        }
    }

    fun setExpandedView(containerView: View, position: Int) {
        // Same first/last/middle split as setCollapsedView, but with larger spacing: 18dp below
        // and 8dp above.
        when (position) {
            0 -> {
                containerView.setMargins(
                    0,
                    0,
                    0,
                    containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
                )
            }
            itemCount - 1 -> {
                containerView.setMargins(
                    0,
                    containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                    0,
                    0
                )
            }
            else -> {
                containerView.setMargins(
                    0,
                    containerView.context.resources.getDimensionPixelSize(R.dimen._8dp),
                    0,
                    containerView.context.resources.getDimensionPixelSize(R.dimen._18dp)
                )
            }
        }
    }


    fun expand(position: Int) {
        val previousExpanded = mExpandedPosition
        mExpandedPosition = position
        // Rebinds the old expanded row so it goes back to the collapsed view type. Clicking an
        // already expanded position rebinds it only once.
        if (previousExpanded != RecyclerView.NO_POSITION && previousExpanded != position) {
            notifyItemChanged(previousExpanded)
        }
        notifyItemChanged(position)
    }

    fun collapse(position: Int) {
        // Clears the expanded index whatever it was before, then rebinds only the given position.
        if (position != RecyclerView.NO_POSITION) {
            mExpandedPosition = RecyclerView.NO_POSITION
            notifyItemChanged(position)
        }
    }

    fun displayReorder(shown: Boolean) {
        isReorderForYourselfEnabled = shown
        // Only the first 1999 row is rebound. If that row is collapsed, ItemHolder binds it and
        // the flag has no visible effect until it is expanded.
        val i = items.indexOfFirst { it.type == 1999 }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }

    fun updateDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    ) {
        // Kept on the adapter so a balances holder created or rebound later still shows the date.
        // Stays null until the first call, and bind then leaves the date views as they are.
        nextFeeData = NextFeeData(visibility, tariffDateTitle, tariffDate, colorRes)
        val i = items.indexOfFirst { it.type == 1999 }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }

    inner class ItemHolder(val binding: CardMenuCollapsedMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once, when the holder is built, before any setMargins call changes it. This lets a
         * reused holder restore the layout's own top margin.
         */
        private val defaultTopMargin =
            (binding.rlCardMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        fun bind(item: MainMenuEntity) {

            // indexOf uses equals, so this applies to the row equal to the first item. Other rows
            // get the layout's original top margin back when the holder is reused.
            if (items.indexOf(item) == 0) {
                binding.rlCardMenu.setMargins(0, -2, 0, 0)
            } else {
                binding.rlCardMenu.setMargins(0, defaultTopMargin, 0, 0)
            }

            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)

            // The expanded branch is reached only when a 3000 holder is the expanded row, which
            // happens when the expanded item's type is none of 1999, 3008 or 3012.
            when (mExpandedPosition) {
                adapterPosition -> {
                    setExpandedView(binding.root, adapterPosition)
                }
                else -> {
                    setCollapsedView(binding.cardContent, adapterPosition)
                }
            }

            // Rows that are not expanded expand on click, and the expanded row collapses.
            // adapterPosition is read at click time, so it follows the row if it has moved.
            binding.root.setOnClickListener {
                if (adapterPosition == mExpandedPosition) {
                    collapse(adapterPosition)
                } else {
                    expand(adapterPosition)
                }
            }
        }
    }

    inner class BalancesLimitAccessAccountHolder(val binding: CardMenuAccountBalancesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder in init, so the phone number it receives is the one set when
         * this holder was inflated.
         */
        private val balanceAdapter: BalancesAdapter

        /**
         * Listeners are set once here, not in bind, so rebinding does not reattach them. They read
         * adapterPosition and onClickListener when clicked.
         */
        init {

            binding.btControlLines.visibility = View.GONE
            binding.root.setOnClickListener {
                if (adapterPosition == mExpandedPosition) {
                    collapse(adapterPosition)
                } else {
                    expand(adapterPosition)
                }
            }

            binding.seeAllText.setOnClickListener {
                onClickListener?.invoke(ALL_BALANCES_CLICK, null)
            }

            binding.btnTopUp.setOnClickListener {
                onClickListener?.invoke(POP_UP_CLICK, null)
            }
            binding.btnTopUpReorderAccount.setOnClickListener {
                onClickListener?.invoke(POP_UP_CLICK, null)
            }
            binding.btnReorderAccount.setOnClickListener {
                onClickListener?.invoke(REORDER_CLICK, null)
            }
            // Two columns of service balances.
            binding.balancesRv.layoutManager = GridLayoutManager(binding.root.context, 2)
            balanceAdapter = BalancesAdapter(binding.root.context, phoneNumber)
            binding.balancesRv.adapter = balanceAdapter
        }

        fun bind(item: MainMenuEntity) {
            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)
            // There is no collapsed branch: this holder type is created only for the expanded row.
            when (mExpandedPosition) {
                adapterPosition -> {
                    setExpandedView(binding.root, adapterPosition)
                }
            }

            // Either the reorder layout is shown and the plain top-up button hidden, or the other
            // way round.
            if (isReorderForYourselfEnabled) {
                displayReorder()
            } else {
                binding.btnTopUp.visibility = View.VISIBLE
                binding.reorderLayoutAccount.visibility = View.GONE
            }

            displayMain(balanceItems)
            // Main and Debt are shown together in the headline amount, so both are left out of the
            // grid.
            val onlyServiceBalance =
                balanceItems.filter { it.type != "Main" && it.type != "Debt" }
            displayBalancesRv(onlyServiceBalance)

            nextFeeData?.let {
                bindDate(
                    it.visibility,
                    it.tariffDateTitle,
                    it.tariffDate,
                    it.colorRes
                )
            }

            binding.creditMoneyBtn.isVisible = isCreditAvailable
            // Starts the credit screen with the phone number as it is at click time.
            binding.creditMoneyBtn.setOnClickListener {
                CreditMoneyActivity.start(binding.root.context, phoneNumber)
            }
        }

        private fun displayBalancesRv(balancesList: List<BalancesResponse.BalanceDetails>) {
            binding.pBarBalanceAccount.visibility = View.GONE
            binding.balancesRv.visibility = View.VISIBLE
            balanceAdapter.submitList(balancesList.sortBalances())
        }

        private fun bindDate(
            visibility: Boolean,
            tariffDateTitle: String,
            tariffDate: String,
            colorId: Int
        ) {
            // A colour of 0 falls back to the theme's text colour. Any other value is passed to
            // setTextColor as it is.
            val color =
                if (colorId == 0) binding.root.context.getAttrColor(R.styleable.dark_colors_textColor) else colorId
            // When hidden, only the container is hidden; the title and date texts keep their last
            // values.
            if (!visibility) {
                binding.nextPaymentDateTv.visibility = View.GONE
            } else {
                binding.nextPaymentDateTv.visibility = View.VISIBLE
                binding.tariffDateTitleTv.setTextColor(color)
                binding.tariffDateTitleTv.text = tariffDateTitle
                binding.tariffDateTv.text = tariffDate
            }
        }

        // Shows main + debt balance; leaves the text untouched when there is no main amount
        private fun displayMain(balancesList: List<BalancesResponse.BalanceDetails>) {
            // Without a Main entry, or with a null amount, mainBalanceTv keeps whatever it showed
            // before.
            balancesList.find { it.type == "Main" }?.let { mainDetails ->
                mainDetails.amount?.run {
                    val debtBalance = balancesList.find { it.type == "Debt" }?.amount ?: "0.0"
                    // Locale.US keeps the decimal point as '.'. For example, main "100.5" with no
                    // debt gives 100.5 + 0.0, formatted as "100.50".
                    val mainBalance = String.format(
                        Locale.US,
                        "%.2f",
                        (this.toDouble() + debtBalance.toDouble())
                    )

                    val balance = mainBalance + binding.root.context.getString(R.string.uah_symbol)
                    val spannable = SpannableString(balance)
                    // Shrinks the last four characters of the text, counting the appended currency
                    // symbol, to 75% size.
                    spannable.setSpan(
                        RelativeSizeSpan(0.75f),
                        balance.length - 4,
                        balance.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.mainBalanceTv.text = spannable
                }
            }
        }

        private fun displayReorder() {
            binding.btnTopUp.visibility = View.GONE
            binding.reorderLayoutAccount.visibility = View.VISIBLE
        }

    }

    inner class MyTariffLimitAccessAccountHolder(val binding: CardMenuLimitAccessAccountMytariffBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Click handlers are set once per holder. The tariff click sends the item current at click
         * time and does nothing while it is null.
         */
        init {
            binding.root.setOnClickListener {
                if (adapterPosition == mExpandedPosition) {
                    collapse(adapterPosition)
                } else {
                    expand(adapterPosition)
                }
            }
            binding.itemMyTariff.root.setOnClickListener {
                myTariffItem?.let {
                    onClickListener?.invoke(TARIFF_CLICK, mapOf(MY_TARIFF to it))
                }
            }
        }

        fun bind(item: MainMenuEntity) {
            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)
            when (mExpandedPosition) {
                adapterPosition -> {
                    setExpandedView(binding.root, adapterPosition)
                }
            }

            // The progress bar shows until a tariff item has been set, whatever that item
            // contains.
            binding.pBar.visibility = if (myTariffItem == null) View.VISIBLE else View.GONE

            myTariffItem?.let { myTariffItem ->
                binding.itemMyTariff.root.visibility =
                    if (myTariffItem.code.isEmpty()) View.GONE else View.VISIBLE
                binding.llError.visibility =
                    if (myTariffItem.code.isEmpty()) View.VISIBLE else View.GONE
                if (myTariffItem.code.isNotEmpty()) {
                    binding.itemMyTariff.tvHeaderTariff.text = myTariffItem.name
                    // Prices are shown only when both strings are non-empty: the discount layout
                    // when they differ, and the plain price when they are equal. Otherwise the
                    // short description is rendered from HTML.
                    if (myTariffItem.price.isNotEmpty() && myTariffItem.discountPrice.isNotEmpty()) {
                        if (myTariffItem.price != myTariffItem.discountPrice) {
                            showDiscountPrice(myTariffItem)
                        } else {
                            showPrice(myTariffItem)
                        }
                    } else {
                        binding.itemMyTariff.tvDescription.text =
                            Html.fromHtml(myTariffItem.shortDescription)
                    }

                    // The image loads into a target built from both the tariff image view and its
                    // progress bar, with the same default drawable as placeholder and on error.
                    Glide
                        .with(binding.root.context)
                        .load(myTariffItem.pictureUrl)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.default_image_new)
                                .error(R.drawable.default_image_new)
                        )
                        .into(
                            ImageLoader(
                                binding.itemMyTariff.ivTariff, binding.itemMyTariff.pBar
                            )
                        )
                }
            } ?: kotlin.run {
                // Reached only while myTariffItem is null; pBar is visible at that point, set
                // above.
                binding.itemMyTariff.root.visibility = View.GONE
                binding.llError.visibility = View.GONE
            }
        }

        private fun showDiscountPrice(item: MyTariffItem) {

            val price = item.price.toPrice(binding.root.context)
            val discountPrice = item.discountPrice.toPrice(binding.root.context)
            // Builds "old  new/period", where two spaces separate the prices and the period text
            // comes from slash().
            val discountString = "${price}  ${discountPrice.slash(item.tariffOrderPeriod)}"
            val spannableDiscount = SpannableString(discountString)

            // The old price covers characters [0, price.length), which receive the strikethrough
            // and discount colour.
            val end = price.length

            spannableDiscount.setSpan(
                StrikethroughSpan(),
                0,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableDiscount.setSpan(
                ForegroundColorSpan(
                    binding.root.context.getAttrColor(R.styleable.dark_colors_discount_my_tariff_color)
                ),
                0,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Finds the first '/' in the whole string. A result of 0 or -1 (no slash) skips the
            // styling, leaving the text with only the struck-out old price.
            val indexSecond = spannableDiscount.indexOf("/")
            if (indexSecond > 0) {
                // From the slash to the end, the text is set to 12dp (the true flag means dip
                // units) and given the tariff description colour.
                spannableDiscount.setSpan(
                    AbsoluteSizeSpan(12, true),
                    indexSecond,
                    spannableDiscount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableDiscount.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.root.context, binding.root.context
                                .resolveAttribute(R.attr.tariff_desc_color)
                        )
                    ),
                    indexSecond,
                    spannableDiscount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.itemMyTariff.tvDescription.text = spannableDiscount
        }

        private fun showPrice(item: MyTariffItem) {
            // Same period styling as the discount case, but for a single price with no
            // strikethrough.
            val priceString = item.price.toPrice(binding.root.context)
                .slash(item.tariffOrderPeriod)
            val spannablePrice = SpannableString(priceString)
            val indexSecond = spannablePrice.indexOf("/")
            if (indexSecond > 0) {
                spannablePrice.setSpan(
                    AbsoluteSizeSpan(12, true),
                    indexSecond,
                    spannablePrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannablePrice.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.root.context, binding.root.context
                                .resolveAttribute(R.attr.tariff_desc_color)
                        )
                    ),
                    indexSecond,
                    spannablePrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.itemMyTariff.tvDescription.text = spannablePrice
        }
    }

    inner class ServiceLimitAccessAccountHolder(val binding: CardAccountMobileCareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MainMenuEntity) {
            binding.header.itemHeader.text = item.title
            binding.header.itemIcon.setImageResource(item.icon)

            // Clears the expanded index without notifying. The row stays drawn with this layout
            // until it is rebound, which then binds it as a collapsed card.
            mExpandedPosition = RecyclerView.NO_POSITION
            // Fires on every bind, not on a tap, so expanding this row sends SERVICE_CLICK right
            // away.
            onClickListener?.invoke(SERVICE_CLICK, null)
        }
    }


    /**
     * Rows count as the same item when their types match, so rows that share a type can be matched
     * to each other.
     */
    class LimitAccessAccountDiffCallback(
        private val oldList: List<MainMenuEntity>,
        private val newList: List<MainMenuEntity>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].type == newList[newItemPosition].type
        }

        /**
         * Only title and type are compared, so a change to another field, such as icon, does not
         * cause a rebind through the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title
                    && oldList[oldItemPosition].type == newList[newItemPosition].type
        }
    }

    fun setBalanceItems(newItems: List<BalancesResponse.BalanceDetails>) {
        // The whole list is replaced and then read again when the first balances row binds.
        balanceItems.clear()
        balanceItems.addAll(newItems)
        val i = items.indexOfFirst { it.type == 1999 }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }

    fun setCreditMoneyAvailable(isCreditAvailable: Boolean) {
        this.isCreditAvailable = isCreditAvailable
        val i = items.indexOfFirst { it.type == 1999 }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }


    fun setMyTariffItem(newMyTariffItem: MyTariffItem) {
        myTariffItem = newMyTariffItem
        // Rebinds only the first 3008 row. If no such row exists, the item is still stored and
        // shows once such a row is bound.
        val i = items.indexOfFirst { it.type == 3008 }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }

}
