/*
 * Fills the Shake and Win card of the logged-out home list. It sets fixed header colours, picks a
 * language-specific banner image and wires two presenter navigations: the action button and the
 * underlined promo-details text. Like the other cards in this list, expansion state lives in the
 * adapter's mExpandedPosition. The holder only reports its position to expand or collapse, and
 * when it is the expanded card it registers its root, scrolls to it and logs an open event.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuNologinShakeBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter
import com.cysania.alrarel2.utils.extensions.getAppLanguage

class ShakeNoHolder(
    val binding: CardMenuNologinShakeBinding,
    val adapter: HomeNoLoginAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) {

        binding.header.itemHeaderShake.text = item.title
        binding.header.itemIconShake.setImageResource(item.icon)
        bindPromoDetails()
        binding.btnAction.setOnClickListener { adapter.presenter.navigateToShakeAndWin() }
        // "en" and any unknown language both get the English banner; only "uk" switches to the
        // Ukrainian one.
        val currentLanguage = adapter.presenter.sharedPreferences.getAppLanguage()
        if (currentLanguage == "en") {
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_en)
        } else if (currentLanguage == "uk") {
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_ua)
        } else {
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_en)
        }
        binding.header.apply {
            itemHeaderShake.setTextColor(ContextCompat.getColor(adapter.context, R.color.white))
            linearHeaderPackage.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.shake_win))
            colorLineBoxShake.setBackgroundColor(
                ContextCompat.getColor(adapter.context, R.color.white)
            )
        }
        // The expanded check runs before the click listener is attached. The listener is replaced
        // on each bind, so only the latest one is active.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("ShakeWin_tabopen_unauth")
        }
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
    }

    /**
     * The whole promo string is underlined, from index 0 to its length, with flags 0. The text
     * itself, not a separate button, opens the promo details.
     */
    private fun bindPromoDetails() {
        val originalText = adapter.context.getString(R.string.viewpromoshake)
        val content = SpannableString(originalText)
        content.setSpan(
            UnderlineSpan(),
            0,
            originalText.length,
            0
        )
        binding.tvPromoDetails.text = content
        binding.tvPromoDetails.setOnClickListener { adapter.presenter.navigatePromoDetails() }
    }
}
