/*
 * Binds the collapsed main-menu card for mobile care. It fills the header text and icon from the
 * menu entity and passes the card body and its position to the adapter. Both the pending expand
 * navigation and later taps on the body go through the adapter's presenter.
 */
package com.cysania.alrarel2.ui.adapter.account.holder

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter

class MobileCareHolder(
   val binding: CardMenuCollapsedMainBinding,
   private val adapter: AccountAdapter
) : RecyclerView.ViewHolder(binding.root) {

   fun bind(item: MainMenuEntity) {
      binding.header.itemHeader.setText(item.title)
      binding.header.itemIcon.setImageResource(item.icon)

      adapter.setCollapsedView(binding.cardContent, adapterPosition)

      // The tap that expands this card opens its screen and logs the event; a later rebind does not.
      if (adapter.takeNavigation(item.type)) {
         adapter.presenter.navigateMobileCare()

         AnalyticsHelper.getInstance().logEvent("MobileCare_tabopen")
      }

      // Each bind replaces the earlier listener, so a recycled card never keeps a stale handler.
      binding.cardContent.setOnClickListener {
         adapter.presenter.navigateMobileCare()
      }
   }
}
