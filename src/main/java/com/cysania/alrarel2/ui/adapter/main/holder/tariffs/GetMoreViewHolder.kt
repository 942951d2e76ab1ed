/*
 * Binds the trailing card of the home tariffs list: it sets a fixed default image and makes both
 * the card and its see-all button open AllTariffsActivity and log one analytics event per tap,
 * using one Intent built per bind.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.tariffs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.GetMoreTariffsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.activity.AllTariffsActivity

class GetMoreViewHolder(val binding: GetMoreTariffsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        val context = binding.root.context
        val intent = Intent(context, AllTariffsActivity::class.java)
        binding.imgTariffs.setImageResource(R.drawable.default_image_new)
        val listener = View.OnClickListener {
            context.startActivity(intent)
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Tariffs_tab_Alltariffs")
        }
        binding.cvTariff.setOnClickListener(listener)
        binding.seeAllBtn.setOnClickListener(listener)
    }
}
