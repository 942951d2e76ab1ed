/*
 * Shows the user's services as a horizontal row of cards, one ViewHolder for each entry of
 * listActive, and publishes a pager-swipe event through RxBus on every bind. Each bind loads the
 * picture with Glide and fills in the name and price. It then works out a status line, an optional
 * date line and an action code from serviceState and paidPeriodEndAlgoritm, and a second pass
 * keyed on the service code can hide or show those views. Taps on the card or picture pass the
 * service and the current action code to onItemClickListener; for the credit service, the details
 * views call onItemDetailsClickListener.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.services

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemMyServiceBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.Services
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * ViewHolder is an inner class, so it reads the listeners at tap time, not at bind time; listeners
 * assigned after construction still take effect.
 */
class MyServicesAdapter(
    private val listActive: MutableList<Services>,
    var onItemClickListener: ((services: Services, action: String) -> Unit)? = null,
    var onItemDetailsClickListener: ((services: Services, action: String) -> Unit)? = null
) : RecyclerView.Adapter<MyServicesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = listActive.size
    /**
     * The branches are tried in order, so the last position wins over 0 and 1: with one item,
     * position 0 counts as the last item and publishes False. With five items, binding position 2
     * or 3 publishes True and position 4 publishes False. Each bind publishes exactly one event,
     * so the most recently bound position sets the swipe state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listActive.isNotEmpty()) {
            holder.bind(listActive[position])
            // Pager swiping stays disabled for the first two and the last item
            when (position) {
                itemCount - 1 -> {
                    RxBus.publish(EventSTSwipePagerFalse("false"))
                }
                0 -> {
                    RxBus.publish(EventSTSwipePagerFalse("false"))
                }
                1 -> {
                    RxBus.publish(EventSTSwipePagerFalse("false"))
                }
                else -> {
                    RxBus.publish(EventSTSwipePagerTrue("true"))
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemMyServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its formatter, which prints a Joda DateTime as day, month and year
         * separated by dots.
         */
        private val dateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        /**
         * Holders are recycled, so this code carries over between binds: a serviceState other than
         * the four handled strings keeps the previous item's value, or "0" for a fresh holder. The
         * codes set here are "2" for preprocessing, "1" for inactive and "0" for active or grace.
         */
        private var action: String = "0"

        fun bind(item: Services) {
            Glide
                .with(ctx)
                .load(item.pictureUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(binding.ivMyServices, binding.pBar))

            val mService = item
            binding.tvNameService.text = mService.name
            binding.tvPricePeriod.text = mService.getPriceAndPeriod(ctx)
            when (mService.serviceState) {
                "preprocessing" -> {
                    action = "2"
                    // dateTo is shown as received, without parsing; an empty value hides the line
                    // with INVISIBLE, which keeps its space.
                    if (mService.dateTo.isNotEmpty()) {
                        binding.tvDateTo.visibility = View.VISIBLE
                        binding.tvDateTo.text =  ctx.getString(R.string.service_is_waiting_for_payment) + " " + mService.dateTo
                    } else {
                        binding.tvDateTo.visibility = View.INVISIBLE
                    }
                    binding.tvStatus.text = ctx.getString(R.string.service_preprocessing)
                }

                "active" -> {
                    binding.tvStatus.text = ctx.getString(R.string.service_active)
                    action = "0"
                    // Matched after upper-casing with the root locale. A value outside these
                    // lists leaves tvDateTo's text and visibility unchanged here.
                    when (mService.paidPeriodEndAlgoritm.uppercase(Locale.ROOT)) {
                        "TARIFF" -> {
                            binding.tvDateTo.visibility = View.VISIBLE
                            binding.tvDateTo.text = ctx.getString(R.string.service_included_tariff)
                        }
                        "FREE",
                        "REVOLVER" -> {
                            binding.tvDateTo.text = ""
                        }
                        "AUTOPROLONG",
                        "PARTIAL",
                        "OTF",
                        "CLASSIC" -> {

                            // DateTime(Object) parses the string as ISO-8601 and throws
                            // IllegalArgumentException if it cannot; nothing in bind catches it.
                            if (mService.nextPaymentDate.isNotEmpty()) {
                                binding.tvDateTo.visibility = View.VISIBLE
                                binding.tvDateTo.text = ctx.getString(R.string.next_payment_service) + " " + dateTimeFormatter.print(
                                    DateTime(mService.nextPaymentDate)
                                )
                            } else {
                                binding.tvDateTo.visibility = View.GONE
                                binding.tvDateTo.text = ""
                            }
                        }
                        "" -> {
                            binding.tvDateTo.text = ""
                        }
                    }
                }
                "inactive" -> {
                    // Inactive sets no date text, so tvDateTo keeps whatever an earlier bind of
                    // this holder put there.
                    action = "1"
                    binding.tvStatus.text = ""
                }
                "grace" -> {
                    action = "0"
                    binding.tvStatus.text = ctx.getString(R.string.service_grace)
                    // With an empty waitingTill, neither the text nor the visibility of tvDateTo
                    // is touched here, so the previous bind's state stays until the code pass
                    // below.
                    if (mService.waitingTill.isNotEmpty()) {
                        binding.tvDateTo.visibility = View.VISIBLE
                        binding.tvDateTo.text = ctx.getString(R.string.my_service_grace) + " " + dateTimeFormatter.print(
                            DateTime(mService.waitingTill)
                        )
                    }
                }
            }

            // This pass runs after the state pass and overrides its visibility. In the else branch
            // tvDateTo is always made visible, even when the state pass set it GONE or INVISIBLE
            // just before; only its text survives.
            when (item.code) {
                "S_VAS_DATASIM1" -> {
                    binding.tvDateTo.isVisible = false
                }
                "S_VAS_DATASIM2" -> {
                    binding.tvDateTo.isVisible = false
                }
                "S_VAS_CREDIT_SERVICE" -> {
                    binding.tvStatus.isVisible = false
                    binding.tvPricePeriod.isVisible = false
                    binding.tvDateTo.isVisible = false
                    binding.tvDetailsService.isVisible = true
                    binding.ivDetail.isVisible = true
                    // The details listeners are attached only for the credit service; other codes
                    // just hide these views and leave any earlier listener in place.
                    binding.tvDetailsService.setOnClickListener {
                        onItemDetailsClickListener?.invoke(mService, action)

                    }
                    binding.ivDetail.setOnClickListener {
                        onItemDetailsClickListener?.invoke(mService, action)
                    }
                }
                else -> {
                    binding.tvStatus.isVisible = true
                    binding.tvPricePeriod.isVisible = true
                    binding.tvDateTo.isVisible = true
                    binding.tvDetailsService.isVisible = false
                    binding.ivDetail.isVisible = false
                }
            }

            // Both lambdas read the action field when tapped, and this bind has just set it.
            binding.contentMyServices.setOnClickListener {
                onItemClickListener?.invoke(mService, action)
            }
            binding.ivMyServices.setOnClickListener {
                onItemClickListener?.invoke(mService, action)
            }
        }
    }
}
