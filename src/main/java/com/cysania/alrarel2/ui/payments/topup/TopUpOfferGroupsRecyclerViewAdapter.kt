/*
 * Displays offer groups as expandable cards, each holding a nested TopUpOffersAdapter for that
 * group's offers. Expansion and description state live on each TopUpOfferGroupEntity, so a
 * recycled or rebound holder restores them in showItem. groupPositionWithSelectedOffer records
 * which group holds the chosen offer. When an offer is picked in another group, the older group is
 * rebound, and rebinding builds a new inner adapter whose selection starts empty. context is only
 * assigned in onCreateViewHolder, which runs before any holder binds.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerTopUpOffersBinding
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TopUpOfferGroupsRecyclerViewAdapter(
    var offers: List<TopUpOfferGroupEntity>,
    var layoutManager: RecyclerView.LayoutManager,
    var parentClick: (TopUpOffersGroup) -> Unit,
    var childClick: (TopUpOfferEntity?) -> Unit
) : RecyclerView.Adapter<TopUpOfferGroupsRecyclerViewAdapter.ParentViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; holders read it for strings and the smooth
     * scroller.
     */
    lateinit var context: Context
    /**
     * Adapter position of the group whose nested list holds the chosen offer, or -1 when none is
     * chosen; e.g. picking in group 2, then in group 0, rebinds group 2 and stores 0.
     */
    var groupPositionWithSelectedOffer: Int = -1

    /**
     * Returns the same flag it was given so callers can animate and store the new state on the
     * entity in one assignment.
     */
    private fun toggleLayout(
        isExpanded: Boolean, v: View?, layoutExpand: View
    ): Boolean {
        Animations.toggleArrow(v, isExpanded)
        if (isExpanded) {
            Animations.expand(layoutExpand)
        } else Animations.collapse(layoutExpand)
        return isExpanded
    }

    /**
     * Rebinding the stored group rebuilds its nested adapter with no checked row; the index is
     * reset only afterwards because the notify needs the old value.
     */
    fun clearSelection() {
        notifyItemChanged(groupPositionWithSelectedOffer)
        groupPositionWithSelectedOffer = -1
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val item = offers[position]
        holder.showItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        context = parent.context
        return ParentViewHolder(
            ItemRecyclerTopUpOffersBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class ParentViewHolder(itemView: ItemRecyclerTopUpOffersBinding) : RecyclerView.ViewHolder(itemView.root)  {
        /**
         * Header taps arriving within this many milliseconds of the last one are dropped by
         * pauseClicking.
         */
        private val FILTER_CLICK_PAUSE_TIME: Long = 300

        var binding = itemView

        // Briefly disables the group header so rapid repeated taps are ignored
        @SuppressLint("CheckResult")
        private fun pauseClicking() {
            binding.item.isClickable = false
            // The timer runs on the io scheduler, but re-enabling is observed on the main thread,
            // where views must be changed; the disposable is not kept, hence the CheckResult
            // suppression.
            Observable.timer(
                FILTER_CLICK_PAUSE_TIME,
                TimeUnit.MILLISECONDS, Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.item.isClickable = true }, { it.printStackTrace() })
        }

        /**
         * A one-off scroller that snaps the target item to the top of the list, so an expanded
         * group's offers come into view.
         */
        private fun scrollToPosition(position: Int) {
            val smoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }

        fun showItem(offersGroup: TopUpOfferGroupEntity) {
            // Visibility is set directly rather than animated, so a recycled holder matches the
            // entity's stored state at once.
            Animations.toggleArrow(binding.iconArrow, offersGroup.isExpanded)
            if (offersGroup.isExpanded) {
                binding.offersContainer.visibility = View.VISIBLE
            } else {
                binding.offersContainer.visibility = View.GONE
            }
            if (offersGroup.isDescriptionExpanded) {
                binding.detailsDescritpionText.visibility = View.VISIBLE
            } else {
                binding.detailsDescritpionText.visibility = View.GONE
            }

            binding.title.text = offersGroup.name
            binding.offersRecyclerView.isNestedScrollingEnabled = false
            binding.offersRecyclerView.setHasFixedSize(true)
            // A new layout manager and adapter are made on every bind, so the nested list always
            // starts from the entity's offers with selection -1.
            binding.offersRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.offersRecyclerView.adapter =
                TopUpOffersAdapter(offersGroup.offers) { offer, subOfferPosition ->
                    if (groupPositionWithSelectedOffer != this.absoluteAdapterPosition) notifyItemChanged(
                        groupPositionWithSelectedOffer
                    )
                    // A null offer means the user unchecked the current offer, so no group holds a
                    // selection.
                    if (offer!=null) {
                        groupPositionWithSelectedOffer = this.absoluteAdapterPosition
                    } else {
                        groupPositionWithSelectedOffer = -1
                    }
                    childClick.invoke(offer)
                }
            binding.item.setOnClickListener {
                // Flips the entity's own flag so the state survives rebinding, then scrolls this
                // group to the top and blocks taps briefly.
                val expanded = !offersGroup.isExpanded
                offersGroup.isExpanded = toggleLayout(
                    expanded,
                    binding.iconArrow,
                    binding.offersContainer
                )
                scrollToPosition(bindingAdapterPosition)
                pauseClicking()
            }
            // Icons are cached on disk in all forms; the theme attribute supplies the placeholder
            // shown while loading.
            Glide.with(binding.root.context)
                .load(offersGroup.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(
                    binding.root.context.resolveAttribute(
                        R.attr.top_up_digital_icon
                    )
                )
                .centerCrop()
                .into(binding.icon)

            // A null description becomes empty text; the HTML is parsed and LinkMovementMethod
            // makes its links tappable.
            binding.detailsDescritpionText.text =
                HtmlCompat.fromHtml(offersGroup.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.detailsDescritpionText.movementMethod = LinkMovementMethod.getInstance()
            val detailsTextUnderlined = SpannableString(context.getString(R.string.details))
            // The underline spans the whole label, from 0 to its length.
            detailsTextUnderlined.setSpan(UnderlineSpan(), 0, detailsTextUnderlined.length, 0)
            binding.detailsText.text = detailsTextUnderlined

            binding.detailsText.setOnClickListener {
                val expanded = !offersGroup.isDescriptionExpanded
                // No arrow view is passed, so only the description text expands or collapses.
                offersGroup.isDescriptionExpanded = toggleLayout(
                    expanded,
                    null,
                    binding.detailsDescritpionText
                )
            }
        }
    }

}
