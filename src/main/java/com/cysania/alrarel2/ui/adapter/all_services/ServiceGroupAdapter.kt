/*
 * Binds each service of one service group into a small card with a picture, name, price and
 * period, a hot or cashback badge, a status label and a date line that depends on the service
 * state. At construction the group's services are copied into a mutable list and passed through
 * bindMultiSimServices, and the result backs both the item count and every bind. For each row,
 * bind first clears the date line, then lets one state-specific helper write into it, and finally
 * handleDateVisibility decides whether the line stays visible. Tapping a row logs analytics events
 * and then hands the service to the presenter.
 */
package com.cysania.alrarel2.ui.adapter.all_services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemServiceSmallBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.ui.multiSim.bindMultiSimServices
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.show

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The presenter serves two roles here: it receives row clicks, and its sharedPreferences supply
 * the cashback flag and the phone number used for logging.
 */
class ServiceGroupAdapter(
    private val serviceGroup: ServiceAuthResponse.ServiceGroup,
    private val presenter: AllServicesPresenter,
) :
    RecyclerView.Adapter<ServiceGroupAdapter.ServiceItemHolder>() {

    /**
     * The empty initial value lasts only until init runs, so the adapter never binds from it.
     */
    var services: List<ServiceAuthResponse.Services> = arrayListOf()

    init {
        services = serviceGroup.services.toMutableList().bindMultiSimServices()
    }

    /**
     * isCashbackPromo is fixed when the holder is created, so every hot offer bound into this
     * holder gets the same kind of badge.
     */
    inner class ServiceItemHolder(
        val binding: ItemServiceSmallBinding,
        private val isCashbackPromo: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        // "0" - active, "1" - inactive, "2" - preprocessing
        private var action = "0"
        /**
         * This day.month.year formatter is shared by the active and grace helpers; the
         * preprocessing text uses dateTo unformatted.
         */
        private val dateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

        /**
         * Picks the date line from the payment algorithm. The algorithm is compared after
         * uppercasing in Locale.ROOT, so "classic" matches CLASSIC whatever the device locale is.
         * Periodic algorithms write a label followed by the next payment date, and TARIFF writes
         * an included-in-tariff message. FREE, REVOLVER, an empty value and unknown values all
         * leave the text empty, so handleDateVisibility hides the line later.
         */
        private fun displayActiveInfo(it: ServiceAuthResponse.Services): String {
            when (it.paidPeriodEndAlgoritm.uppercase(Locale.ROOT)) {
                "PARTIAL", "CLASSIC", "AUTOPROLONG", "OTF" -> {
                    if (it.nextPaymentDate.isNotEmpty()) {
                        binding.tvDateTo.show()
                        val nextPaymentInformation =
                            "${ctx.getString(R.string.next_payment_service)} ${
                                dateTimeFormatter.print(
                                    DateTime(
                                        it.nextPaymentDate
                                    )
                                )
                            }"
                        binding.tvDateTo.text = nextPaymentInformation.toString()
                        return nextPaymentInformation.toString()
                    } else {
                        binding.tvDateTo.hide()
                        return ""
                    }
                }

                "TARIFF" -> {
                    binding.tvDateTo.show()
                    val message = ctx.getString(R.string.service_included_tariff)
                    binding.tvDateTo.text = message
                    return message.toString()
                }
                "FREE", "REVOLVER", "" -> {
                    binding.tvDateTo.text = ""
                    return ""
                }
                else -> return ""
            }
        }

        /**
         * Writes the grace label with waitingTill formatted as dd.MM.yyyy. When waitingTill is
         * empty nothing is written, so the text cleared in bind makes the line hidden.
         */
        private fun displayGraceInfo(it: ServiceAuthResponse.Services): String {
            return if (it.waitingTill.isNotEmpty()) {
                binding.tvDateTo.show()
                val graceInfo =
                    "${ctx.getString(R.string.my_service_grace)} ${
                        dateTimeFormatter.print(
                            DateTime(
                                it.waitingTill
                            )
                        )
                    }"
                binding.tvDateTo.text = graceInfo
                graceInfo
            } else
                ""
        }

        /**
         * dateTo is appended exactly as received. When it is empty the line is hidden, even though
         * the string is still built and returned.
         */
        private fun displayPreprocessingInfo(it: ServiceAuthResponse.Services): String {
            val preprocessingInfo = "${
                ctx.getString(
                    R.string.service_is_waiting_for_payment
                )
            } ${it.dateTo}"
            if (it.dateTo.isNotEmpty()) {
                binding.tvDateTo.show()
                binding.tvDateTo.text = preprocessingInfo
                return preprocessingInfo
            } else {
                binding.tvDateTo.hide()
            }
            return preprocessingInfo
        }

        /**
         * This runs after the state-specific helpers; for other codes the line is shown only when
         * it has text. DATASIM codes never show the date line.
         */
        private fun handleDateVisibility(service: ServiceAuthResponse.Services) {
            when (service.code) {
                "S_VAS_DATASIM1", "S_VAS_DATASIM2" -> {
                    binding.tvDateTo.visibility = View.GONE
                }

                else -> {
                    binding.tvDateTo.visibility =
                        if (binding.tvDateTo.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        fun bind(service: ServiceAuthResponse.Services) {
            // Clearing the text first stops a recycled holder from keeping the previous row's
            // date. handleDateVisibility relies on this, because inactive and unknown states never
            // write the line.
            binding.tvDateTo.text = ""

            // Only a hot offer gets a badge, and the holder's cashback flag decides which of the
            // two badges appears.
            if (service.isHotOffer()) {
                if (isCashbackPromo) {
                    binding.cashbackBadge.root.show()
                } else {
                    binding.hotBadge.root.show()
                }
            } else {
                binding.cashbackBadge.root.hide()
                binding.hotBadge.root.hide()
            }

            // If the picture fails to load, Glide shows default_image_new in its place.
            Glide.with(ctx).load(service.pictureUrl).apply(
                RequestOptions().error(R.drawable.default_image_new)
            )
                .into(
                    ImageLoader(
                        binding.ivServiceNew,
                        binding.pBar
                    )
                )
            binding.tvNameServiceNew.text = service.name

            binding.tvPricePeriod.text =
                service.getPriceAndPeriod(ctx)
            binding.tvStatus.show()

            when (service.serviceState) {
                "active" -> {
                    action = "0"
                    binding.tvStatus.text = ctx.getString(R.string.service_active)
                    displayActiveInfo(service)
                }
                "inactive" -> {
                    action = "1"
                    binding.tvStatus.text = ""
                }
                "grace" -> {
                    action = "0"
                    binding.tvStatus.text = ctx.getString(R.string.service_grace)
                    displayGraceInfo(service)
                }
                "preprocessing" -> {
                    binding.tvStatus.text = ctx.getString(R.string.service_preprocessing)
                    action = "2"
                    displayPreprocessingInfo(service)
                }
                else -> {
                    binding.tvStatus.hide()
                }
            }
            // This must run after the state branch, because it reads whatever text the helpers
            // left in tvDateTo.
            handleDateVisibility(service)

            // The listener is replaced on every bind so that it captures the service currently
            // shown, not one from an earlier recycle.
            itemView.setOnClickListener {
                logEvents(service)
                presenter.onServiceClicked(service)
            }
        }
    }

    /**
     * Builds the open event from the service name with spaces turned into underscores; for
     * example, "Night Pack" becomes "Services_tab_Night_Pack_open".
     */
    private fun logEvents(it: ServiceAuthResponse.Services) {
        val firebase = AnalyticsHelper.getInstance()
        val service = String.format("Services_tab_%s_open", it.name.replace(" ", "_"))
        firebase.logEvent(service)
        // The extra hot-service click event is logged only for hot offers inside the group whose
        // id is "0".
        if (serviceGroup.id == "0") {
            if (it.isHotOffer()) {
                firebase.logHotServiceClick(
                    false,
                    presenter.sharedPreferences.getUserPhoneNumber(),
                    it.code
                )
            }
        }
    }

    override fun getItemCount() = services.size
    override fun onBindViewHolder(holder: ServiceItemHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemHolder {
        val binding =
            ItemServiceSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The flag is read only when a holder is created, so a later change in preferences reaches
        // only holders created after it.
        val isCashbackPromo = presenter.sharedPreferences.isCashbackPromoAvailable()
        return ServiceItemHolder(binding, isCashbackPromo)
    }
}
