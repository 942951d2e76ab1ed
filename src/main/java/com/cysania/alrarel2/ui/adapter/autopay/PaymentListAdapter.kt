/*
 * Lists autopay entries for either the payer or the receiver side, with null entries standing for
 * a placeholder row. For a payer, the list ends in an add row while there are fewer than ten
 * entries. On the other side, a lone null shows an empty-state layout. Each bound row gets a view
 * id derived from its position, plus a title, next payment date and total amount. Clicks on real
 * rows and on the add row both go to itemClick, the add row passing null.
 */
package com.cysania.alrarel2.ui.adapter.autopay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemAutopayBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPagePresenter
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.getDate
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.lastDigit
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign

class PaymentListAdapter(
    private val presenter: AutoPayPagePresenter,
    private val isPayer: Boolean,
    private val context: Context,
    private val itemClick: (AutoPayEntity?) -> Unit
) :
    RecyclerView.Adapter<PaymentListAdapter.ItemHolder>() {
    /**
     * Starts with a single null so a placeholder shows before setData: the add row for a payer,
     * otherwise the empty state.
     */
    private val items: MutableList<AutoPayEntity?> = mutableListOf(null)

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(items: List<AutoPayEntity>) {
        this.items.clear()
        this.items.addAll(items)
        // For example, 3 entries for a payer give 4 rows, the last being the add row, while 10 or
        // more give no add row. Non-payers get no placeholder, so empty data gives zero rows.
        if (isPayer) {
            if (items.size < 10)
                this.items.add(this.items.size, null)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            ItemAutopayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ItemHolder(val binding: ItemAutopayBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Looks up an id resource named from position.lastDigit(), so different positions can map
         * to the same name. getIdentifier returns 0 when no such resource exists.
         */
        private fun setRootId(position: Int) {
            binding.root.id = context.resources.getIdentifier(
                "autoPayScenario${position.lastDigit()}",
                "id",
                context.packageName
            )
        }

        fun bind(item: AutoPayEntity?, position: Int) {
            setRootId(position)
            if (item != null) {
                // A payer's row is titled by the receiver and a receiver's row by the payer. It
                // reads "my number" when that number equals the stored user phone.
                val number = if (isPayer) item.receiver else item.payer
                binding.autoPayTitle.text =
                    if (number == PreferenceManager.getDefaultSharedPreferences(binding.root.context).getUserPhoneNumber()) binding.root.context.getString(
                        R.string.autopay_my_number
                    ) else item.alias
                binding.autoPayNextPay.text =
                    binding.root.context.getString(
                        R.string.autopay_next_payment,
                        item.nextTryDay.getDate(presenter.getAppLanguage())
                    )
                // The displayed total is the product sum plus the extra sum.
                binding.autoPayTotalPrice.text =
                    binding.root.context.toAmountAppDesign(item.productSum + item.extraSum, true)
                // Every visibility is set explicitly because a holder can be recycled from a
                // placeholder row.
                binding.addAutoPay.visibility = View.GONE
                binding.autoPayItem.visibility = View.VISIBLE
                binding.itemLayout.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.rootView.setOnClickListener {
                    itemClick.invoke(item)
                }
                // Payer rows load the agent image circle-cropped and fully disk-cached, falling
                // back to the theme's default autopay icon. Other rows always show that icon.
                if (isPayer) {
                    Glide.with(ctx)
                        .load(presenter.getAgentImageUrl(item.agent))
                        .circleCrop()
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(
                            binding.root.context.resolveAttribute(
                                R.attr.autopay_default_icon
                            )
                        ))
                        .into(binding.imageView7)
                } else {
                    binding.imageView7.setImageResource(
                        binding.root.context.resolveAttribute(
                            R.attr.autopay_default_icon
                        )
                    )
                }
            } else {
                // The add row logs an analytics event and then passes null to itemClick.
                if (isPayer) {
                    binding.addAutoPay.visibility = View.VISIBLE
                    binding.autoPayItem.visibility = View.GONE
                    binding.rootView.setOnClickListener {
                        AnalyticsHelper.getInstance().logEvent("AUTO_PAY_ADD_NUMBER_CLICK")
                        itemClick.invoke(item)
                    }
                } else {
                    // A non-payer sees the empty layout, and clicks are turned off, only when the
                    // placeholder is the sole row.
                    if (items.size == 1) {
                        binding.itemLayout.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.rootView.isClickable = false
                    }
                }
            }
        }
    }
}
