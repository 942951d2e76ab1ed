/*
 * Binds the expandable shake-and-win card: header text with fixed colours, a banner image picked
 * by app language, an underlined link to the promo details and a button that opens the game.
 * Expansion state lives in the adapter's mExpandedPosition. A rebind at that position re-applies
 * the expanded view, scrolls to it and logs an open event, while a tap on the root asks the
 * adapter to collapse or expand. Clicks go to the adapter's presenter, and the game button also
 * logs an analytics event.
 */
package com.cysania.alrarel2.ui.adapter.main.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuShakeAndWinBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.utils.extensions.getAppLanguage

class ShakeAndWinHolder(val binding: CardMenuShakeAndWinBinding, val adapter: HomeLoginAdapter) : RecyclerView.ViewHolder(binding.root) {
    private fun bindPromoDetails() {
        val text = adapter.context.getString(R.string.viewpromoshake)
        val spanText = SpannableString(text)
        // The span runs from index 0 to the string's length, so the whole link text is underlined.
        spanText.setSpan(UnderlineSpan(), 0, text.length, 0)
        binding.tvPromoDetails.text = spanText
        binding.tvPromoDetails.setOnClickListener {
            adapter.presenter.navigatePromoDetails()
        }
    }

    fun bind(item: MainMenuEntity) {
        binding.header.itemHeaderShake.setText(item.title)
        binding.header.itemIconShake.setImageResource(item.icon)

        bindPromoDetails()
        binding.btnAction.setOnClickListener {
            adapter.presenter.navigateToShakeAndWin()
            AnalyticsHelper.getInstance().logEvent("ShakeWin_tab_Shake_btn")
        }
        val language = adapter.presenter.sharedPreferences.getAppLanguage()
        // Only "uk" selects the Ukrainian banner; "en" and every other language value fall back to
        // the English image.
        if (language == "en"){
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_en)
        } else if (language == "uk"){
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_ua)
        } else {
            binding.ivShakeHolder.setImageResource(R.drawable.ic_shake_holder_en)
        }
        binding.header.itemHeaderShake.setTextColor(ContextCompat.getColor(adapter.context, R.color.white))
        binding.header.linearHeaderPackage.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.shake_win))
        binding.header.colorLineBoxShake.setBackgroundColor(ContextCompat.getColor(adapter.context,R.color.white))

        // This runs on every bind, so scrolling back to an expanded card logs another open event.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("ShakeWin_tabopen_auth")
        }
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
    }
}
